package com.zenmemex.selfcare.di;

import android.app.Activity;
import android.content.BroadcastReceiver;
import com.zenmemex.selfcare.data.source.remote.AuthorizationInterceptor;
import com.zenmemex.selfcare.data.source.remote.GgsnTokenAuthenticator;
import com.zenmemex.selfcare.data.source.remote.TokenAuthenticator;
import com.zenmemex.selfcare.ui.contact.ContactFragment;
import com.zenmemex.selfcare.ui.home.prepaid.HomeFragment;
import com.zenmemex.selfcare.ui.news.NewsFragment;
import com.zenmemex.selfcare.ui.owner.OwnerFragment;
import com.zenmemex.selfcare.ui.rewards.RewardsFragment;
import com.zenmemex.selfcare.ui.rewards.history.HistoryFragment;
import com.zenmemex.selfcare.ui.rewards.redeem.RedeemFragment;
import com.zenmemex.selfcare.ui.services_cybee.ServicesFragment;
import com.zenmemex.selfcare.ui.services_cybee.activate.birthdate.BirthDateFragment;
import com.zenmemex.selfcare.ui.services_cybee.activate.cinema.CinemaFragment;
import com.zenmemex.selfcare.ui.services_cybee.activate.doubledate.DoubleDateFragment;
import com.zenmemex.selfcare.ui.services_cybee.activate.football.FootballFragment;
import com.zenmemex.selfcare.ui.services_cybee.activate.generic.ActivateFragment;
import com.zenmemex.selfcare.ui.services_cybee.activate.number.NumberFragment;
import com.zenmemex.selfcare.ui.services_cybee.activate.spinner.SpinnerFragment;
import com.zenmemex.selfcare.ui.services_cybee.cybee.AllCybeeFragment;
import com.zenmemex.selfcare.ui.services_cybee.deactivate.DeactivateFragment;
import com.zenmemex.selfcare.ui.services_cybee.deactivate.DeactivateFragment_MembersInjector;
import com.zenmemex.selfcare.ui.services_cybee.deactivate.DeactivatePresenter;
import com.zenmemex.selfcare.ui.services_cybee.deactivate.DeactivatePresenter_Factory;
import com.zenmemex.selfcare.ui.services_cybee.services.AllServicesFragment;
import com.zenmemex.selfcare.ui.services_cybee.services.AllServicesPresenter;
import com.zenmemex.selfcare.ui.splash.SplashFragment;
import com.zenmemex.selfcare.ui.stores.StoresFragment;
import com.zenmemex.selfcare.ui.stores.map.MapFragment;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.TopUpManagerFragment;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.dependents.DependentsFragment;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.history.GaltaRexFragment;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.settings.TopUpSettingsFragment;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.another.AnotherMethodFragment;
import com.zenmemex.selfcare.ui.top_up.prepaid.TopUpFragment;
import com.zenmemex.selfcare.ui.top_up.prepaid.another.TopUpAnotherFragment;
import com.zenmemex.selfcare.ui.web.WebFragment;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Application-level injector. It holds the network stack providers, one builder provider and one
 * factory provider per activity, and builder classes for each fragment subcomponent. Fragment
 * subcomponents read providers from this enclosing instance through
 * DaggerApplicationComponent.this.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<AuthorizationInterceptor> authorizationInterceptor;

  private Provider<HttpLoggingInterceptor> httpLoggingInterceptor;

  private Provider<TokenAuthenticator> tokenAuthenticator;

  private Provider<GgsnTokenAuthenticator> ggsnTokenAuthenticator;

  private Provider<OkHttpClient> okHttpClient;

  private Provider<Retrofit> retrofit;

  /**
   * Each activity has a pair of providers. One supplies its subcomponent builder, and the next
   * exposes that same builder as an AndroidInjector.Factory for the activity map.
   */
  private Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> splashActivityInjectorFactory;

  private Provider<ActivityModule_ContributeTermshActivity.TermsActivitySubcomponent.Builder> termsActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> termsActivityInjectorFactory;

  private Provider<ActivityModule_ContributeDrawerActivity.DrawerActivitySubcomponent.Builder> drawerActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> drawerActivityInjectorFactory;

  /**
   * Dispatcher used to inject BroadcastReceiver instances.
   */
  private Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverDispatchingInjector;

  private MembersInjector<DaggerApplication> daggerApplicationMembersInjector;

  /**
   * Collects the fragment to inject, then creates its subcomponent. build() must come after
   * seedInstance.
   */
  final class AllServicesFragmentSubcomponentBuilder
      extends FragmentModule_ContributeAllServicesFragment.AllServicesFragmentSubcomponent.Builder {
    private AllServicesFragment allServicesFragment;

    @Override
    public void seedInstance(AllServicesFragment instance) {
      // A null fragment is rejected here, so build() can only see null if seedInstance was never
      // called.
      Preconditions.checkNotNull(instance);
      this.allServicesFragment = instance;
    }

    @Override
    public FragmentModule_ContributeAllServicesFragment.AllServicesFragmentSubcomponent build() {
      // Building without a seeded fragment fails with IllegalStateException, and the message names
      // the fragment class.
      if (allServicesFragment == null) {
        throw new IllegalStateException(AllServicesFragment.class.getCanonicalName() + " must be set");
      }
      return new AllServicesFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Same seed-then-build contract as the other fragment builders, here for AllCybeeFragment.
   */
  final class AllCybeeFragmentSubcomponentBuilder
      extends FragmentModule_ContributeAllCybeeFragment.AllCybeeFragmentSubcomponent.Builder {
    private AllCybeeFragment allCybeeFragment;

    @Override
    public void seedInstance(AllCybeeFragment instance) {
      Preconditions.checkNotNull(instance);
      this.allCybeeFragment = instance;
    }

    @Override
    public FragmentModule_ContributeAllCybeeFragment.AllCybeeFragmentSubcomponent build() {
      // Fails fast when no fragment was seeded.
      if (allCybeeFragment == null) {
        throw new IllegalStateException(AllCybeeFragment.class.getCanonicalName() + " must be set");
      }
      return new AllCybeeFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Seed-then-build builder for ActivateFragment.
   */
  final class ActivateFragmentBuilder
      extends FragmentModule_ContributeActivateFragment.ActivateFragmentSubcomponent.Builder {
    private ActivateFragment activateFragment;

    @Override
    public void seedInstance(ActivateFragment instance) {
      Preconditions.checkNotNull(instance);
      this.activateFragment = instance;
    }

    @Override
    public FragmentModule_ContributeActivateFragment.ActivateFragmentSubcomponent build() {
      if (activateFragment == null) {
        throw new IllegalStateException(ActivateFragment.class.getCanonicalName() + " must be set");
      }
      return new ActivateFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Seed-then-build builder for FootballFragment. It returns FootballFragmentSubcomponent directly
   * rather than an Impl class.
   */
  final class FootballFragmentBuilder
      extends FragmentModule_ContributeFootballFragment.FootballFragmentSubcomponent.Builder {
    private FootballFragment footballFragment;

    @Override
    public void seedInstance(FootballFragment instance) {
      Preconditions.checkNotNull(instance);
      this.footballFragment = instance;
    }

    @Override
    public FragmentModule_ContributeFootballFragment.FootballFragmentSubcomponent build() {
      if (footballFragment == null) {
        throw new IllegalStateException(FootballFragment.class.getCanonicalName() + " must be set");
      }
      return new FootballFragmentSubcomponent(this);
    }
  }

  /**
   * Seed-then-build builder for DeactivateFragment. The builder itself is passed to
   * DeactivateFragmentSubcomponentImpl.
   */
  final class DeactivateFragmentBuilder
      extends FragmentModule_ContributeDeactivateFragment.DeactivateFragmentSubcomponent.Builder {
    private DeactivateFragment deactivateFragment;

    @Override
    public void seedInstance(DeactivateFragment instance) {
      Preconditions.checkNotNull(instance);
      this.deactivateFragment = instance;
    }

    @Override
    public FragmentModule_ContributeDeactivateFragment.DeactivateFragmentSubcomponent build() {
      if (deactivateFragment == null) {
        throw new IllegalStateException(DeactivateFragment.class.getCanonicalName() + " must be set");
      }
      return new DeactivateFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Builder for the prepaid TopUpFragment. It is kept separate from the postpaid digit-card
   * fragment that shares the same simple name.
   */
  final class TopUpPrepaidFragmentBuilder
      extends FragmentModule_ContributeTopUpPrepaidFragment.TopUpFragmentSubcomponent.Builder {
    private TopUpFragment topUpFragment;

    @Override
    public void seedInstance(TopUpFragment instance) {
      Preconditions.checkNotNull(instance);
      this.topUpFragment = instance;
    }

    @Override
    public FragmentModule_ContributeTopUpPrepaidFragment.TopUpFragmentSubcomponent build() {
      if (topUpFragment == null) {
        throw new IllegalStateException(TopUpFragment.class.getCanonicalName() + " must be set");
      }
      return new TopUpPrepaidSubcomponent(this);
    }
  }

  /**
   * Builder for the postpaid digit-card TopUpFragment. The class is fully qualified throughout so
   * it cannot be confused with the prepaid TopUpFragment import.
   */
  final class TopUpPostpaidFragmentBuilder
      extends FragmentModule_ContributeTopUpPostpaidFragment.TopUpFragmentSubcomponent.Builder {
    /**
     * Fully qualified to tell it apart from the imported prepaid TopUpFragment.
     */
    private com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment digitCardTopUpFragment;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment instance) {
      Preconditions.checkNotNull(instance);
      this.digitCardTopUpFragment = instance;
    }

    @Override
    public FragmentModule_ContributeTopUpPostpaidFragment.TopUpFragmentSubcomponent build() {
      if (digitCardTopUpFragment == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment.class.getCanonicalName() + " must be set");
      }
      return new TopUpPostpaidSubcomponent(this);
    }
  }

  /**
   * Subcomponent for AllServicesFragment. It holds the same set of child fragment factories as the
   * other fragment subcomponents, plus its own presenter and members injector.
   */
  private final class AllServicesFragmentSubcomponentImpl
      implements FragmentModule_ContributeAllServicesFragment.AllServicesFragmentSubcomponent {
    /**
     * Factories for the postpaid top-up manager screens, which live alongside the main fragment
     * factories below.
     */
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpManagerFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> anotherMethodFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> dependentsFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> galtaRexFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpSettingsFragmentInjectorFactory;

    /**
     * Map from fragment class to the provider of its injector factory. The dispatching injector
     * reads it.
     */
    private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>>
        fragmentInjectorFactoriesByClass;

    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
        dispatchingFragmentInjector;

    private Provider<AllServicesPresenter> allServicesPresenter;

    private MembersInjector<AllServicesFragment> allServicesFragmentMembersInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> contactFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> birthDateFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> cinemaFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> doubleDateFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> footballFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> activateFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> spinnerFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> numberFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> allCybeeFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> postpaidHomeFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> prepaidHomeFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> servicesFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> ownerFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> rewardsFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> historyFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> redeemFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> allServicesFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> deactivateFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> splashFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> storesFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> mapFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpPostpaidFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpPrepaidFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpAnotherFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> webFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> newsFragmentInjectorFactory;
  }

  /**
   * Subcomponent that injects DeactivateFragment. It rebuilds the full fragment factory map so
   * that child fragments can also be dispatched from here.
   */
  private final class DeactivateFragmentSubcomponentImpl
      implements FragmentModule_ContributeDeactivateFragment.DeactivateFragmentSubcomponent {
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> galtaRexFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpSettingsFragmentInjectorFactory;

    /**
     * Same class-to-factory map shape as in the other fragment subcomponents, and it must list
     * every injectable fragment class.
     */
    private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>>
        fragmentInjectorFactoriesByClass;

    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
        dispatchingFragmentInjector;

    /**
     * Built in initialize from the enclosing component's shared providers.
     */
    private Provider<DeactivatePresenter> deactivatePresenter;

    private MembersInjector<DeactivateFragment> deactivateFragmentMembersInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> contactFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> birthDateFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> cinemaFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> doubleDateFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> footballFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> activateFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> spinnerFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> numberFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> allCybeeFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> postpaidHomeFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> prepaidHomeFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> servicesFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> ownerFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> rewardsFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> historyFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> redeemFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> allServicesFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> deactivateFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> splashFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> storesFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> mapFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpPostpaidFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpPrepaidFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpAnotherFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> webFragmentInjectorFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> newsFragmentInjectorFactory;

    /**
     * Fills every provider this subcomponent needs, in dependency order. The fragment factory map
     * must be built before the dispatching injector that reads it. The dispatching injector and
     * the presenter must both exist before the members injector that takes them. Moving a step
     * above one it depends on leaves that step holding a null provider.
     */
    private void initialize(DeactivateFragmentBuilder builder) {
      // The raw (Provider) cast reuses the enclosing component's subcomponent-builder providers as
      // injector-factory providers. This relies on each subcomponent Builder being an
      // AndroidInjector.Factory for its fragment. The cast is unchecked, so a builder for the
      // wrong fragment type would only fail at injection time.
      contactFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.contactFragmentSubcomponentBuilder;
      birthDateFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.birthDateFragmentSubcomponentBuilder;
      cinemaFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.cinemaFragmentSubcomponentBuilder;
      doubleDateFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.doubleDateFragmentSubcomponentBuilder;
      footballFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.footballFragmentSubcomponentBuilder;
      activateFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.activateFragmentSubcomponentBuilder;
      spinnerFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.spinnerFragmentSubcomponentBuilder;
      numberFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.numberFragmentSubcomponentBuilder;
      allCybeeFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.allCybeeFragmentSubcomponentBuilder;
      postpaidHomeFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.postpaidHomeFragmentSubcomponentBuilder;
      prepaidHomeFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.prepaidHomeFragmentSubcomponentBuilder;
      servicesFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.servicesFragmentSubcomponentBuilder;
      ownerFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.ownerFragmentSubcomponentBuilder;
      rewardsFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.rewardsFragmentSubcomponentBuilder;
      historyFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.historyFragmentSubcomponentBuilder;
      redeemFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.redeemFragmentSubcomponentBuilder;
      allServicesFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.allServicesFragmentSubcomponentBuilder;
      deactivateFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.deactivateFragmentSubcomponentBuilder;
      splashFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.splashFragmentSubcomponentBuilder;
      storesFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.storesFragmentSubcomponentBuilder;
      mapFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.mapFragmentSubcomponentBuilder;
      topUpPostpaidFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.topUpPostpaidFragmentSubcomponentBuilder;
      topUpPrepaidFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.topUpPrepaidFragmentSubcomponentBuilder;
      topUpAnotherFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.topUpAnotherFragmentSubcomponentBuilder;
      webFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.webFragmentSubcomponentBuilder;
      newsFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.newsFragmentSubcomponentBuilder;
      // These three are fields of the enclosing component, not of this subcomponent.
      topUpManagerFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.topUpManagerFragmentSubcomponentBuilder;
      anotherMethodFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.anotherMethodFragmentSubcomponentBuilder;
      dependentsFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.dependentsFragmentSubcomponentBuilder;
      galtaRexFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.galtaRexFragmentSubcomponentBuilder;
      topUpSettingsFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.topUpSettingsFragmentSubcomponentBuilder;
      // Keys are fragment classes, so every key must be distinct. Two classes are named
      // TopUpFragment and two are named HomeFragment, and they stay apart only through their
      // packages, which is why one of each pair is written out in full. The 31 given to builder()
      // equals the 31 put calls below. Adding or removing a fragment means changing both the count
      // and the put list.
      fragmentInjectorFactoriesByClass =
          MapProviderFactory.<Class<? extends android.support.v4.app.Fragment>, AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>builder(31)
              .put(ContactFragment.class, contactFragmentInjectorFactory).put(BirthDateFragment.class, birthDateFragmentInjectorFactory)
              .put(CinemaFragment.class, cinemaFragmentInjectorFactory).put(DoubleDateFragment.class, doubleDateFragmentInjectorFactory)
              .put(FootballFragment.class, footballFragmentInjectorFactory)
              .put(ActivateFragment.class, activateFragmentInjectorFactory).put(SpinnerFragment.class, spinnerFragmentInjectorFactory)
              .put(NumberFragment.class, numberFragmentInjectorFactory)
              .put(AllCybeeFragment.class, allCybeeFragmentInjectorFactory)
              .put(com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class, postpaidHomeFragmentInjectorFactory)
              .put(HomeFragment.class, prepaidHomeFragmentInjectorFactory).put(ServicesFragment.class, servicesFragmentInjectorFactory)
              .put(OwnerFragment.class, ownerFragmentInjectorFactory)
              .put(RewardsFragment.class, rewardsFragmentInjectorFactory).put(HistoryFragment.class, historyFragmentInjectorFactory)
              .put(RedeemFragment.class, redeemFragmentInjectorFactory)
              .put(AllServicesFragment.class, allServicesFragmentInjectorFactory)
              .put(DeactivateFragment.class, deactivateFragmentInjectorFactory).put(SplashFragment.class, splashFragmentInjectorFactory)
              .put(StoresFragment.class, storesFragmentInjectorFactory).put(MapFragment.class, mapFragmentInjectorFactory)
              .put(com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment.class, topUpPostpaidFragmentInjectorFactory)
              .put(TopUpFragment.class, topUpPrepaidFragmentInjectorFactory).put(TopUpAnotherFragment.class, topUpAnotherFragmentInjectorFactory)
              .put(WebFragment.class, webFragmentInjectorFactory)
              .put(NewsFragment.class, newsFragmentInjectorFactory).put(TopUpManagerFragment.class, topUpManagerFragmentInjectorFactory)
              .put(AnotherMethodFragment.class, anotherMethodFragmentInjectorFactory)
              .put(DependentsFragment.class, dependentsFragmentInjectorFactory).put(GaltaRexFragment.class, galtaRexFragmentInjectorFactory)
              .put(TopUpSettingsFragment.class, topUpSettingsFragmentInjectorFactory).build();
      // The dispatching injector looks up the running fragment's exact class in the map above. A
      // fragment whose class has no entry cannot be injected through it.
      dispatchingFragmentInjector = DispatchingAndroidInjector_Factory.create(fragmentInjectorFactoriesByClass);
      // MembersInjectors.noOp() means the presenter gets no field injection of its own, only these
      // constructor arguments. The argument order must match what
      // DeactivatePresenter_Factory.create expects.
      deactivatePresenter = DeactivatePresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.dataSource,
          DaggerApplicationComponent.this.connection, DaggerApplicationComponent.this.schedulerProvider,
          DaggerApplicationComponent.this.compositeDisposable, DaggerApplicationComponent.this.calculateBehavior,
          DaggerApplicationComponent.this.accountRepository);
      // Wires the fragment's fields to the child-fragment dispatcher, the shared analytics
      // provider and the presenter provider built just above.
      deactivateFragmentMembersInjector = DeactivateFragment_MembersInjector.create(dispatchingFragmentInjector,
          DaggerApplicationComponent.this.analytics, deactivatePresenter);
    }

    /**
     * Each subcomponent instance runs initialize once. The providers it assigns belong to that
     * instance and are not shared with other subcomponent instances.
     */
    private DeactivateFragmentSubcomponentImpl(DeactivateFragmentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(DeactivateFragment fragment) {
      // Delegates all field injection for the fragment to the members injector assembled in
      // initialize.
      deactivateFragmentMembersInjector.injectMembers(fragment);
    }
  }
}
