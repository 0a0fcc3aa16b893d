/*
 * A module whose only content is the MapFragmentSubcomponent declaration, which gives MapFragment
 * a member injector.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.stores.map.MapFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = FragmentModule_ContributeMapFragment.MapFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeMapFragment {
  private FragmentModule_ContributeMapFragment() {}

  /**
   * It extends AndroidInjector, so injection is a single inject(MapFragment) call.
   */
  @Subcomponent
  public interface MapFragmentSubcomponent extends AndroidInjector<MapFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MapFragment> {}
  }
}
