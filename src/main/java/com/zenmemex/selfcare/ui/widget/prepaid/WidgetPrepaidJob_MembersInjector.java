/*
 * Sets the presenter field of a WidgetPrepaidJob from a provider of the prepaid package's
 * WidgetPresenter, which shares its class name with the postpaid presenter but is a distinct type.
 */
package com.zenmemex.selfcare.ui.widget.prepaid;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetPrepaidJob_MembersInjector implements MembersInjector<WidgetPrepaidJob> {
  private final Provider<WidgetPresenter> presenterProvider;

  public WidgetPrepaidJob_MembersInjector(Provider<WidgetPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WidgetPrepaidJob> create(
      Provider<WidgetPresenter> presenterProvider) {
    return new WidgetPrepaidJob_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WidgetPrepaidJob instance) {
    // Null is rejected with NullPointerException before any provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
