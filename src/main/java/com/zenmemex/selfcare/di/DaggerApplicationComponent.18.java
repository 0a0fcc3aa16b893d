package com.zenmemex.selfcare.di;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.Fragment;
import com.zenmemex.selfcare.behaviors.connection.Connection;
import com.zenmemex.selfcare.data.source.remote.AuthorizationInterceptor;
import com.zenmemex.selfcare.data.source.remote.GgsnTokenAuthenticator;
import com.zenmemex.selfcare.data.source.remote.TokenAuthenticator;
import com.zenmemex.selfcare.ui.contact.ContactFragment;
import com.zenmemex.selfcare.ui.drawer.DrawerActivity;
import com.zenmemex.selfcare.ui.drawer.DrawerActivity_MembersInjector;
import com.zenmemex.selfcare.ui.drawer.DrawerPresenter;
import com.zenmemex.selfcare.ui.drawer.DrawerPresenter_Factory;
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
import com.zenmemex.selfcare.ui.services_cybee.services.AllServicesFragment;
import com.zenmemex.selfcare.ui.splash.SplashFragment;
import com.zenmemex.selfcare.ui.stores.StoresFragment;
import com.zenmemex.selfcare.ui.stores.map.MapFragment;
import com.zenmemex.selfcare.ui.terms.TermsActivity;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.TopUpManagerFragment;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.dependents.DependentsFragment;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.history.GaltaRexFragment;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.settings.TopUpSettingsFragment;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.another.AnotherMethodFragment;
import com.zenmemex.selfcare.ui.top_up.prepaid.TopUpFragment;
import com.zenmemex.selfcare.ui.top_up.prepaid.another.TopUpAnotherFragment;
import com.zenmemex.selfcare.ui.web.WebFragment;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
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

// Dagger component that wires the activity and fragment subcomponents together.
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<String> baseUrl;

  private Provider<Gson> gson;

  private Provider<AuthorizationInterceptor> authorizationInterceptor;

  private Provider<HttpLoggingInterceptor> httpLoggingInterceptor;

  private Provider<TokenAuthenticator> tokenAuthenticator;

  private Provider<GgsnTokenAuthenticator> ggsnTokenAuthenticator;

  /**
   * The HTTP client provider. The interceptor and authenticator providers above are its inputs.
   */
  private Provider<OkHttpClient> okHttpClient;

  /**
   * The Retrofit provider, built from the base URL, Gson and the HTTP client.
   */
  private Provider<Retrofit> retrofit;

  private Provider<Connection> connection;

  /**
   * Provider of builders for the splash activity subcomponent. It is exposed as an injector
   * factory through splashActivityInjectorFactory.
   */
  private Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> splashActivityInjectorFactory;

  /**
   * Provider of builders for the terms activity subcomponent. It is exposed as an injector factory
   * through termsActivityInjectorFactory.
   */
  private Provider<ActivityModule_ContributeTermshActivity.TermsActivitySubcomponent.Builder>
      termsActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> termsActivityInjectorFactory;

  private Provider<Application> application;

  /**
   * Builder for the digit-card TopUpFragment from the postpaid top-up package. Not to be confused
   * with the prepaid TopUpFragment handled by TopUpPrepaidFragmentBuilder.
   */
  final class TopUpPostpaidFragmentBuilder
      extends FragmentModule_ContributeTopUpPostpaidFragment.TopUpFragmentSubcomponent.Builder {
    private com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment
        digitCardTopUpFragment;

    @Override
    public void seedInstance(
        com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment instance) {
      // A null instance is rejected here, at seeding time, rather than at build time.
      this.digitCardTopUpFragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeTopUpPostpaidFragment.TopUpFragmentSubcomponent build() {
      // build without a prior seedInstance call fails fast with IllegalStateException, naming the
      // missing fragment class.
      if (digitCardTopUpFragment == null) {
        throw new IllegalStateException(
            com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment.class
                    .getCanonicalName()
                + " must be set");
      }
      // Every build call creates a new subcomponent, so nothing is shared between two fragment
      // instances.
      return new TopUpPostpaidSubcomponent(this);
    }
  }

  /**
   * Builder for the prepaid TopUpFragment, the one imported by its simple name in this file.
   */
  final class TopUpPrepaidFragmentBuilder
      extends FragmentModule_ContributeTopUpPrepaidFragment.TopUpFragmentSubcomponent.Builder {
    private TopUpFragment topUpFragment;

    @Override
    public void seedInstance(TopUpFragment instance) {
      // Null is rejected at seeding time.
      this.topUpFragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeTopUpPrepaidFragment.TopUpFragmentSubcomponent build() {
      // Fails with IllegalStateException when seedInstance was never called.
      if (topUpFragment == null) {
        throw new IllegalStateException(TopUpFragment.class.getCanonicalName() + " must be set");
      }
      return new TopUpPrepaidSubcomponent(this);
    }
  }

  /**
   * Builder for the postpaid HomeFragment. The prepaid HomeFragment is the one imported by simple
   * name.
   */
  final class HomePostpaidFragmentBuilder
      extends FragmentModule_ContributeHomePostpaidFragment.HomeFragmentSubcomponent.Builder {
    private com.zenmemex.selfcare.ui.home.postpaid.HomeFragment fragment;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.home.postpaid.HomeFragment instance) {
      // Null is rejected at seeding time.
      this.fragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeHomePostpaidFragment.HomeFragmentSubcomponent build() {
      // Fails with IllegalStateException when seedInstance was never called.
      if (fragment == null) {
        throw new IllegalStateException(
            com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class.getCanonicalName()
                + " must be set");
      }
      return new HomePostpaidFragmentSubcomponent(this);
    }
  }

  /**
   * Builder for the AllCybeeFragment subcomponent. It follows the same seed-then-build contract as
   * the other builders.
   */
  final class AllCybeeFragmentSubcomponentBuilder
      extends FragmentModule_ContributeAllCybeeFragment.AllCybeeFragmentSubcomponent.Builder {
    private AllCybeeFragment allCybeeFragment;

    @Override
    public void seedInstance(AllCybeeFragment instance) {
      // Null is rejected at seeding time.
      this.allCybeeFragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeAllCybeeFragment.AllCybeeFragmentSubcomponent build() {
      // Fails with IllegalStateException when seedInstance was never called.
      if (allCybeeFragment == null) {
        throw new IllegalStateException(AllCybeeFragment.class.getCanonicalName() + " must be set");
      }
      return new AllCybeeFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Builder for the generic ActivateFragment subcomponent.
   */
  final class ActivateFragmentBuilder
      extends FragmentModule_ContributeActivateFragment.ActivateFragmentSubcomponent.Builder {
    private ActivateFragment activateFragment;

    @Override
    public void seedInstance(ActivateFragment instance) {
      // Null is rejected at seeding time.
      this.activateFragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeActivateFragment.ActivateFragmentSubcomponent build() {
      // Fails with IllegalStateException when seedInstance was never called.
      if (activateFragment == null) {
        throw new IllegalStateException(ActivateFragment.class.getCanonicalName() + " must be set");
      }
      return new ActivateFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Builder for the FootballFragment subcomponent.
   */
  final class FootballFragmentBuilder
      extends FragmentModule_ContributeFootballFragment.FootballFragmentSubcomponent.Builder {
    private FootballFragment footballFragment;

    @Override
    public void seedInstance(FootballFragment instance) {
      // Null is rejected at seeding time.
      this.footballFragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeFootballFragment.FootballFragmentSubcomponent build() {
      // Fails with IllegalStateException when seedInstance was never called.
      if (footballFragment == null) {
        throw new IllegalStateException(FootballFragment.class.getCanonicalName() + " must be set");
      }
      return new FootballFragmentSubcomponent(this);
    }
  }

  /**
   * Builder for the drawer activity subcomponent. The seeded activity must be set before build.
   */
  final class DrawerActivityBuilder
      extends ActivityModule_ContributeDrawerActivity.DrawerActivitySubcomponent.Builder {
    private DrawerActivity drawerActivity;

    @Override
    public void seedInstance(DrawerActivity instance) {
      // Null is rejected at seeding time.
      this.drawerActivity = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeDrawerActivity.DrawerActivitySubcomponent build() {
      // Fails with IllegalStateException when seedInstance was never called.
      if (drawerActivity == null) {
        throw new IllegalStateException(DrawerActivity.class.getCanonicalName() + " must be set");
      }
      // Each call creates a new subcomponent, and that subcomponent wires its whole fragment map
      // in its constructor.
      return new DrawerActivitySubcomponentImpl(this);
    }
  }

  /**
   * Activity-scoped graph for the drawer activity. Each fragment shown inside it is injected
   * through the fragment map built in initialize.
   */
  private final class DrawerActivitySubcomponentImpl
      implements ActivityModule_ContributeDrawerActivity.DrawerActivitySubcomponent {
    private Provider<AndroidInjector.Factory<? extends Fragment>> contactFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> birthDateFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> cinemaFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> doubleDateFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> footballFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> activateFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> spinnerFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> numberFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> allCybeeFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> homePostpaidFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> homePrepaidFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> servicesFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> ownerFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> rewardsFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> historyFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> redeemFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> allServicesFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> deactivateFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> splashFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> storesFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> mapFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> digitCardTopUpFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> topUpFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> topUpAnotherFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> webFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> newsFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> anotherMethodFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> dependentsFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> galtaRexFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> topUpSettingsFragmentFactory;

    /**
     * Maps each fragment class to the factory that builds its injector. The dispatching injector
     * below reads from it.
     */
    private Provider<
            Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        fragmentInjectorFactoriesMap;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjector;

    private Provider<DrawerPresenter> drawerPresenterProvider;

    private MembersInjector<DrawerActivity> drawerActivityMembersInjector;

    /**
     * All providers are wired once, here in the constructor. A later reassignment of a component
     * field does not reach a subcomponent that already exists.
     */
    private DrawerActivitySubcomponentImpl(DrawerActivityBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DrawerActivityBuilder builder) {
      // Each builder provider is cast raw to a factory provider, because each builder is also an
      // AndroidInjector factory. The casts are unchecked, so a builder of the wrong type only
      // fails when a fragment of that class is injected.
      this.contactFragmentFactory = (Provider) contactFragmentSubcomponentBuilder;
      this.birthDateFragmentFactory = (Provider) birthDateFragmentSubcomponentBuilder;
      this.cinemaFragmentFactory = (Provider) cinemaFragmentSubcomponentBuilder;
      this.doubleDateFragmentFactory = (Provider) doubleDateFragmentSubcomponentBuilder;
      this.footballFragmentFactory = (Provider) footballFragmentSubcomponentBuilder;
      this.activateFragmentFactory = (Provider) activateFragmentSubcomponentBuilder;
      this.spinnerFragmentFactory = (Provider) spinnerFragmentSubcomponentBuilder;
      this.numberFragmentFactory = (Provider) numberFragmentSubcomponentBuilder;
      this.allCybeeFragmentFactory = (Provider) allCybeeFragmentSubcomponentBuilder;
      this.homePostpaidFragmentFactory = (Provider) homePostpaidFragmentSubcomponentBuilder;
      this.homePrepaidFragmentFactory = (Provider) homePrepaidFragmentSubcomponentBuilder;
      this.servicesFragmentFactory = (Provider) servicesFragmentSubcomponentBuilder;
      this.ownerFragmentFactory = (Provider) ownerFragmentSubcomponentBuilder;
      this.rewardsFragmentFactory = (Provider) rewardsFragmentSubcomponentBuilder;
      this.historyFragmentFactory = (Provider) historyFragmentSubcomponentBuilder;
      this.redeemFragmentFactory = (Provider) redeemFragmentSubcomponentBuilder;
      this.allServicesFragmentFactory = (Provider) allServicesFragmentSubcomponentBuilder;
      this.deactivateFragmentFactory = (Provider) deactivateFragmentSubcomponentBuilder;
      this.splashFragmentFactory = (Provider) splashFragmentSubcomponentBuilder;
      this.storesFragmentFactory = (Provider) storesFragmentSubcomponentBuilder;
      this.mapFragmentFactory = (Provider) mapFragmentSubcomponentBuilder;
      this.digitCardTopUpFragmentFactory = (Provider) digitCardTopUpFragmentSubcomponentBuilder;
      this.topUpFragmentFactory = (Provider) topUpFragmentSubcomponentBuilder;
      this.topUpAnotherFragmentFactory = (Provider) topUpAnotherFragmentSubcomponentBuilder;
      this.webFragmentFactory = (Provider) webFragmentSubcomponentBuilder;
      this.newsFragmentFactory = (Provider) newsFragmentSubcomponentBuilder;
      // Stored on the component itself, not on this subcomponent.
      topUpManagerFragmentInjectorFactory = (Provider) topUpManagerFragmentSubcomponentBuilder;
      this.anotherMethodFragmentFactory = (Provider) anotherMethodFragmentSubcomponentBuilder;
      this.dependentsFragmentFactory = (Provider) dependentsFragmentSubcomponentBuilder;
      this.galtaRexFragmentFactory = (Provider) galtaRexFragmentSubcomponentBuilder;
      this.topUpSettingsFragmentFactory = (Provider) topUpSettingsFragmentSubcomponentBuilder;
      // Keys are concrete classes, so an injected fragment must be exactly one of these types. A
      // subclass has no entry of its own. The two HomeFragment classes and the two TopUpFragment
      // classes share a simple name but come from different packages, so they are separate keys.
      // The capacity of 31 matches the 31 put calls below, so a new fragment needs both a new put
      // and a larger count.
      this.fragmentInjectorFactoriesMap =
          MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>
                  builder(31)
              .put(ContactFragment.class, contactFragmentFactory)
              .put(BirthDateFragment.class, birthDateFragmentFactory)
              .put(CinemaFragment.class, cinemaFragmentFactory)
              .put(DoubleDateFragment.class, doubleDateFragmentFactory)
              .put(FootballFragment.class, footballFragmentFactory)
              .put(ActivateFragment.class, activateFragmentFactory)
              .put(SpinnerFragment.class, spinnerFragmentFactory)
              .put(NumberFragment.class, numberFragmentFactory)
              .put(AllCybeeFragment.class, allCybeeFragmentFactory)
              .put(com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class, homePostpaidFragmentFactory)
              .put(HomeFragment.class, homePrepaidFragmentFactory)
              .put(ServicesFragment.class, servicesFragmentFactory)
              .put(OwnerFragment.class, ownerFragmentFactory)
              .put(RewardsFragment.class, rewardsFragmentFactory)
              .put(HistoryFragment.class, historyFragmentFactory)
              .put(RedeemFragment.class, redeemFragmentFactory)
              .put(AllServicesFragment.class, allServicesFragmentFactory)
              .put(DeactivateFragment.class, deactivateFragmentFactory)
              .put(SplashFragment.class, splashFragmentFactory)
              .put(StoresFragment.class, storesFragmentFactory)
              .put(MapFragment.class, mapFragmentFactory)
              .put(
                  com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment
                      .class,
                  digitCardTopUpFragmentFactory)
              .put(TopUpFragment.class, topUpFragmentFactory)
              .put(TopUpAnotherFragment.class, topUpAnotherFragmentFactory)
              .put(WebFragment.class, webFragmentFactory)
              .put(NewsFragment.class, newsFragmentFactory)
              .put(TopUpManagerFragment.class, topUpManagerFragmentInjectorFactory)
              .put(AnotherMethodFragment.class, anotherMethodFragmentFactory)
              .put(DependentsFragment.class, dependentsFragmentFactory)
              .put(GaltaRexFragment.class, galtaRexFragmentFactory)
              .put(TopUpSettingsFragment.class, topUpSettingsFragmentFactory)
              .build();
      // The dispatching injector looks up the fragment's class in the map above. A fragment whose
      // class has no entry cannot be injected through this activity.
      this.dispatchingFragmentInjector =
          DispatchingAndroidInjector_Factory.create(fragmentInjectorFactoriesMap);
      // The presenter is given a no-op members injector, so all of its dependencies arrive through
      // the constructor. The providers are read from the outer component while this subcomponent
      // is being built, so the component must set them first or null is passed on.
      this.drawerPresenterProvider =
          DrawerPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.connection,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable,
              DaggerApplicationComponent.this.dateBehavior,
              DaggerApplicationComponent.this.veldetor,
              DaggerApplicationComponent.this.serviceFactory,
              DaggerApplicationComponent.this.navigationMenuRepository,
              DaggerApplicationComponent.this.accountRepository,
              DaggerApplicationComponent.this.clearDataUseCase);
      // The activity receives two fragment injectors: its own, backed by the map above, and the
      // component-level one. The presenter is passed as a provider rather than an instance.
      this.drawerActivityMembersInjector =
          DrawerActivity_MembersInjector.create(
              dispatchingFragmentInjector,
              DaggerApplicationComponent.this.fragmentDispatchingInjector,
              drawerPresenterProvider);
    }

    @Override
    public void inject(DrawerActivity drawerActivity) {
      // Fills the activity's injected members from the providers set up in initialize. This must
      // run before the activity uses any of them.
      drawerActivityMembersInjector.injectMembers(drawerActivity);
    }
  }

  /**
   * Activity-scoped graph for the terms activity. It holds the same set of fragment factories as
   * the drawer subcomponent, plus the injector for TermsActivity.
   */
  private final class TermsActivitySubcomponentImpl
      implements
          ActivityModule_ContributeTermshActivity.TermsActivitySubcomponent {
    /**
     * Maps each fragment class to the factory that builds its injector for the terms activity.
     */
    private Provider<
            Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        fragmentInjectorFactoriesMap;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>> contactFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> birthDateFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> cinemaFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> doubleDateFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> footballFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> activateFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> spinnerFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> numberFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> allCybeeFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> homePostpaidFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> homePrepaidFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> servicesFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> ownerFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> rewardsFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> historyFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> redeemFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> allServicesFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> deactivateFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> splashFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> storesFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> mapFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> digitCardTopUpFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> topUpFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> topUpAnotherFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> webFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> newsFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> topUpManagerFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> anotherMethodFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> dependentsFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> galtaRexFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> topUpSettingsFragmentFactory;

    /**
     * Injects TermsActivity's members.
     */
    private MembersInjector<TermsActivity> termsActivityMembersInjector;
  }
}
