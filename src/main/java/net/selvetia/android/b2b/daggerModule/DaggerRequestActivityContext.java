/*
 * RequestActivityContext implementation that stores nothing. getContext() returns the Context last
 * saved by a RequestActivityContextModule through the factory, which throws when no Context has
 * been saved. Because the builder keeps no state, create() and builder().build() yield equivalent
 * objects.
 */
package net.selvetia.android.b2b.daggerModule;

import android.content.Context;

import dagger.internal.Preconditions;

public final class DaggerRequestActivityContext implements RequestActivityContext {

    private DaggerRequestActivityContext() {
    }

    public static Builder builder(){
        return new Builder();
    }

    public static RequestActivityContext create() {
        return new Builder().build();
    }


    @Override
    public Context getContext() {
        return RequestActivityContextModule_GetContextFactory.getContext();
    }

    public static final class Builder{
        private Builder() {
        }

        @Deprecated
        public Builder requestActivityContextModule(RequestActivityContextModule requestActivityContextModule) {
            // The module is null-checked and then dropped, because its constructor already
            // recorded the Context.
            Preconditions.checkNotNull(requestActivityContextModule);
            return this;
        }

        public RequestActivityContext build() {
            return new DaggerRequestActivityContext();
        }

        }


}
