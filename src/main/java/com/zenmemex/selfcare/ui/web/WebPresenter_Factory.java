/*
 * Builds a WebPresenter for Dagger with its no-argument constructor and then has the members
 * injector set its fields, so every dependency of this presenter arrives by field injection after
 * construction.
 */
package com.zenmemex.selfcare.ui.web;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WebPresenter_Factory implements Factory<WebPresenter> {
  private final MembersInjector<WebPresenter> membersInjector;

  public WebPresenter_Factory(MembersInjector<WebPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public WebPresenter get() {
    WebPresenter instance = new WebPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WebPresenter> create(MembersInjector<WebPresenter> membersInjector) {
    return new WebPresenter_Factory(membersInjector);
  }
}
