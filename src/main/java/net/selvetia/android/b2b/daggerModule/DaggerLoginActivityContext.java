/*
 * LoginActivityContext implementation with no state of its own. getContext() reads the Activity
 * stored by the latest LoginActivityContextModule through the factory and throws if none was
 * stored. The builder holds nothing, so create() and builder().build() are interchangeable.
 */
package net.selvetia.android.b2b.daggerModule;

import android.app.Activity;

import dagger.internal.Preconditions;

public final class DaggerLoginActivityContext implements LoginActivityContext {

    private DaggerLoginActivityContext() {
    }

    public static Builder builder(){
        return new Builder();
    }

    public static LoginActivityContext create() {
        return new Builder().build();
    }


    @Override
    public Activity getContext() {
        return LoginActivityContextModule_GetContextFactory.getContext();
    }

    public static final class Builder{
        private Builder() {
        }

        @Deprecated
        public Builder loginActivityContextModule(LoginActivityContextModule loginActivityContextModule) {
            // The argument is only null-checked; constructing the module is what stores the
            // Activity.
            Preconditions.checkNotNull(loginActivityContextModule);
            return this;
        }

        public LoginActivityContext build() {
            return new DaggerLoginActivityContext();
        }
    }
}
