/*
 * Supplies the Activity from NewRequestContextModule's static provider and throws a
 * NullPointerException with the given message when it is null. create() returns a single shared
 * instance, and get() forwards to the static getContext().
 */
package net.selvetia.android.b2b.daggerModule;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewRequestContextModule_GetContextFactory implements Factory<Activity> {

    private static final NewRequestContextModule_GetContextFactory INSTANCE = new NewRequestContextModule_GetContextFactory();

    @Override
    public Activity get() {
        return getContext();
    }

    public static NewRequestContextModule_GetContextFactory create(){
        return INSTANCE;
    }

    public static Activity getContext(){
        return Preconditions.checkNotNull(NewRequestContextModule.getContext(),"Cannot return null from a non-@Nullable @Provides method");
    }
}
