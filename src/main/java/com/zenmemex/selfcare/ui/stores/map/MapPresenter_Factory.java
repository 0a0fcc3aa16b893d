/*
 * Creates a MapPresenter on every get call from a PermissionBehavior and an Adapter taken from
 * their Providers. It then applies a MembersInjector to the new object before returning it.
 * Nothing is cached between calls.
 */
package com.zenmemex.selfcare.ui.stores.map;

import com.zenmemex.selfcare.behaviors.adapter.Adapter;
import com.zenmemex.selfcare.behaviors.permission.PermissionBehavior;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapPresenter_Factory implements Factory<MapPresenter> {
  private final MembersInjector<MapPresenter> membersInjector;

  private final Provider<PermissionBehavior> permissionBehaviorProvider;

  private final Provider<Adapter> adapterProvider;

  public MapPresenter_Factory(
      MembersInjector<MapPresenter> membersInjector,
      Provider<PermissionBehavior> permissionBehaviorProvider,
      Provider<Adapter> adapterProvider) {
    this.membersInjector = membersInjector;
    this.permissionBehaviorProvider = permissionBehaviorProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public MapPresenter get() {
    // The permission behavior is fetched before the adapter, matching the order of the
    // constructor's parameters.
    MapPresenter instance = new MapPresenter(permissionBehaviorProvider.get(), adapterProvider.get());
    // Runs after construction, so injected members are not yet set while the MapPresenter
    // constructor executes.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MapPresenter> create(
      MembersInjector<MapPresenter> membersInjector,
      Provider<PermissionBehavior> permissionBehaviorProvider,
      Provider<Adapter> adapterProvider) {
    return new MapPresenter_Factory(membersInjector, permissionBehaviorProvider, adapterProvider);
  }
}
