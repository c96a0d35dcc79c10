/*
 * Dagger module whose constructor saves an Activity in a static field, which the static provider
 * returns.
 */
package net.selvetia.android.b2b.daggerModule;

import android.app.Activity;

import dagger.Provides;

@dagger.Module
public class MainActivityContextModule {
    /**
     * One slot for all instances, so the latest construction overwrites it; it is null before any
     * module exists.
     */
    static Activity activity ;


    public  MainActivityContextModule(Activity context) {
        MainActivityContextModule.activity = context;
    }

    @Provides
    public static Activity getContext(){
        return activity;
    }
}
