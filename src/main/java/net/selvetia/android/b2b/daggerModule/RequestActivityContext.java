/*
 * Dagger component that exposes the Context held by RequestActivityContextModule.
 */
package net.selvetia.android.b2b.daggerModule;

import android.content.Context;

import dagger.Component;

@Component(modules = {RequestActivityContextModule.class})
public interface RequestActivityContext {

    Context getContext();

}
