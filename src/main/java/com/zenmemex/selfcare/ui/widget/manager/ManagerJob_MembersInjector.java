/*
 * Sets the presenter field of a ManagerJob from a provider.
 */
package com.zenmemex.selfcare.ui.widget.manager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerJob_MembersInjector implements MembersInjector<ManagerJob> {
  private final Provider<ManagerPresenter> presenterProvider;

  public ManagerJob_MembersInjector(Provider<ManagerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ManagerJob> create(Provider<ManagerPresenter> presenterProvider) {
    return new ManagerJob_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ManagerJob instance) {
    // A null job fails with NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called anew on each injection, so whether jobs share one presenter depends on the
    // binding behind the provider.
    instance.presenter = presenterProvider.get();
  }
}
