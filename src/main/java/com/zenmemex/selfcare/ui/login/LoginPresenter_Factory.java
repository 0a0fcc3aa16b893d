/*
 * Creates a new LoginPresenter on every get call. It passes the provided Connection to the
 * constructor, then runs field injection on the new instance through the stored members injector.
 */
package com.zenmemex.selfcare.ui.login;

import com.zenmemex.selfcare.behaviors.connection.Connection;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<Connection> connectionProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> membersInjector, Provider<Connection> connectionProvider) {
    this.membersInjector = membersInjector;
    this.connectionProvider = connectionProvider;
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector, Provider<Connection> connectionProvider) {
    return new LoginPresenter_Factory(membersInjector, connectionProvider);
  }

  @Override
  public LoginPresenter get() {
    LoginPresenter instance = new LoginPresenter(connectionProvider.get());
    // Fields are injected only after the constructor returns, so the constructor cannot rely on
    // them.
    membersInjector.injectMembers(instance);
    return instance;
  }

}
