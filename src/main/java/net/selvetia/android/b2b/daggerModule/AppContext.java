/*
 * Dagger component that exposes the Context held by AppContextModule.
 */
package net.selvetia.android.b2b.daggerModule;

import android.content.Context;

import dagger.Component;

@Component(modules = {AppContextModule.class})
public interface AppContext {

    Context getContext();

}
