/*
 * Declares the module that lists the DrawerActivity injector subcomponent, whose builder is typed
 * to DrawerActivity through AndroidInjector.Builder.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.drawer.DrawerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = {
    ActivityModule_ContributeDrawerActivity.DrawerActivitySubcomponent.class
  }
)
public abstract class ActivityModule_ContributeDrawerActivity {
  // Private constructor: the abstract module class is never instantiated.
  private ActivityModule_ContributeDrawerActivity() {}

  @Subcomponent
  public interface DrawerActivitySubcomponent extends AndroidInjector<DrawerActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DrawerActivity> {}
  }
}
