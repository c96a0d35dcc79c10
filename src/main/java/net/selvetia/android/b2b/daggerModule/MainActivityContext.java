/*
 * Dagger component that exposes, through one accessor, the Activity held by
 * MainActivityContextModule.
 */
package net.selvetia.android.b2b.daggerModule;

import android.app.Activity;

import dagger.Component;

@Component(modules = {MainActivityContextModule.class})
public interface MainActivityContext {

    Activity getMainnActivityContext();

}
