/*
 * Dagger module whose constructor saves a Context in a static field, which the static provider
 * then returns.
 */
package net.selvetia.android.b2b.daggerModule;

import android.content.Context;

import dagger.Provides;

@dagger.Module
public class AppContextModule {
    /**
     * Shared across instances, so the last module constructed wins; it is null before any module
     * is built.
     */
    static Context context ;

    public AppContextModule(Context context) {
        AppContextModule.context = context;
    }

    @Provides
    public static Context getContext(){

        return context;
    }
}
