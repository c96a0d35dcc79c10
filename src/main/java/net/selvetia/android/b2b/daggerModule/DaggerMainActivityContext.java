/*
 * MainActivityContext implementation holding no state. getMainnActivityContext() returns the
 * Activity last stored by a MainActivityContextModule, passed through the factory's null check.
 * create() and builder().build() give equivalent objects because the builder records nothing.
 */
package net.selvetia.android.b2b.daggerModule;

import android.app.Activity;

import dagger.internal.Preconditions;

public final class DaggerMainActivityContext implements MainActivityContext {
    private DaggerMainActivityContext() {
    }

    public static Builder builder(){
        return new Builder();
    }

    public static MainActivityContext create() {
        return new Builder().build();
    }


    @Override
    public Activity getMainnActivityContext() {
        return MainActivityContextModule_GetContextFactory.getContext();
    }

    public static final class Builder{
        private Builder(){

        }

        @Deprecated
        public Builder mainActivityContextModule(MainActivityContextModule mainActivityContextModule) {
            // Null-checked and otherwise ignored, since the module's constructor has already saved
            // the Activity.
            Preconditions.checkNotNull(mainActivityContextModule);
            return this;
        }

        public MainActivityContext build(){
            return new DaggerMainActivityContext();
        }
    }
}
