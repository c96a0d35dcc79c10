/*
 * Supplies the Context from RequestActivityContextModule's static provider and throws a
 * NullPointerException with the given message when none is stored. create() returns one shared
 * stateless instance, and get() forwards to the static getContext().
 */
package net.selvetia.android.b2b.daggerModule;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestActivityContextModule_GetContextFactory implements Factory<Context> {

    private static final RequestActivityContextModule_GetContextFactory INSTANCE = new RequestActivityContextModule_GetContextFactory();

    @Override
    public Context get() {
        return getContext();
    }

    public static RequestActivityContextModule_GetContextFactory create(){
        return INSTANCE;
    }

    public static Context getContext(){
        return Preconditions.checkNotNull(RequestActivityContextModule.getContext(),"Cannot return null from a non-@Nullable @Provides method");

    }
}
