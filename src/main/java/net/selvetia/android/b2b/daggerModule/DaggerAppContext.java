/*
 * AppContext implementation that keeps no state. Each getContext() call reads the static value
 * through the factory, so it reflects the most recently constructed AppContextModule and throws if
 * none exists. builder().build() and create() produce equivalent objects.
 */
package net.selvetia.android.b2b.daggerModule;

import android.content.Context;

import dagger.internal.Preconditions;

public final class DaggerAppContext implements AppContext {

    private DaggerAppContext(){
    }

    public static Builder builder(){
        return new Builder();
    }

    public static AppContext create() {
        return new Builder().build();
    }



    @Override
    public Context getContext() {
        return AppContextModule_GetContextFactory.getContext();
    }

    public static final class Builder{
        private Builder(){
        }

        @Deprecated
        public Builder appContextModule(AppContextModule appContextModule) {
            // Only null-checks the module; its constructor already stored the context statically,
            // so passing it here has no further effect.
            Preconditions.checkNotNull(appContextModule);
            return this;
        }

        public AppContext build() {
            return new DaggerAppContext();
        }
    }
}
