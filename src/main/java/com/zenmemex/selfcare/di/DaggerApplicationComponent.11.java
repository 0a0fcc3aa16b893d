package com.zenmemex.selfcare.di;

import android.app.Activity;
import android.support.v4.app.Fragment;
import com.zenmemex.selfcare.behaviors.combiner.PrepaidProductCombiner;
import com.zenmemex.selfcare.data.source.local.LocalDataSource;
import com.zenmemex.selfcare.data.source.remote.AuthorizationInterceptor;
import com.zenmemex.selfcare.data.source.remote.GgsnTokenAuthenticator;
import com.zenmemex.selfcare.data.source.remote.TokenAuthenticator;
import com.zenmemex.selfcare.ui.contact.ContactFragment;
import com.zenmemex.selfcare.ui.home.prepaid.HomeFragment;
import com.zenmemex.selfcare.ui.home.prepaid.HomeFragment_MembersInjector;
import com.zenmemex.selfcare.ui.home.prepaid.HomePresenter;
import com.zenmemex.selfcare.ui.home.prepaid.HomePresenter_Factory;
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
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.TopUpManagerFragment;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.dependents.DependentsFragment;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.history.GaltaRexFragment;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.settings.TopUpSettingsFragment;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.another.AnotherMethodFragment;
import com.zenmemex.selfcare.ui.top_up.prepaid.TopUpFragment;
import com.zenmemex.selfcare.ui.top_up.prepaid.another.TopUpAnotherFragment;
import com.zenmemex.selfcare.ui.web.WebFragment;
import com.zenmemex.selfcare.ui.widget.postpaid.WidgetPostpaidJob;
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

/**
 * Root component. It holds application-wide providers such as local data, Gson, the HTTP client
 * and Retrofit, and builders for the activity and fragment subcomponents.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  private Provider<LocalDataSource> localDataSource;

  private Provider<String> stringProvider;

  private Provider<Gson> gson;

  private Provider<AuthorizationInterceptor>
      authorizationInterceptor;

  private Provider<HttpLoggingInterceptor> httpLoggingInterceptor;

  private Provider<TokenAuthenticator> tokenAuthenticator;

  private Provider<GgsnTokenAuthenticator>
      ggsnTokenAuthenticator;

  /**
   * The OkHttp client is built from the interceptors and authenticators declared above, and
   * Retrofit is built from this client.
   */
  private Provider<OkHttpClient> okHttpClient;

  private Provider<Retrofit> retrofit;

  /**
   * Activity subcomponent builders are exposed as AndroidInjector factories so an Activity can be
   * injected by looking up its class.
   */
  private Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      splashActivityInjectorFactory;

  private Provider<ActivityModule_ContributeTermshActivity.TermsActivitySubcomponent.Builder>
      termsActivitySubcomponentBuilder;

  private MembersInjector<WidgetPostpaidJob> postpaidWidgetJobMembersInjector;

  private Provider<PrepaidProductCombiner> prepaidProductCombiner;

  /**
   * Builder for the prepaid TopUpFragment subcomponent. seedInstance must be called with a
   * non-null fragment before build.
   */
  final class TopUpPrepaidFragmentBuilder
      extends FragmentModule_ContributeTopUpPrepaidFragment.TopUpFragmentSubcomponent.Builder {
    private TopUpFragment topUpFragment;

    /**
     * A null instance is rejected here, so a null fragment never reaches build.
     */
    @Override
    public void seedInstance(TopUpFragment instance) {
      this.topUpFragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeTopUpPrepaidFragment.TopUpFragmentSubcomponent build() {
      // build refuses to run until seedInstance has stored a fragment, so a subcomponent always
      // has its instance.
      if (topUpFragment == null) {
        throw new IllegalStateException(
            TopUpFragment.class.getCanonicalName() + " must be set");
      }
      return new TopUpPrepaidSubcomponent(this);
    }
  }

  /**
   * Builder for the postpaid digit-card TopUpFragment. The fully qualified type keeps it apart
   * from the prepaid TopUpFragment imported above.
   */
  final class TopUpPostpaidFragmentBuilder
      extends FragmentModule_ContributeTopUpPostpaidFragment.TopUpFragmentSubcomponent.Builder {
    private com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment
        digitCardTopUpFragment;

    @Override
    public void seedInstance(
        com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment instance) {
      this.digitCardTopUpFragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeTopUpPostpaidFragment.TopUpFragmentSubcomponent build() {
      // The exception message uses the canonical name of the digit-card class, which separates it
      // from the prepaid TopUpFragment in logs.
      if (digitCardTopUpFragment == null) {
        throw new IllegalStateException(
            com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment.class
                .getCanonicalName() + " must be set");
      }
      return new TopUpPostpaidSubcomponent(this);
    }
  }

  /**
   * Builder for the postpaid HomeFragment. It follows the same seed-then-build rule as the other
   * builders.
   */
  final class HomePostpaidFragmentBuilder
      extends FragmentModule_ContributeHomePostpaidFragment.HomeFragmentSubcomponent.Builder {
    private com.zenmemex.selfcare.ui.home.postpaid.HomeFragment fragment;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.home.postpaid.HomeFragment instance) {
      this.fragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeHomePostpaidFragment.HomeFragmentSubcomponent build() {
      if (fragment == null) {
        throw new IllegalStateException(
            com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class.getCanonicalName()
                + " must be set");
      }
      return new HomePostpaidFragmentSubcomponent(this);
    }
  }

  /**
   * Builder for the AllCybeeFragment subcomponent. Calling build without a prior seedInstance
   * throws IllegalStateException.
   */
  final class AllCybeeFragmentSubcomponentBuilder
      extends FragmentModule_ContributeAllCybeeFragment.AllCybeeFragmentSubcomponent.Builder {
    private AllCybeeFragment allCybeeFragment;

    @Override
    public void seedInstance(AllCybeeFragment instance) {
      this.allCybeeFragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeAllCybeeFragment.AllCybeeFragmentSubcomponent build() {
      if (allCybeeFragment == null) {
        throw new IllegalStateException(
            AllCybeeFragment.class.getCanonicalName() + " must be set");
      }
      return new AllCybeeFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Builder for the ActivateFragment subcomponent. The seeded instance must be non-null.
   */
  final class ActivateFragmentBuilder
      extends FragmentModule_ContributeActivateFragment.ActivateFragmentSubcomponent.Builder {
    private ActivateFragment activateFragment;

    @Override
    public void seedInstance(ActivateFragment instance) {
      this.activateFragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeActivateFragment.ActivateFragmentSubcomponent build() {
      if (activateFragment == null) {
        throw new IllegalStateException(
            ActivateFragment.class.getCanonicalName() + " must be set");
      }
      return new ActivateFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Builder for the FootballFragment subcomponent. The seeded instance must be non-null.
   */
  final class FootballFragmentBuilder
      extends FragmentModule_ContributeFootballFragment.FootballFragmentSubcomponent.Builder {
    private FootballFragment footballFragment;

    @Override
    public void seedInstance(FootballFragment instance) {
      this.footballFragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeFootballFragment.FootballFragmentSubcomponent build() {
      if (footballFragment == null) {
        throw new IllegalStateException(
            FootballFragment.class.getCanonicalName() + " must be set");
      }
      return new FootballFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for ServicesFragment. inject forwards to the members injector held in this
   * instance.
   */
  private final class ServicesFragmentSubcomponentImpl
      implements FragmentModule_ContributeServicesFragment.ServicesFragmentSubcomponent {
    private MembersInjector<ServicesFragment> servicesFragmentMembersInjector;

    private ServicesFragmentSubcomponentImpl(ServicesFragmentBuilder builder) {
    }

    @Override
    public void inject(ServicesFragment fragment) {
      servicesFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Builder for the ServicesFragment subcomponent. build hands this builder to the subcomponent's
   * constructor.
   */
  final class ServicesFragmentBuilder
      extends FragmentModule_ContributeServicesFragment.ServicesFragmentSubcomponent.Builder {
    private ServicesFragment servicesFragment;

    @Override
    public void seedInstance(ServicesFragment instance) {
      this.servicesFragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeServicesFragment.ServicesFragmentSubcomponent build() {
      if (servicesFragment == null) {
        throw new IllegalStateException(
            ServicesFragment.class.getCanonicalName() + " must be set");
      }
      return new ServicesFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for the prepaid HomeFragment. It holds its own map from fragment class to
   * injector factory, so child fragments shown under this screen can be injected through it.
   */
  private final class HomePrepaidSubcomponent
      implements FragmentModule_ContributeHomePrepaidFragment.HomeFragmentSubcomponent {
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        topUpManagerInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        anotherMethodInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        dependentsInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        galtaRexInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        topUpSettingsInjector;

    private
        Provider<
            Map<
                Class<? extends Fragment>,
                Provider<AndroidInjector.Factory<? extends Fragment>>>>
        injectorMap;

    private Provider<DispatchingAndroidInjector<Fragment>>
        dispatchingInjector;

    private Provider<HomePresenter> homePresenter;

    private MembersInjector<HomeFragment> homeFragmentMembersInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        contactFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        birthDateFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        cinemaFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        doubleDateFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        footballFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        activateFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        spinnerFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        numberFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        allCybeeFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        postpaidHomeFragmentInjector;

    /**
     * Two HomeFragment classes exist, one prepaid and one postpaid. The map keys use their exact
     * classes, so each keeps its own factory and they never collide.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        homeFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        servicesFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        ownerFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        rewardsFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        historyFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        redeemFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        allServicesFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        deactivateFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        splashFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        storesFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        mapFragmentInjector;

    /**
     * Two TopUpFragment classes exist as well: this one is for the postpaid digit-card screen, and
     * topUpFragmentInjector below is for the prepaid one.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        digitCardTopUpFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        topUpFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        topUpAnotherFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        webFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        newsFragmentInjector;

    /**
     * Wires this subcomponent's fragment injectors, map, dispatcher, presenter and fragment
     * injector in dependency order. The builder argument is not read here.
     */
    private void initialize(final PrepaidHomeFragmentBuilder builder) {

      this.contactFragmentInjector =
          (Provider) contactFragmentSubcomponentBuilder;

      this.birthDateFragmentInjector =
          (Provider) birthDateFragmentSubcomponentBuilder;

      this.cinemaFragmentInjector =
          (Provider) cinemaFragmentSubcomponentBuilder;

      this.doubleDateFragmentInjector =
          (Provider) doubleDateFragmentSubcomponentBuilder;

      this.footballFragmentInjector =
          (Provider) footballFragmentSubcomponentBuilder;

      this.activateFragmentInjector =
          (Provider) activateFragmentSubcomponentBuilder;

      this.spinnerFragmentInjector =
          (Provider) spinnerFragmentSubcomponentBuilder;

      this.numberFragmentInjector =
          (Provider) numberFragmentSubcomponentBuilder;

      this.allCybeeFragmentInjector =
          (Provider) allCybeeFragmentSubcomponentBuilder;

      this.postpaidHomeFragmentInjector =
          (Provider) homePostpaidFragmentSubcomponentBuilder;

      this.homeFragmentInjector =
          (Provider) homePrepaidFragmentSubcomponentBuilder;

      this.servicesFragmentInjector =
          (Provider) servicesFragmentBuilder;

      this.ownerFragmentInjector =
          (Provider) ownerFragmentBuilder;

      this.rewardsFragmentInjector =
          (Provider) rewardsFragmentBuilder;

      this.historyFragmentInjector =
          (Provider) historyFragmentBuilder;

      this.redeemFragmentInjector =
          (Provider) redeemFragmentBuilder;

      this.allServicesFragmentInjector =
          (Provider) allServicesFragmentBuilder;

      this.deactivateFragmentInjector =
          (Provider) deactivateFragmentBuilder;

      this.splashFragmentInjector =
          (Provider) splashFragmentBuilder;

      this.storesFragmentInjector =
          (Provider) storesFragmentBuilder;

      this.mapFragmentInjector =
          (Provider) mapFragmentSubcomponentBuilder;

      this.digitCardTopUpFragmentInjector =
          (Provider) topUpPostpaidFragmentSubcomponentBuilder;

      this.topUpFragmentInjector =
          (Provider) topUpPrepaidFragmentSubcomponentBuilder;

      this.topUpAnotherFragmentInjector =
          (Provider) topUpAnotherFragmentSubcomponentBuilder;

      this.webFragmentInjector =
          (Provider) webFragmentSubcomponentBuilder;

      this.newsFragmentInjector =
          (Provider) newsFragmentSubcomponentBuilder;

      this.topUpManagerInjector =
          (Provider) topUpManagerFragmentSubcomponentBuilder;

      this.anotherMethodInjector =
          (Provider) anotherMethodFragmentSubcomponentBuilder;

      this.dependentsInjector =
          (Provider) dependentsFragmentSubcomponentBuilder;

      this.galtaRexInjector =
          (Provider) galtaRexFragmentSubcomponentBuilder;

      this.topUpSettingsInjector =
          (Provider) topUpSettingsFragmentSubcomponentBuilder;

      // Maps each fragment class to the injector factory used for it
      this.injectorMap =
          MapProviderFactory
              .<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>
              builder(31)
              .put(ContactFragment.class, contactFragmentInjector)
              .put(
                  BirthDateFragment.class,
                  (Provider) birthDateFragmentInjector)
              .put(CinemaFragment.class, cinemaFragmentInjector)
              .put(
                  DoubleDateFragment.class,
                  (Provider) doubleDateFragmentInjector)
              .put(
                  FootballFragment.class,
                  (Provider) footballFragmentInjector)
              .put(
                  ActivateFragment.class,
                  (Provider) activateFragmentInjector)
              .put(SpinnerFragment.class, spinnerFragmentInjector)
              .put(NumberFragment.class, numberFragmentInjector)
              .put(AllCybeeFragment.class, allCybeeFragmentInjector)
              .put(
                  com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class,
                  (Provider) postpaidHomeFragmentInjector)
              .put(HomeFragment.class, homeFragmentInjector)
              .put(ServicesFragment.class, servicesFragmentInjector)
              .put(OwnerFragment.class, ownerFragmentInjector)
              .put(RewardsFragment.class, rewardsFragmentInjector)
              .put(HistoryFragment.class, historyFragmentInjector)
              .put(RedeemFragment.class, redeemFragmentInjector)
              .put(AllServicesFragment.class, allServicesFragmentInjector)
              .put(
                  DeactivateFragment.class,
                  (Provider) deactivateFragmentInjector)
              .put(SplashFragment.class, splashFragmentInjector)
              .put(StoresFragment.class, storesFragmentInjector)
              .put(MapFragment.class, mapFragmentInjector)
              .put(
                  com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow
                      .digitcard.TopUpFragment.class,
                  (Provider) digitCardTopUpFragmentInjector)
              .put(
                  TopUpFragment.class,
                  (Provider) topUpFragmentInjector)
              .put(
                  TopUpAnotherFragment.class,
                  (Provider) topUpAnotherFragmentInjector)
              .put(WebFragment.class, (Provider) webFragmentInjector)
              .put(NewsFragment.class, (Provider) newsFragmentInjector)
              .put(
                  TopUpManagerFragment.class,
                  (Provider) topUpManagerInjector)
              .put(
                  AnotherMethodFragment.class,
                  (Provider) anotherMethodInjector)
              .put(
                  DependentsFragment.class,
                  (Provider) dependentsInjector)
              .put(
                  GaltaRexFragment.class,
                  (Provider) galtaRexInjector)
              .put(
                  TopUpSettingsFragment.class,
                  (Provider) topUpSettingsInjector)
              .build();

      // The dispatching injector is created from the finished map, so it can only be set up after
      // the map exists. A fragment class missing from the map has no factory to dispatch to.
      this.dispatchingInjector =
          DispatchingAndroidInjector_Factory.create(injectorMap);
      // The presenter gets a no-op members injector, so nothing is field-injected into it; all of
      // its dependencies arrive through this factory's arguments.
      this.homePresenter =
          HomePresenter_Factory.create(
              (MembersInjector) MembersInjectors.noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.connection,
              schedulerProvider,
              compositeDisposable,
              calculateBehavior,
              dateBehavior,
              resourceFactory,
              accountRepository);
      // This must come after dispatchingInjector and homePresenter are assigned, since both are
      // passed in here; reordering would hand the fragment injector null providers.
      this.homeFragmentMembersInjector =
          HomeFragment_MembersInjector.create(
              dispatchingInjector,
              DaggerApplicationComponent.this.analytics,
              homePresenter);
    }

    /**
     * All providers are created once, when the subcomponent is built, and are reused by every
     * inject call on this instance.
     */
    private HomePrepaidSubcomponent(PrepaidHomeFragmentBuilder builder) {

      initialize(builder);
    }

    /**
     * Fills the prepaid HomeFragment's injected members from the injector prepared in initialize.
     */
    @Override
    public void inject(HomeFragment fragment) {
      homeFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Builder for the prepaid HomeFragment. A successful build creates a HomePrepaidSubcomponent,
   * which wires all of its providers at that point.
   */
  final class PrepaidHomeFragmentBuilder
      extends FragmentModule_ContributeHomePrepaidFragment.HomeFragmentSubcomponent.Builder {
    private HomeFragment homeFragment;

    @Override
    public void seedInstance(HomeFragment instance) {
      this.homeFragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeHomePrepaidFragment.HomeFragmentSubcomponent build() {
      // This guard makes a build without a seeded HomeFragment fail straight away instead of
      // producing a subcomponent without its instance.
      if (homeFragment == null) {
        throw new IllegalStateException(
            HomeFragment.class.getCanonicalName() + " must be set");
      }
      return new HomePrepaidSubcomponent(this);
    }
  }

  /**
   * Subcomponent for the postpaid HomeFragment. It has the same set of per-fragment injector
   * fields as the prepaid one, with its own presenter type.
   */
  private final class HomePostpaidFragmentSubcomponent
      implements FragmentModule_ContributeHomePostpaidFragment.HomeFragmentSubcomponent {
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        topUpManagerInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        anotherMethodInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        dependentsInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        galtaRexInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        topUpSettingsInjector;

    private
        Provider<
            Map<
                Class<? extends Fragment>,
                Provider<AndroidInjector.Factory<? extends Fragment>>>>
        injectorMap;

    private Provider<DispatchingAndroidInjector<Fragment>>
        dispatchingInjector;

    /**
     * This is the postpaid HomePresenter type, not the prepaid one imported at the top of the
     * file.
     */
    private Provider<com.zenmemex.selfcare.ui.home.postpaid.HomePresenter> postpaidHomePresenter;

    private MembersInjector<com.zenmemex.selfcare.ui.home.postpaid.HomeFragment>
        postpaidHomeFragmentMembersInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        contactFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        birthDateFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        cinemaFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        doubleDateFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        footballFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        activateFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        spinnerFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        numberFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        allCybeeFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        postpaidHomeFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        homeFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        servicesFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        ownerFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        rewardsFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        historyFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        redeemFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        allServicesFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        deactivateFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        splashFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        storesFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        mapFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        digitCardTopUpFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        topUpFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        topUpAnotherFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        webFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        newsFragmentInjector;

    private HomePostpaidFragmentSubcomponent(HomePostpaidFragmentBuilder builder) {
    }

    /**
     * Fills the postpaid HomeFragment's members through this subcomponent's members injector.
     */
    @Override
    public void inject(com.zenmemex.selfcare.ui.home.postpaid.HomeFragment fragment) {
      postpaidHomeFragmentMembersInjector.injectMembers(fragment);
    }
  }
}
