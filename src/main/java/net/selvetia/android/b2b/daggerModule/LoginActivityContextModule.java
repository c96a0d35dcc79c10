/*
 * Dagger module whose constructor saves an Activity in a static field, which the static provider
 * returns.
 */
package net.selvetia.android.b2b.daggerModule;

import android.app.Activity;

import dagger.Provides;

@dagger.Module
public class LoginActivityContextModule {
    /**
     * Shared by every instance, so the last module constructed wins; it is null until one is
     * built.
     */
    static Activity context;

    public LoginActivityContextModule(Activity context) {
        LoginActivityContextModule.context = context;
    }

    @Provides
    public static Activity getContext(){
        return context;
    }

}
