/*
 * Fills the injectable fields of a SelfCareApplication instance from providers supplied at
 * construction. The five dispatching-injector providers are handed to the dagger.android
 * base-class helpers, and then the date behavior and the Veldetor platform tools are fetched from
 * their providers and assigned directly to the instance. The providers are kept for the injector's
 * lifetime, so each injectMembers call asks them again for values; whether those values are shared
 * instances depends on how the providers are scoped.
 */
package com.zenmemex.selfcare;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.landevan.veldetor.VeldetorPlatformTools;
import com.zenmemex.selfcare.behaviors.date.DateBehavior;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Keeps no state beyond its seven final provider references; the constructor and create take them
 * in the same order.
 */
public final class SelfCareApplication_MembersInjector implements MembersInjector<SelfCareApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>>
      broadcastReceiverInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<ContentProvider>>
      contentProviderInjectorProvider;

  private final Provider<DateBehavior> dateBehaviorProvider;

  private final Provider<VeldetorPlatformTools> veldetorProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until injectMembers
   * runs.
   */
  public SelfCareApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      Provider<DateBehavior> dateBehaviorProvider,
      Provider<VeldetorPlatformTools> veldetorProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.broadcastReceiverInjectorProvider = broadcastReceiverInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.contentProviderInjectorProvider = contentProviderInjectorProvider;
    this.dateBehaviorProvider = dateBehaviorProvider;
    this.veldetorProvider = veldetorProvider;
  }

  /**
   * Static entry point that only forwards the seven providers, in the same order, to the
   * constructor.
   */
  public static MembersInjector<SelfCareApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      Provider<DateBehavior> dateBehaviorProvider,
      Provider<VeldetorPlatformTools> veldetorProvider) {
    return new SelfCareApplication_MembersInjector(activityInjectorProvider, broadcastReceiverInjectorProvider, fragmentInjectorProvider, serviceInjectorProvider, contentProviderInjectorProvider, dateBehaviorProvider, veldetorProvider);
  }

  @Override
  public void injectMembers(SelfCareApplication instance) {
    // A null instance fails fast with a NullPointerException before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The five base-class injector providers are passed on as they are, before the instance is
    // marked as injected.
    DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjectorProvider);
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, broadcastReceiverInjectorProvider);
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider);
    DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjectorProvider);
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, contentProviderInjectorProvider);
    // Runs after all five dispatching injectors are set, so the instance records injection as done
    // only once they are present.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // The app's own fields are filled last, each from one get call on its provider; they must be
    // visible to this class for the direct assignment to compile.
    instance.dateBehavior = dateBehaviorProvider.get();
    instance.veldetor = veldetorProvider.get();
  }
}
