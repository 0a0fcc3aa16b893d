package com.zenmemex.selfcare.di;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.Fragment;
import com.zenmemex.selfcare.behaviors.analytic.Analytics;
import com.zenmemex.selfcare.behaviors.calculate.CalculateBehavior;
import com.zenmemex.selfcare.behaviors.connection.Connection;
import com.zenmemex.selfcare.data.account.AccountRepository;
import com.zenmemex.selfcare.data.source.DataSource;
import com.zenmemex.selfcare.data.source.local.LocalDataSource;
import com.zenmemex.selfcare.data.source.remote.AuthorizationInterceptor;
import com.zenmemex.selfcare.data.source.remote.GgsnTokenAuthenticator;
import com.zenmemex.selfcare.data.source.remote.TokenAuthenticator;
import com.zenmemex.selfcare.rx.BaseSchedulerProvider;
import com.zenmemex.selfcare.ui.contact.ContactFragment;
import com.zenmemex.selfcare.ui.contact.ContactPresenter;
import com.zenmemex.selfcare.ui.home.prepaid.HomeFragment;
import com.zenmemex.selfcare.ui.news.NewsFragment;
import com.zenmemex.selfcare.ui.owner.OwnerFragment;
import com.zenmemex.selfcare.ui.rewards.RewardsFragment;
import com.zenmemex.selfcare.ui.rewards.history.HistoryFragment;
import com.zenmemex.selfcare.ui.rewards.redeem.RedeemFragment;
import com.zenmemex.selfcare.ui.services_cybee.ServicesFragment;
import com.zenmemex.selfcare.ui.services_cybee.activate.birthdate.BirthDateFragment;
import com.zenmemex.selfcare.ui.services_cybee.activate.birthdate.BirthDateFragment_MembersInjector;
import com.zenmemex.selfcare.ui.services_cybee.activate.birthdate.BirthDatePresenter;
import com.zenmemex.selfcare.ui.services_cybee.activate.birthdate.BirthDatePresenter_Factory;
import com.zenmemex.selfcare.ui.services_cybee.activate.cinema.CinemaFragment;
import com.zenmemex.selfcare.ui.services_cybee.activate.cinema.CinemaFragment_MembersInjector;
import com.zenmemex.selfcare.ui.services_cybee.activate.cinema.CinemaPresenter_Factory;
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
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * This is the application-wide component. It holds one Provider for each activity and fragment
 * subcomponent builder, plus the shared networking, data, scheduling and analytics bindings that
 * every subcomponent reads from the enclosing instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each fragment builder Provider is stored on the application component. Every fragment
   * subcomponent casts these same Providers into its own injector map.
   */
  private Provider<FragmentModule_ContributeContactFragment.ContactFragmentSubcomponent.Builder>
      contactFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeDateFragment.BirthDateFragmentSubcomponent.Builder>
      birthDateFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeCinemaFragment.CinemaFragmentSubcomponent.Builder>
      cinemaFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeDoubleDateFragment.DoubleDateFragmentSubcomponent.Builder>
      doubleDateFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeFootballFragment.FootballFragmentSubcomponent.Builder>
      footballFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeActivateFragment.ActivateFragmentSubcomponent.Builder>
      activateFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeSpinnerFragment.SpinnerFragmentSubcomponent.Builder>
      spinnerFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeNumberFragment.NumberFragmentSubcomponent.Builder>
      numberFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeAllCybeeFragment.AllCybeeFragmentSubcomponent.Builder>
      allCybeeFragmentSubcomponentBuilder;

  /**
   * The postpaid and prepaid home screens have separate builders, because their HomeFragment
   * classes share a simple name but live in different packages.
   */
  private Provider<FragmentModule_ContributeHomePostpaidFragment.HomeFragmentSubcomponent.Builder>
      homePostpaidFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeHomePrepaidFragment.HomeFragmentSubcomponent.Builder>
      homePrepaidFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeMapFragment.MapFragmentSubcomponent.Builder>
      mapFragmentSubcomponentBuilder;

  /**
   * The postpaid top-up builder serves the digit-card TopUpFragment, while the prepaid builder
   * serves the prepaid TopUpFragment.
   */
  private Provider<FragmentModule_ContributeTopUpPostpaidFragment.TopUpFragmentSubcomponent.Builder>
      topUpPostpaidFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeTopUpPrepaidFragment.TopUpFragmentSubcomponent.Builder>
      topUpPrepaidFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeTopUpAnotherFragment.TopUpAnotherFragmentSubcomponent.Builder>
      topUpAnotherFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeWebFragment.WebFragmentSubcomponent.Builder>
      webFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder>
      newsFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeTopUpManagerFragment.TopUpManagerFragmentSubcomponent.Builder>
      topUpManagerFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeAnotherMethodFragment.AnotherMethodFragmentSubcomponent.Builder>
      anotherMethodFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeDependentsFragment.DependentsFragmentSubcomponent.Builder>
      dependentsFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeGaltaRexFragment.GaltaRexFragmentSubcomponent.Builder>
      galtaRexFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeTopUpSettingsFragment.TopUpSettingsFragmentSubcomponent.Builder>
      topUpSettingsFragmentSubcomponentBuilder;

  /**
   * Activity subcomponent builders feed the activity injector map. Fragment builders feed the
   * fragment maps.
   */
  private Provider<ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilder;

  private Provider<ActivityModule_ContributeSmsActivity.SmsActivitySubcomponent.Builder>
      smsActivitySubcomponentBuilder;

  private Provider<ActivityModule_ContributeDrawerActivity.DrawerActivitySubcomponent.Builder>
      drawerActivitySubcomponentBuilder;

  private Provider<ActivityModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Builder>
      registerActivitySubcomponentBuilder;

  private Provider<ActivityModule_ContributeValidatePinActivity.ValidatePinActivitySubcomponent.Builder>
      validatePinActivitySubcomponentBuilder;

  private Provider<ActivityModule_ContributeTermshActivity.TermsActivitySubcomponent.Builder>
      termsActivitySubcomponentBuilder;

  private Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilder;

  /**
   * The application instance Provider is the root that the local data source and the other
   * app-level bindings depend on.
   */
  private Provider<Application> application;

  private Provider<LocalDataSource> localDataSource;

  private Provider<String> stringProvider;

  private Provider<Gson> gson;

  private Provider<AuthorizationInterceptor> authorizationInterceptor;

  private Provider<HttpLoggingInterceptor> httpLoggingInterceptor;

  private Provider<TokenAuthenticator> tokenAuthenticator;

  private Provider<GgsnTokenAuthenticator> ggsnTokenAuthenticator;

  /**
   * The HTTP client combines the authorization interceptor, the logging interceptor and the two
   * authenticators. Retrofit is built on this client, and the remote data source is built on
   * Retrofit.
   */
  private Provider<OkHttpClient> okHttpClient;

  private Provider<Retrofit> retrofit;

  private Provider<DataSource> dataSource;

  private Provider<Connection> connection;

  private Provider<BaseSchedulerProvider> schedulerProvider;

  private Provider<Analytics> analytics;

  /**
   * Presenters receive this CompositeDisposable through a Provider. Whether they share one
   * instance depends on how the binding is scoped.
   */
  private Provider<CompositeDisposable> compositeDisposable;

  private Provider<AccountRepository> accountRepository;

  private Provider<CalculateBehavior> calculateBehavior;

  private Provider<AndroidInjector.Factory<? extends Activity>> loginActivityInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends Activity>> smsActivityInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends Activity>> drawerActivityInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends Activity>> registerActivityInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      validatePinActivityInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends Activity>> activityInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      splashActivityInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends Activity>> termsActivityInjectorFactory;

  /**
   * This map is keyed by activity class and is consulted when an activity asks to be injected. An
   * activity class without an entry cannot be injected.
   */
  private Provider<
          Map<
              Class<? extends Activity>,
              Provider<AndroidInjector.Factory<? extends Activity>>>>
      activityInjectorFactoryMap;

  /**
   * This subcomponent injects one CinemaFragment. It holds its own dispatching injector so that
   * fragments nested inside the cinema screen can be injected as well.
   */
  private final class CinemaFragmentSubcomponentImpl
      implements FragmentModule_ContributeCinemaFragment.CinemaFragmentSubcomponent {

    /**
     * All wiring happens once, in initialize, when the subcomponent is created. After that, inject
     * only reuses the Providers it built.
     */
    private CinemaFragmentSubcomponentImpl(CinemaFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The raw Provider casts are unchecked because a builder of one specific fragment subcomponent
     * is stored as a factory for any Fragment. This is sound only while each map key matches the
     * subcomponent its builder produces.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CinemaFragmentSubcomponentBuilder builder) {
      // Every entry reuses the application component's builder Providers. A fragment subcomponent
      // therefore creates no builders of its own, and all fragments share one set of
      // registrations.
      this.contactFragmentInjector = (Provider) contactFragmentSubcomponentBuilder;
      this.birthDateFragmentInjector = (Provider) birthDateFragmentSubcomponentBuilder;
      this.cinemaFragmentInjector = (Provider) cinemaFragmentSubcomponentBuilder;
      this.doubleDateFragmentInjector = (Provider) doubleDateFragmentSubcomponentBuilder;
      this.footballFragmentInjector = (Provider) footballFragmentSubcomponentBuilder;
      this.activateFragmentInjector = (Provider) activateFragmentSubcomponentBuilder;
      this.spinnerFragmentInjector = (Provider) spinnerFragmentSubcomponentBuilder;
      this.numberFragmentInjector = (Provider) numberFragmentSubcomponentBuilder;
      this.allCybeeFragmentInjector = (Provider) allCybeeFragmentSubcomponentBuilder;
      this.homePostpaidFragmentInjector = (Provider) homePostpaidFragmentSubcomponentBuilder;
      this.homePrepaidFragmentInjector = (Provider) homePrepaidFragmentSubcomponentBuilder;
      this.servicesFragmentInjector = (Provider) servicesFragmentBuilder;
      this.ownerFragmentInjector = (Provider) ownerFragmentBuilder;
      this.rewardsFragmentInjector = (Provider) rewardsFragmentBuilder;
      this.historyFragmentInjector = (Provider) historyFragmentBuilder;
      this.redeemFragmentInjector = (Provider) redeemFragmentBuilder;
      this.allServicesFragmentInjector = (Provider) allServicesFragmentBuilder;
      this.deactivateFragmentInjector = (Provider) deactivateFragmentBuilder;
      this.splashFragmentInjector = (Provider) splashFragmentBuilder;
      this.storesFragmentInjector = (Provider) storesFragmentBuilder;
      this.mapFragmentInjector = (Provider) mapFragmentSubcomponentBuilder;
      // The postpaid top-up builder is registered under the digit-card TopUpFragment class. The
      // prepaid builder on the next line is registered under the imported prepaid TopUpFragment.
      // Two classes share the simple name, so the full package decides which builder is used.
      this.topUpDigitCardFragmentInjector = (Provider) topUpPostpaidFragmentSubcomponentBuilder;
      this.topUpFragmentInjector = (Provider) topUpPrepaidFragmentSubcomponentBuilder;
      this.topUpAnotherFragmentInjector = (Provider) topUpAnotherFragmentSubcomponentBuilder;
      this.webFragmentInjector = (Provider) webFragmentSubcomponentBuilder;
      this.newsFragmentInjector = (Provider) newsFragmentSubcomponentBuilder;
      this.topUpManagerFragmentInjector = (Provider) topUpManagerFragmentSubcomponentBuilder;
      this.anotherMethodFragmentInjector = (Provider) anotherMethodFragmentSubcomponentBuilder;
      this.dependentsFragmentInjector = (Provider) dependentsFragmentSubcomponentBuilder;
      this.galtaRexFragmentInjector = (Provider) galtaRexFragmentSubcomponentBuilder;
      this.topUpSettingsFragmentInjector = (Provider) topUpSettingsFragmentSubcomponentBuilder;
      // Each fragment class is keyed to the Provider of its subcomponent builder, so injecting a
      // fragment looks up its exact runtime class here. The capacity of 31 matches the number of
      // put calls below; adding or removing a fragment means changing both, or the builder's size
      // hint no longer fits the entries.
      this.injectorFactoryMap =
          MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(
                  31)
              .put(
                  ContactFragment.class,
                  (Provider) contactFragmentInjector)
              .put(
                  BirthDateFragment.class,
                  (Provider) birthDateFragmentInjector)
              .put(
                  CinemaFragment.class,
                  (Provider) cinemaFragmentInjector)
              .put(
                  DoubleDateFragment.class,
                  (Provider) doubleDateFragmentInjector)
              .put(
                  FootballFragment.class,
                  (Provider) footballFragmentInjector)
              .put(
                  ActivateFragment.class,
                  (Provider) activateFragmentInjector)
              .put(
                  SpinnerFragment.class,
                  (Provider) spinnerFragmentInjector)
              .put(
                  NumberFragment.class,
                  (Provider) numberFragmentInjector)
              .put(
                  AllCybeeFragment.class,
                  (Provider) allCybeeFragmentInjector)
              .put(
                  com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class,
                  (Provider) homePostpaidFragmentInjector)
              .put(
                  HomeFragment.class,
                  (Provider) homePrepaidFragmentInjector)
              .put(
                  ServicesFragment.class,
                  (Provider) servicesFragmentInjector)
              .put(
                  OwnerFragment.class,
                  (Provider) ownerFragmentInjector)
              .put(
                  RewardsFragment.class,
                  (Provider) rewardsFragmentInjector)
              .put(
                  HistoryFragment.class,
                  (Provider) historyFragmentInjector)
              .put(
                  RedeemFragment.class,
                  (Provider) redeemFragmentInjector)
              .put(
                  AllServicesFragment.class,
                  (Provider) allServicesFragmentInjector)
              .put(
                  DeactivateFragment.class,
                  (Provider) deactivateFragmentInjector)
              .put(
                  SplashFragment.class,
                  (Provider) splashFragmentInjector)
              .put(
                  StoresFragment.class,
                  (Provider) storesFragmentInjector)
              .put(
                  MapFragment.class,
                  (Provider) mapFragmentInjector)
              .put(
                  com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment
                      .class,
                  (Provider) topUpDigitCardFragmentInjector)
              .put(TopUpFragment.class, (Provider) topUpFragmentInjector)
              .put(TopUpAnotherFragment.class, (Provider) topUpAnotherFragmentInjector)
              .put(WebFragment.class, (Provider) webFragmentInjector)
              .put(NewsFragment.class, (Provider) newsFragmentInjector)
              .put(
                  TopUpManagerFragment.class,
                  (Provider) topUpManagerFragmentInjector)
              .put(
                  AnotherMethodFragment.class,
                  (Provider) anotherMethodFragmentInjector)
              .put(
                  DependentsFragment.class,
                  (Provider) dependentsFragmentInjector)
              .put(
                  GaltaRexFragment.class,
                  (Provider) galtaRexFragmentInjector)
              .put(
                  TopUpSettingsFragment.class,
                  (Provider) topUpSettingsFragmentInjector)
              .build();

      // The dispatching injector is built from the map above, so it must come after the map is
      // assigned. Child fragments hosted by a CinemaFragment are injected through this injector,
      // and a fragment class missing from the map cannot be injected.
      this.dispatchingInjector =
          DispatchingAndroidInjector_Factory.create(injectorFactoryMap);

      // The presenter takes its collaborators from the enclosing application component as
      // Providers, not as instances. Each value is therefore resolved when the presenter is
      // created, and it is shared only if the outer binding is scoped.
      this.cinemaPresenter =
          CinemaPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.connection,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable,
              DaggerApplicationComponent.this.calculateBehavior,
              DaggerApplicationComponent.this.accountRepository);

      // The members injector needs the dispatching injector, analytics and presenter Providers, so
      // it is assigned last in initialize.
      this.cinemaFragmentMembersInjector =
          CinemaFragment_MembersInjector.create(
              dispatchingInjector, DaggerApplicationComponent.this.analytics, cinemaPresenter);
    }

    /**
     * This fills the fragment's injected members: the child-fragment injector, analytics and the
     * presenter. Call it before the fragment uses any of them.
     */
    @Override
    public void inject(CinemaFragment cinemaFragment) {
      cinemaFragmentMembersInjector.injectMembers(cinemaFragment);
    }
  }

  /**
   * The builder takes the fragment being injected as its seed instance. It must be seeded before
   * build is called.
   */
  final class CinemaFragmentSubcomponentBuilder
      extends FragmentModule_ContributeCinemaFragment.CinemaFragmentSubcomponent.Builder {
    private CinemaFragment cinemaFragment;

    /**
     * A null instance is rejected at once by checkNotNull, so a missing fragment fails here rather
     * than later during injection.
     */
    @Override
    public void seedInstance(CinemaFragment instance) {
      this.cinemaFragment = Preconditions.checkNotNull(instance);
    }

    /**
     * Calling build without seedInstance throws IllegalStateException, naming the fragment class
     * that was not set.
     */
    @Override
    public FragmentModule_ContributeCinemaFragment.CinemaFragmentSubcomponent build() {
      if (cinemaFragment == null) {
        throw new IllegalStateException(
            CinemaFragment.class.getCanonicalName() + " must be set");
      }
      return new CinemaFragmentSubcomponentImpl(this);
    }
  }

  /**
   * This subcomponent injects one BirthDateFragment. Its wiring matches the cinema subcomponent,
   * differing only in the presenter and members injector it builds.
   */
  private final class BirthDateFragmentSubcomponentImpl
      implements FragmentModule_ContributeDateFragment.BirthDateFragmentSubcomponent {
    private Provider<AndroidInjector.Factory<? extends Fragment>> contactFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> birthDateFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> cinemaFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        doubleDateFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> footballFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> activateFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> spinnerFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> numberFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> allCybeeFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        homePostpaidFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> homePrepaidFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> servicesFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> ownerFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> rewardsFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> historyFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> redeemFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        allServicesFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        deactivateFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> splashFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> storesFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> mapFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        topUpDigitCardFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> topUpFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> topUpAnotherFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> webFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> newsFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> topUpManagerFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> anotherMethodFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> dependentsFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> galtaRexFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends Fragment>> topUpSettingsFragmentInjectorFactory;

    /**
     * This maps each fragment class to the factory that injects it. The map backs the dispatching
     * injector used for fragments nested inside a BirthDateFragment.
     */
    private Provider<
            Map<
                Class<? extends Fragment>,
                Provider<AndroidInjector.Factory<? extends Fragment>>>>
        fragmentInjectorFactories;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjector;

    private Provider<BirthDatePresenter> birthDatePresenter;

    private MembersInjector<BirthDateFragment> birthDateFragmentMembersInjector;

    private BirthDateFragmentSubcomponentImpl(BirthDateFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Every factory field is first copied from the shared builder Providers of the application
     * component. The map is then built from those fields, so the copies must be assigned before
     * the map.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BirthDateFragmentSubcomponentBuilder builder) {
      this.contactFragmentInjectorFactory = (Provider) contactFragmentSubcomponentBuilder;
      this.birthDateFragmentInjectorFactory = (Provider) birthDateFragmentSubcomponentBuilder;
      this.cinemaFragmentInjectorFactory = (Provider) cinemaFragmentSubcomponentBuilder;
      this.doubleDateFragmentInjectorFactory = (Provider) doubleDateFragmentSubcomponentBuilder;
      this.footballFragmentInjectorFactory = (Provider) footballFragmentSubcomponentBuilder;
      this.activateFragmentInjectorFactory = (Provider) activateFragmentSubcomponentBuilder;
      this.spinnerFragmentInjectorFactory = (Provider) spinnerFragmentSubcomponentBuilder;
      this.numberFragmentInjectorFactory = (Provider) numberFragmentSubcomponentBuilder;
      this.allCybeeFragmentInjectorFactory = (Provider) allCybeeFragmentSubcomponentBuilder;
      this.homePostpaidFragmentInjectorFactory = (Provider) homePostpaidFragmentSubcomponentBuilder;
      this.homePrepaidFragmentInjectorFactory = (Provider) homePrepaidFragmentSubcomponentBuilder;
      this.servicesFragmentInjectorFactory = (Provider) servicesFragmentBuilder;
      this.ownerFragmentInjectorFactory = (Provider) ownerFragmentBuilder;
      this.rewardsFragmentInjectorFactory = (Provider) rewardsFragmentBuilder;
      this.historyFragmentInjectorFactory = (Provider) historyFragmentBuilder;
      this.redeemFragmentInjectorFactory = (Provider) redeemFragmentBuilder;
      this.allServicesFragmentInjectorFactory = (Provider) allServicesFragmentBuilder;
      this.deactivateFragmentInjectorFactory = (Provider) deactivateFragmentBuilder;
      this.splashFragmentInjectorFactory = (Provider) splashFragmentBuilder;
      this.storesFragmentInjectorFactory = (Provider) storesFragmentBuilder;
      this.mapFragmentInjectorFactory = (Provider) mapFragmentSubcomponentBuilder;
      // This uses the postpaid top-up builder. It is registered below under the digit-card
      // TopUpFragment class, not the prepaid one.
      this.topUpDigitCardFragmentInjectorFactory =
          (Provider) topUpPostpaidFragmentSubcomponentBuilder;
      this.topUpFragmentInjectorFactory = (Provider) topUpPrepaidFragmentSubcomponentBuilder;
      this.topUpAnotherFragmentInjectorFactory = (Provider) topUpAnotherFragmentSubcomponentBuilder;
      this.webFragmentInjectorFactory = (Provider) webFragmentSubcomponentBuilder;
      this.newsFragmentInjectorFactory = (Provider) newsFragmentSubcomponentBuilder;
      this.topUpManagerFragmentInjectorFactory = (Provider) topUpManagerFragmentSubcomponentBuilder;
      this.anotherMethodFragmentInjectorFactory = (Provider) anotherMethodFragmentSubcomponentBuilder;
      this.dependentsFragmentInjectorFactory = (Provider) dependentsFragmentSubcomponentBuilder;
      this.galtaRexFragmentInjectorFactory = (Provider) galtaRexFragmentSubcomponentBuilder;
      this.topUpSettingsFragmentInjectorFactory =
          (Provider) topUpSettingsFragmentSubcomponentBuilder;
      // The capacity of 31 matches the number of put calls that follow. Keep the two in step when
      // a fragment is added or removed.
      this.fragmentInjectorFactories =
          MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(
                  31)
              .put(
                  ContactFragment.class,
                  (Provider) contactFragmentInjectorFactory)
              .put(
                  BirthDateFragment.class,
                  (Provider) birthDateFragmentInjectorFactory)
              .put(
                  CinemaFragment.class,
                  (Provider) cinemaFragmentInjectorFactory)
              .put(
                  DoubleDateFragment.class,
                  (Provider) doubleDateFragmentInjectorFactory)
              .put(
                  FootballFragment.class,
                  (Provider) footballFragmentInjectorFactory)
              .put(
                  ActivateFragment.class,
                  (Provider) activateFragmentInjectorFactory)
              .put(
                  SpinnerFragment.class,
                  (Provider) spinnerFragmentInjectorFactory)
              .put(
                  NumberFragment.class,
                  (Provider) numberFragmentInjectorFactory)
              .put(
                  AllCybeeFragment.class,
                  (Provider) allCybeeFragmentInjectorFactory)
              .put(
                  com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class,
                  (Provider) homePostpaidFragmentInjectorFactory)
              .put(
                  HomeFragment.class,
                  (Provider) homePrepaidFragmentInjectorFactory)
              .put(
                  ServicesFragment.class,
                  (Provider) servicesFragmentInjectorFactory)
              .put(
                  OwnerFragment.class,
                  (Provider) ownerFragmentInjectorFactory)
              .put(
                  RewardsFragment.class,
                  (Provider) rewardsFragmentInjectorFactory)
              .put(
                  HistoryFragment.class,
                  (Provider) historyFragmentInjectorFactory)
              .put(
                  RedeemFragment.class,
                  (Provider) redeemFragmentInjectorFactory)
              .put(
                  AllServicesFragment.class,
                  (Provider) allServicesFragmentInjectorFactory)
              .put(
                  DeactivateFragment.class,
                  (Provider) deactivateFragmentInjectorFactory)
              .put(
                  SplashFragment.class,
                  (Provider) splashFragmentInjectorFactory)
              .put(
                  StoresFragment.class,
                  (Provider) storesFragmentInjectorFactory)
              .put(
                  MapFragment.class,
                  (Provider) mapFragmentInjectorFactory)
              .put(
                  com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment
                      .class,
                  (Provider) topUpDigitCardFragmentInjectorFactory)
              .put(TopUpFragment.class, (Provider) topUpFragmentInjectorFactory)
              .put(TopUpAnotherFragment.class, (Provider) topUpAnotherFragmentInjectorFactory)
              .put(WebFragment.class, (Provider) webFragmentInjectorFactory)
              .put(NewsFragment.class, (Provider) newsFragmentInjectorFactory)
              .put(
                  TopUpManagerFragment.class,
                  (Provider) topUpManagerFragmentInjectorFactory)
              .put(
                  AnotherMethodFragment.class,
                  (Provider) anotherMethodFragmentInjectorFactory)
              .put(
                  DependentsFragment.class,
                  (Provider) dependentsFragmentInjectorFactory)
              .put(
                  GaltaRexFragment.class,
                  (Provider) galtaRexFragmentInjectorFactory)
              .put(
                  TopUpSettingsFragment.class,
                  (Provider) topUpSettingsFragmentInjectorFactory)
              .build();

      // This must follow the map assignment, since the injector reads the map Provider given here.
      this.dispatchingAndroidInjector =
          DispatchingAndroidInjector_Factory.create(fragmentInjectorFactories);

      // The explicit type argument on noOp gives a MembersInjector of BirthDatePresenter, so the
      // presenter receives no field injection beyond its constructor arguments.
      this.birthDatePresenter =
          BirthDatePresenter_Factory.create(
              MembersInjectors.<BirthDatePresenter>noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.connection,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable,
              DaggerApplicationComponent.this.calculateBehavior,
              DaggerApplicationComponent.this.accountRepository);

      // The members injector uses the dispatching injector, analytics and presenter Providers
      // built above, so it is created last.
      this.birthDateFragmentMembersInjector =
          BirthDateFragment_MembersInjector.create(
              dispatchingAndroidInjector,
              DaggerApplicationComponent.this.analytics,
              birthDatePresenter);
    }

    /**
     * Injects the given fragment's members. The fragment instance is not read from the builder.
     */
    @Override
    public void inject(BirthDateFragment birthDateFragment) {
      birthDateFragmentMembersInjector.injectMembers(birthDateFragment);
    }
  }

  /**
   * The builder must be seeded with a non-null BirthDateFragment before build is called.
   */
  final class BirthDateFragmentSubcomponentBuilder
      extends FragmentModule_ContributeDateFragment.BirthDateFragmentSubcomponent.Builder {
    private BirthDateFragment birthDateFragment;

    @Override
    public void seedInstance(BirthDateFragment instance) {
      // A null instance fails here through checkNotNull.
      this.birthDateFragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeDateFragment.BirthDateFragmentSubcomponent build() {
      // An unseeded builder makes build throw IllegalStateException instead of creating a
      // subcomponent without its fragment.
      if (birthDateFragment == null) {
        throw new IllegalStateException(
            BirthDateFragment.class.getCanonicalName() + " must be set");
      }
      return new BirthDateFragmentSubcomponentImpl(this);
    }
  }

  /**
   * This subcomponent is meant to inject a ContactFragment. It holds the same set of per-fragment
   * factory fields, the dispatching injector and the presenter Providers as the other fragment
   * subcomponents.
   */
  private final class ContactFragmentSubcomponentImpl
      implements FragmentModule_ContributeContactFragment.ContactFragmentSubcomponent {
    private Provider<AndroidInjector.Factory<? extends Fragment>> topUpManagerFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>> anotherMethodFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>> dependentsFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>> galtaRexFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>> topUpSettingsFragmentInjector;

    private Provider<
            Map<
                Class<? extends Fragment>,
                Provider<AndroidInjector.Factory<? extends Fragment>>>>
        injectorFactoryMap;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjector;

    private Provider<ContactPresenter> contactPresenter;

    private MembersInjector<ContactFragment> contactFragmentMembersInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>> contactFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>> birthDateFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>> cinemaFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>> doubleDateFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>> footballFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>> activateFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>> spinnerFragmentInjector;
  }
}
