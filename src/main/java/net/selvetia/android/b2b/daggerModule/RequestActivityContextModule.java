/*
 * Dagger module whose constructor saves a Context in a static field, which the static provider
 * returns.
 */
package net.selvetia.android.b2b.daggerModule;

import android.content.Context;

import dagger.Provides;

@dagger.Module
public class RequestActivityContextModule {

    /**
     * Shared by all instances, so the most recent constructor call wins; it is null before any
     * module is created.
     */
    static Context context;

    public RequestActivityContextModule(Context context) {
        RequestActivityContextModule.context = context;
    }

    @Provides
    public static Context getContext() {
        return context;
    }

}
