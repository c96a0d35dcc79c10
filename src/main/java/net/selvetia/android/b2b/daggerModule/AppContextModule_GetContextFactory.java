/*
 * Supplies the Context from AppContextModule's static provider and throws a NullPointerException
 * with the given message when none has been stored. The single stateless instance returned by
 * create() serves every caller, and get() forwards to the static getContext().
 */
package net.selvetia.android.b2b.daggerModule;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppContextModule_GetContextFactory implements Factory<Context> {

    private static final AppContextModule_GetContextFactory INSTANCE = new AppContextModule_GetContextFactory();

    @Override
    public Context get() {
        return getContext();
    }

    public static AppContextModule_GetContextFactory create(){
        return INSTANCE;
    }


    public static Context getContext(){
        return Preconditions.checkNotNull(AppContextModule.getContext(),"Cannot return null from a non-@Nullable @Provides method");
    }
}
