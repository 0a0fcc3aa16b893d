/*
 * Sets the presenter field of a WidgetPostpaidJob from a provider of WidgetPresenter; no import
 * names another class, so this is the presenter in the postpaid package.
 */
package com.zenmemex.selfcare.ui.widget.postpaid;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetPostpaidJob_MembersInjector implements MembersInjector<WidgetPostpaidJob> {
  private final Provider<WidgetPresenter> presenterProvider;

  public WidgetPostpaidJob_MembersInjector(Provider<WidgetPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WidgetPostpaidJob> create(
      Provider<WidgetPresenter> presenterProvider) {
    return new WidgetPostpaidJob_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WidgetPostpaidJob instance) {
    // A null job fails fast with NullPointerException, before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
