/*
 * Gives a BaseWidgetJob its presenter and nothing else. injectMembers rejects null, then writes
 * presenterProvider.get() into the job's presenter field, which has to be visible from this
 * package.
 */
package com.zenmemex.selfcare.ui.base.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * P is bound to BaseWidgetContract.Presenter<V> for the job's own view type V.
 */
public final class BaseWidgetJob_MembersInjector<V extends BaseWidgetContract.View,
    P extends BaseWidgetContract.Presenter<V>>
    implements MembersInjector<BaseWidgetJob<V, P>> {
  private final Provider<P> presenterProvider;

  public BaseWidgetJob_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <V extends BaseWidgetContract.View, P extends BaseWidgetContract.Presenter<V>>
      MembersInjector<BaseWidgetJob<V, P>> create(Provider<P> presenterProvider) {
    return new BaseWidgetJob_MembersInjector<V, P>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseWidgetJob<V, P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
