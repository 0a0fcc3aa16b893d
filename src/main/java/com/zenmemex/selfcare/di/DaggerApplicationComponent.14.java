package com.zenmemex.selfcare.di;

import android.app.Activity;
import android.support.v4.app.Fragment;
import com.zenmemex.selfcare.data.source.local.LocalDataSource;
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
import com.zenmemex.selfcare.ui.services_cybee.activate.football.FootballFragment_MembersInjector;
import com.zenmemex.selfcare.ui.services_cybee.activate.football.FootballPresenter;
import com.zenmemex.selfcare.ui.services_cybee.activate.football.FootballPresenter_Factory;
import com.zenmemex.selfcare.ui.services_cybee.activate.generic.ActivateFragment;
import com.zenmemex.selfcare.ui.services_cybee.activate.generic.ActivateFragment_MembersInjector;
import com.zenmemex.selfcare.ui.services_cybee.activate.generic.ActivatePresenter;
import com.zenmemex.selfcare.ui.services_cybee.activate.generic.ActivatePresenter_Factory;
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
 * Root component. It holds the application-wide providers, such as local storage, JSON, the HTTP
 * client and Retrofit. It also holds the per-screen subcomponent builders that activities and
 * fragments are injected through.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<LocalDataSource> localDataSource;

  private Provider<String> stringProvider;

  private Provider<Gson> gson;

  private Provider<AuthorizationInterceptor> authorizationInterceptor;

  private Provider<HttpLoggingInterceptor> httpLoggingInterceptor;

  private Provider<TokenAuthenticator> tokenAuthenticator;

  private Provider<GgsnTokenAuthenticator> ggsnTokenAuthenticator;

  /**
   * The client provider is declared alongside the interceptor and both authenticator providers.
   * The Retrofit provider follows, so the HTTP stack is wired from these fields.
   */
  private Provider<OkHttpClient> okHttpClient;

  private Provider<Retrofit> retrofit;

  /**
   * Builder provider for the splash activity's subcomponent. It is exposed to activity injection
   * only through the widened factory provider below.
   */
  private Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilder;

  /**
   * The same builder, seen as a generic activity injector factory, so it can be stored in a
   * class-keyed activity injector map.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>>
      splashActivityInjectorFactoryProvider;

  private Provider<ActivityModule_ContributeTermshActivity.TermsActivitySubcomponent.Builder>
      termsActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      termsActivityInjectorFactoryProvider;

  /**
   * Builds the injector for the prepaid TopUpFragment. seedInstance must be called before build.
   */
  final class TopUpPrepaidFragmentBuilder
      extends FragmentModule_ContributeTopUpPrepaidFragment.TopUpFragmentSubcomponent.Builder {
    private TopUpFragment topUpFragment;

    /**
     * checkNotNull rejects a null fragment at once with a NullPointerException, so a seeded
     * builder always holds a non-null instance.
     */
    @Override
    public void seedInstance(TopUpFragment arg0) {
      this.topUpFragment = Preconditions.checkNotNull(arg0);
    }

    /**
     * Throws IllegalStateException if seedInstance was never called. A subcomponent therefore
     * cannot be created without its fragment.
     */
    @Override
    public FragmentModule_ContributeTopUpPrepaidFragment.TopUpFragmentSubcomponent build() {
      if (topUpFragment == null) {
        throw new IllegalStateException(TopUpFragment.class.getCanonicalName() + " must be set");
      }
      return new TopUpPrepaidSubcomponent(this);
    }
  }

  /**
   * Builds the injector for the postpaid digit-card TopUpFragment. It has the same simple name as
   * the prepaid one and is told apart only by its fully qualified type.
   */
  final class TopUpPostpaidFragmentBuilder
      extends FragmentModule_ContributeTopUpPostpaidFragment.TopUpFragmentSubcomponent.Builder {
    private com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment
        digitCardTopUpFragment;

    @Override
    public void seedInstance(
        com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment arg0) {
      this.digitCardTopUpFragment = Preconditions.checkNotNull(arg0);
    }

    @Override
    public FragmentModule_ContributeTopUpPostpaidFragment.TopUpFragmentSubcomponent build() {
      if (digitCardTopUpFragment == null) {
        throw new IllegalStateException(
            com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment.class
                    .getCanonicalName()
                + " must be set");
      }
      return new TopUpPostpaidSubcomponent(this);
    }
  }

  /**
   * Builds the injector for the postpaid HomeFragment. The prepaid HomeFragment imported at the
   * top is a different class with its own builder.
   */
  final class HomePostpaidFragmentBuilder
      extends FragmentModule_ContributeHomePostpaidFragment.HomeFragmentSubcomponent.Builder {
    private com.zenmemex.selfcare.ui.home.postpaid.HomeFragment fragment;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.home.postpaid.HomeFragment arg0) {
      this.fragment = Preconditions.checkNotNull(arg0);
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
   * Builds the AllCybeeFragment injector. The fragment must be seeded first, exactly as in the
   * other builders.
   */
  final class AllCybeeFragmentSubcomponentBuilder
      extends FragmentModule_ContributeAllCybeeFragment.AllCybeeFragmentSubcomponent.Builder {
    private AllCybeeFragment allCybeeFragment;

    @Override
    public void seedInstance(AllCybeeFragment arg0) {
      this.allCybeeFragment = Preconditions.checkNotNull(arg0);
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
   * Per-fragment injector for ActivateFragment. A new instance, with its own freshly built map and
   * providers, is created each time its builder's build() runs.
   */
  private final class ActivateFragmentSubcomponentImpl
      implements FragmentModule_ContributeActivateFragment.ActivateFragmentSubcomponent {
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        contactFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        birthDateFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        cinemaFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        doubleDateFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        footballFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        activateFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        spinnerFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        numberFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        allCybeeFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        homePostpaidFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        homePrepaidFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> servicesFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> ownerFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> rewardsFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> historyFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> redeemFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        allServicesFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        deactivateFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> splashFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> storesFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> mapFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        topUpPostpaidFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        topUpPrepaidFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        topUpAnotherFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        webFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        newsFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        topUpManagerFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        anotherMethodFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        dependentsFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        galtaRexFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        topUpSettingsFragmentSubcomponentBuilderProvider;

    /**
     * Maps each concrete fragment class to the provider of the factory that builds its injector.
     * Lookup is by exact runtime class, so a subclass of a listed fragment finds no entry. The two
     * HomeFragment and two TopUpFragment types are distinct keys because they live in different
     * packages.
     */
    private Provider<
            Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private Provider<ActivatePresenter> activatePresenterProvider;

    private MembersInjector<ActivateFragment> activateFragmentMembersInjector;

    /**
     * Copies every fragment injector factory from the enclosing component into this subcomponent,
     * then wires the child-fragment injector, the presenter provider and the members injector in
     * that order. Each later step takes the field set by the step before it as a constructor
     * argument, so moving a step up would hand a null provider to the factory. The builder
     * argument is not read; the seeded fragment is only required to be present.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ActivateFragmentBuilder builder) {
      // The raw Provider cast widens the outer component's specifically typed builder provider to
      // Provider<AndroidInjector.Factory<? extends Fragment>>, the value type the map below
      // requires. That unchecked conversion is why initialize carries
      // @SuppressWarnings("unchecked"). The field is only a second reference to the outer
      // provider; no new factory is created here.
      this.contactFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.contactFragmentSubcomponentBuilderProvider;
      this.birthDateFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.birthDateFragmentSubcomponentBuilderProvider;
      this.cinemaFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.cinemaFragmentSubcomponentBuilderProvider;
      this.doubleDateFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.doubleDateFragmentSubcomponentBuilderProvider;
      this.footballFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.footballFragmentSubcomponentBuilderProvider;
      this.activateFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.activateFragmentSubcomponentBuilderProvider;
      this.spinnerFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.spinnerFragmentSubcomponentBuilderProvider;
      this.numberFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.numberFragmentSubcomponentBuilderProvider;
      this.allCybeeFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.allCybeeFragmentSubcomponentBuilderProvider;
      this.homePostpaidFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.homePostpaidFragmentSubcomponentBuilderProvider;
      this.homePrepaidFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.homePrepaidFragmentSubcomponentBuilderProvider;
      this.servicesFragmentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.servicesFragmentBuilderProvider;
      this.ownerFragmentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.ownerFragmentBuilderProvider;
      this.rewardsFragmentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.rewardsFragmentBuilderProvider;
      this.historyFragmentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.historyFragmentBuilderProvider;
      this.redeemFragmentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.redeemFragmentBuilderProvider;
      this.allServicesFragmentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.allServicesFragmentBuilderProvider;
      this.deactivateFragmentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.deactivateFragmentBuilderProvider;
      this.splashFragmentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.splashFragmentBuilderProvider;
      this.storesFragmentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.storesFragmentBuilderProvider;
      this.mapFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.mapFragmentSubcomponentBuilderProvider;
      this.topUpPostpaidFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.topUpPostpaidFragmentSubcomponentBuilderProvider;
      this.topUpPrepaidFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.topUpPrepaidFragmentSubcomponentBuilderProvider;
      this.topUpAnotherFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.topUpAnotherFragmentSubcomponentBuilderProvider;
      this.webFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.pendingTopUpFragmentSubcomponentBuilderProvider;
      this.newsFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.newsFragmentSubcomponentBuilderProvider;
      this.topUpManagerFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.topUpManagerFragmentSubcomponentBuilderProvider;
      this.anotherMethodFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.anotherMethodFragmentSubcomponentBuilderProvider;
      this.dependentsFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.dependentsFragmentSubcomponentBuilderProvider;
      this.galtaRexFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.galtaRexFragmentSubcomponentBuilderProvider;
      this.topUpSettingsFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.topUpSettingsFragmentSubcomponentBuilderProvider;
      // Each fragment class maps to the factory that builds its own subcomponent.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory.<Class<? extends Fragment>,
                  AndroidInjector.Factory<? extends Fragment>>builder(31)
              .put(ContactFragment.class, contactFragmentSubcomponentBuilderProvider)
              .put(BirthDateFragment.class, birthDateFragmentSubcomponentBuilderProvider)
              .put(CinemaFragment.class, cinemaFragmentSubcomponentBuilderProvider)
              .put(DoubleDateFragment.class, doubleDateFragmentSubcomponentBuilderProvider)
              .put(FootballFragment.class, footballFragmentSubcomponentBuilderProvider)
              .put(ActivateFragment.class, activateFragmentSubcomponentBuilderProvider)
              .put(SpinnerFragment.class, spinnerFragmentSubcomponentBuilderProvider)
              .put(NumberFragment.class, numberFragmentSubcomponentBuilderProvider)
              .put(AllCybeeFragment.class, allCybeeFragmentSubcomponentBuilderProvider)
              .put(com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class,
                  homePostpaidFragmentSubcomponentBuilderProvider)
              .put(HomeFragment.class, homePrepaidFragmentSubcomponentBuilderProvider)
              .put(ServicesFragment.class, servicesFragmentBuilderProvider)
              .put(OwnerFragment.class, ownerFragmentBuilderProvider)
              .put(RewardsFragment.class, rewardsFragmentBuilderProvider)
              .put(HistoryFragment.class, historyFragmentBuilderProvider)
              .put(RedeemFragment.class, redeemFragmentBuilderProvider)
              .put(AllServicesFragment.class, allServicesFragmentBuilderProvider)
              .put(DeactivateFragment.class, deactivateFragmentBuilderProvider)
              .put(SplashFragment.class, splashFragmentBuilderProvider)
              .put(StoresFragment.class, storesFragmentBuilderProvider)
              .put(MapFragment.class, mapFragmentSubcomponentBuilderProvider)
              .put(
                  com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment
                      .class,
                  topUpPostpaidFragmentSubcomponentBuilderProvider)
              .put(TopUpFragment.class, topUpPrepaidFragmentSubcomponentBuilderProvider)
              .put(TopUpAnotherFragment.class, topUpAnotherFragmentSubcomponentBuilderProvider)
              .put(WebFragment.class, webFragmentSubcomponentBuilderProvider)
              .put(NewsFragment.class, newsFragmentSubcomponentBuilderProvider)
              .put(TopUpManagerFragment.class, topUpManagerFragmentSubcomponentBuilderProvider)
              .put(AnotherMethodFragment.class, anotherMethodFragmentSubcomponentBuilderProvider)
              .put(DependentsFragment.class, dependentsFragmentSubcomponentBuilderProvider)
              .put(GaltaRexFragment.class, galtaRexFragmentSubcomponentBuilderProvider)
              .put(TopUpSettingsFragment.class, topUpSettingsFragmentSubcomponentBuilderProvider)
              .build();
      // The dispatching injector reads the map above, so a fragment nested inside this one can be
      // injected by asking for its own class. It has to be created after the map field is
      // assigned.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // The noOp members injector means the presenter receives everything through its constructor
      // and nothing by field injection. The remaining arguments are positional and must keep the
      // order ActivatePresenter_Factory.create declares. They are all read from the enclosing
      // component, so the presenter shares that component's data source, connection, schedulers,
      // disposable container, calculate behaviour and account repository.
      this.activatePresenterProvider =
          ActivatePresenter_Factory.create(
              MembersInjectors.<ActivatePresenter>noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.connection,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable,
              DaggerApplicationComponent.this.calculateBehavior,
              DaggerApplicationComponent.this.accountRepository);
      // Combines the child-fragment injector, the shared analytics provider and the presenter
      // provider into one injector that sets the fragment's fields. Argument order follows
      // ActivateFragment_MembersInjector.create.
      this.activateFragmentMembersInjector =
          ActivateFragment_MembersInjector.create(
              dispatchingAndroidInjectorProvider,
              DaggerApplicationComponent.this.analytics,
              activatePresenterProvider);
    }

    /**
     * All wiring happens once, here. Afterwards inject only applies the prepared members injector.
     */
    private ActivateFragmentSubcomponentImpl(ActivateFragmentBuilder builder) {
      initialize(builder);
    }

    /**
     * Sets the injected fields on the given fragment using providers that were fixed when this
     * subcomponent was built.
     */
    @Override
    public void inject(ActivateFragment activateFragment) {
      activateFragmentMembersInjector.injectMembers(activateFragment);
    }
  }

  /**
   * Collects the ActivateFragment to inject. A null is rejected on seeding; a missing seed is
   * rejected on build.
   */
  final class ActivateFragmentBuilder
      extends FragmentModule_ContributeActivateFragment.ActivateFragmentSubcomponent.Builder {
    private ActivateFragment activateFragment;

    @Override
    public void seedInstance(ActivateFragment arg0) {
      this.activateFragment = Preconditions.checkNotNull(arg0);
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
   * Collects the FootballFragment to inject. The seeding and build rules are the same as in the
   * other fragment builders.
   */
  final class FootballFragmentBuilder
      extends FragmentModule_ContributeFootballFragment.FootballFragmentSubcomponent.Builder {
    private FootballFragment footballFragment;

    @Override
    public void seedInstance(FootballFragment arg0) {
      this.footballFragment = Preconditions.checkNotNull(arg0);
    }

    @Override
    public FragmentModule_ContributeFootballFragment.FootballFragmentSubcomponent build() {
      if (footballFragment == null) {
        throw new IllegalStateException(
            FootballFragment.class.getCanonicalName() + " must be set");
      }
      // The fully qualified name is needed because the private nested FootballFragmentSubcomponent
      // has the same simple name as the interface it implements.
      return new com.zenmemex.selfcare.di.DaggerApplicationComponent.FootballFragmentSubcomponent(this);
    }
  }

  /**
   * Per-fragment injector for FootballFragment. Its own child-fragment map contains the same 31
   * entries as the activate subcomponent's.
   */
  private final class FootballFragmentSubcomponent
      implements FragmentModule_ContributeFootballFragment.FootballFragmentSubcomponent {
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        contactFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        birthDateFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        cinemaFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        doubleDateFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        footballFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        activateFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        spinnerFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        numberFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        allCybeeFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        homePostpaidFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        homePrepaidFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> servicesFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> ownerFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> rewardsFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> historyFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> redeemFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        allServicesFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        deactivateFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> splashFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> storesFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> mapFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        topUpPostpaidFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        topUpPrepaidFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        topUpAnotherFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        webFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        newsFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        topUpManagerFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        anotherMethodFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        dependentsFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        galtaRexFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        topUpSettingsFragmentSubcomponentBuilderProvider;

    private Provider<
            Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private Provider<FootballPresenter> footballPresenterProvider;

    private MembersInjector<FootballFragment> footballFragmentMembersInjector;

    /**
     * Mirrors the activate subcomponent step for step: copy the outer factories, build the
     * class-to-factory map, then the dispatching injector, then the presenter, then the members
     * injector. Each step consumes the field set by the previous one, so the order cannot change.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FootballFragmentBuilder builder) {
      this.contactFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.contactFragmentSubcomponentBuilderProvider;
      this.birthDateFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.birthDateFragmentSubcomponentBuilderProvider;
      this.cinemaFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.cinemaFragmentSubcomponentBuilderProvider;
      this.doubleDateFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.doubleDateFragmentSubcomponentBuilderProvider;
      this.footballFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.footballFragmentSubcomponentBuilderProvider;
      this.activateFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.activateFragmentSubcomponentBuilderProvider;
      this.spinnerFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.spinnerFragmentSubcomponentBuilderProvider;
      this.numberFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.numberFragmentSubcomponentBuilderProvider;
      this.allCybeeFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.allCybeeFragmentSubcomponentBuilderProvider;
      this.homePostpaidFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.homePostpaidFragmentSubcomponentBuilderProvider;
      this.homePrepaidFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.homePrepaidFragmentSubcomponentBuilderProvider;
      this.servicesFragmentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.servicesFragmentBuilderProvider;
      this.ownerFragmentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.ownerFragmentBuilderProvider;
      this.rewardsFragmentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.rewardsFragmentBuilderProvider;
      this.historyFragmentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.historyFragmentBuilderProvider;
      this.redeemFragmentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.redeemFragmentBuilderProvider;
      this.allServicesFragmentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.allServicesFragmentBuilderProvider;
      this.deactivateFragmentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.deactivateFragmentBuilderProvider;
      this.splashFragmentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.splashFragmentBuilderProvider;
      this.storesFragmentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.storesFragmentBuilderProvider;
      this.mapFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.mapFragmentSubcomponentBuilderProvider;
      this.topUpPostpaidFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.topUpPostpaidFragmentSubcomponentBuilderProvider;
      this.topUpPrepaidFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.topUpPrepaidFragmentSubcomponentBuilderProvider;
      this.topUpAnotherFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.topUpAnotherFragmentSubcomponentBuilderProvider;
      this.webFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.pendingTopUpFragmentSubcomponentBuilderProvider;
      this.newsFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.newsFragmentSubcomponentBuilderProvider;
      this.topUpManagerFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.topUpManagerFragmentSubcomponentBuilderProvider;
      this.anotherMethodFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.anotherMethodFragmentSubcomponentBuilderProvider;
      this.dependentsFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.dependentsFragmentSubcomponentBuilderProvider;
      this.galtaRexFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.galtaRexFragmentSubcomponentBuilderProvider;
      this.topUpSettingsFragmentSubcomponentBuilderProvider =
          (Provider) DaggerApplicationComponent.this.topUpSettingsFragmentSubcomponentBuilderProvider;
      // Each fragment class maps to the factory that builds its own subcomponent.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory.<Class<? extends Fragment>,
                  AndroidInjector.Factory<? extends Fragment>>builder(31)
              .put(ContactFragment.class, contactFragmentSubcomponentBuilderProvider)
              .put(BirthDateFragment.class, birthDateFragmentSubcomponentBuilderProvider)
              .put(CinemaFragment.class, cinemaFragmentSubcomponentBuilderProvider)
              .put(DoubleDateFragment.class, doubleDateFragmentSubcomponentBuilderProvider)
              .put(FootballFragment.class, footballFragmentSubcomponentBuilderProvider)
              .put(ActivateFragment.class, activateFragmentSubcomponentBuilderProvider)
              .put(SpinnerFragment.class, spinnerFragmentSubcomponentBuilderProvider)
              .put(NumberFragment.class, numberFragmentSubcomponentBuilderProvider)
              .put(AllCybeeFragment.class, allCybeeFragmentSubcomponentBuilderProvider)
              .put(com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class,
                  homePostpaidFragmentSubcomponentBuilderProvider)
              .put(HomeFragment.class, homePrepaidFragmentSubcomponentBuilderProvider)
              .put(ServicesFragment.class, servicesFragmentBuilderProvider)
              .put(OwnerFragment.class, ownerFragmentBuilderProvider)
              .put(RewardsFragment.class, rewardsFragmentBuilderProvider)
              .put(HistoryFragment.class, historyFragmentBuilderProvider)
              .put(RedeemFragment.class, redeemFragmentBuilderProvider)
              .put(AllServicesFragment.class, allServicesFragmentBuilderProvider)
              .put(DeactivateFragment.class, deactivateFragmentBuilderProvider)
              .put(SplashFragment.class, splashFragmentBuilderProvider)
              .put(StoresFragment.class, storesFragmentBuilderProvider)
              .put(MapFragment.class, mapFragmentSubcomponentBuilderProvider)
              .put(
                  com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment
                      .class,
                  topUpPostpaidFragmentSubcomponentBuilderProvider)
              .put(TopUpFragment.class, topUpPrepaidFragmentSubcomponentBuilderProvider)
              .put(TopUpAnotherFragment.class, topUpAnotherFragmentSubcomponentBuilderProvider)
              .put(WebFragment.class, webFragmentSubcomponentBuilderProvider)
              .put(NewsFragment.class, newsFragmentSubcomponentBuilderProvider)
              .put(TopUpManagerFragment.class, topUpManagerFragmentSubcomponentBuilderProvider)
              .put(AnotherMethodFragment.class, anotherMethodFragmentSubcomponentBuilderProvider)
              .put(DependentsFragment.class, dependentsFragmentSubcomponentBuilderProvider)
              .put(GaltaRexFragment.class, galtaRexFragmentSubcomponentBuilderProvider)
              .put(TopUpSettingsFragment.class, topUpSettingsFragmentSubcomponentBuilderProvider)
              .build();
      // Must run after the map is assigned, because the factory captures the map provider passed
      // in here.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // The presenter is built only from constructor arguments, as the noOp members injector
      // shows. The arguments are positional and must match FootballPresenter_Factory.create. The
      // dependency set is identical to the activate presenter's and comes from the same outer
      // providers.
      this.footballPresenterProvider =
          FootballPresenter_Factory.create(
              MembersInjectors.<FootballPresenter>noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.connection,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable,
              DaggerApplicationComponent.this.calculateBehavior,
              DaggerApplicationComponent.this.accountRepository);
      // Argument order follows FootballFragment_MembersInjector.create: the child-fragment
      // injector, the analytics provider, then the presenter provider.
      this.footballFragmentMembersInjector =
          FootballFragment_MembersInjector.create(
              dispatchingAndroidInjectorProvider,
              DaggerApplicationComponent.this.analytics,
              footballPresenterProvider);
    }

    /**
     * Runs the full wiring once per built subcomponent.
     */
    private FootballFragmentSubcomponent(FootballFragmentBuilder builder) {
      initialize(builder);
    }

    /**
     * Applies the prepared injector to the given fragment. The dispatching injector, analytics and
     * presenter are supplied through the providers chosen in initialize.
     */
    @Override
    public void inject(FootballFragment footballFragment) {
      footballFragmentMembersInjector.injectMembers(footballFragment);
    }
  }
}
