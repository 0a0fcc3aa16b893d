/*
 * Wraps a FirebaseAnalytics instance into the app's Analytics type: get resolves FirebaseAnalytics
 * from its provider and hands it to the module's provideAnalytics.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.behaviors.analytic.Analytics;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final AnalyticsModule module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AnalyticsModule_ProvideAnalyticsFactory(AnalyticsModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public Analytics get() {
    // The FirebaseAnalytics provider is asked first on every call, so its own chain runs before
    // the module method.
    Analytics provided = module.provideAnalytics(firebaseAnalyticsProvider.get());
    // A null Analytics from the module raises a NullPointerException with this message rather than
    // reaching the caller.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<Analytics> create(AnalyticsModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnalyticsModule_ProvideAnalyticsFactory(module, firebaseAnalyticsProvider);
  }
}
