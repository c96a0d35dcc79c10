/*
 * Dagger component that exposes the Activity held by LoginActivityContextModule.
 */
package net.selvetia.android.b2b.daggerModule;

import android.app.Activity;

import dagger.Component;

@Component(modules = {LoginActivityContextModule.class})
public interface LoginActivityContext {

    Activity getContext();

}
