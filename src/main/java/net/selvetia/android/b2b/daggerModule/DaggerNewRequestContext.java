/*
 * NewRequestContext implementation with no fields. getNewRequestContext() returns the Activity
 * last stored by a NewRequestContextModule, passed through the factory, which throws if that value
 * is null. The empty builder makes create() and builder().build() equivalent.
 */
package net.selvetia.android.b2b.daggerModule;

import android.app.Activity;

import dagger.internal.Preconditions;

public final class DaggerNewRequestContext implements NewRequestContext {

    private DaggerNewRequestContext() {
    }

    public static Builder builder(){
        return new Builder();
    }

    public static NewRequestContext create() {
        return new Builder().build();
    }


    @Override
    public Activity getNewRequestContext() {
        return NewRequestContextModule_GetContextFactory.getContext();
    }

    public static final class Builder{
        private Builder() {
        }

        @Deprecated
        public Builder newRequestContextModule(NewRequestContextModule newRequestContextModule) {
            // Only checked for null; the Activity was stored statically when the module was
            // constructed.
            Preconditions.checkNotNull(newRequestContextModule);
            return this;
        }

        public NewRequestContext build() {
            return new DaggerNewRequestContext();
        }
    }

}
