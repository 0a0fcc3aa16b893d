package com.zenmemex.selfcare.ui.contact;

import com.landevan.veldetor.VeldetorPlatformTools;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ContactPresenter through its constructor, then runs members injection on the new
 * object.
 */
public final class ContactPresenter_Factory implements Factory<ContactPresenter> {
  private final MembersInjector<ContactPresenter> membersInjector;

  private final Provider<VeldetorPlatformTools> veldetorProvider;

  public ContactPresenter_Factory(
      MembersInjector<ContactPresenter> membersInjector, Provider<VeldetorPlatformTools> veldetorProvider) {
    this.membersInjector = membersInjector;
    this.veldetorProvider = veldetorProvider;
  }

  @Override
  public ContactPresenter get() {
    // The Veldetor instance goes in through the constructor first; member injection then runs on
    // the fully built presenter, so injected fields are not yet set while the constructor runs.
    ContactPresenter instance = new ContactPresenter(veldetorProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ContactPresenter> create(
      MembersInjector<ContactPresenter> membersInjector, Provider<VeldetorPlatformTools> veldetorProvider) {
    return new ContactPresenter_Factory(membersInjector, veldetorProvider);
  }
}
