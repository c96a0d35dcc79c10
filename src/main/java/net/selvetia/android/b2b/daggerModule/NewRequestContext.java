/*
 * Dagger component that exposes the Activity held by NewRequestContextModule.
 */
package net.selvetia.android.b2b.daggerModule;

import android.app.Activity;

import dagger.Component;

@Component(modules = {NewRequestContextModule.class})
public interface NewRequestContext {

    Activity getNewRequestContext();
}
