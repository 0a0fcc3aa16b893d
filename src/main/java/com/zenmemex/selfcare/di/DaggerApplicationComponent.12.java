package com.zenmemex.selfcare.di;

import android.app.Activity;
import com.zenmemex.selfcare.behaviors.analytic.Analytics;
import com.zenmemex.selfcare.behaviors.calculate.CalculateBehavior;
import com.zenmemex.selfcare.behaviors.combiner.ResourceFactory;
import com.zenmemex.selfcare.behaviors.connection.Connection;
import com.zenmemex.selfcare.behaviors.date.DateBehavior;
import com.zenmemex.selfcare.data.account.AccountRepository;
import com.zenmemex.selfcare.data.source.DataSource;
import com.zenmemex.selfcare.data.source.local.LocalDataSource;
import com.zenmemex.selfcare.data.source.remote.AuthorizationInterceptor;
import com.zenmemex.selfcare.data.source.remote.GgsnTokenAuthenticator;
import com.zenmemex.selfcare.data.source.remote.TokenAuthenticator;
import com.zenmemex.selfcare.rx.BaseSchedulerProvider;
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
import com.zenmemex.selfcare.ui.services_cybee.activate.number.NumberPresenter;
import com.zenmemex.selfcare.ui.services_cybee.activate.spinner.SpinnerFragment;
import com.zenmemex.selfcare.ui.services_cybee.cybee.AllCybeeFragment;
import com.zenmemex.selfcare.ui.services_cybee.cybee.AllCybeeFragment_MembersInjector;
import com.zenmemex.selfcare.ui.services_cybee.cybee.AllCybeePresenter;
import com.zenmemex.selfcare.ui.services_cybee.cybee.AllCybeePresenter_Factory;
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
 * Unchecked warnings are suppressed because the subcomponent builders are stored as raw Provider
 * values and cast into injector factory providers throughout. Each of those casts relies on a
 * subcomponent Builder also being an AndroidInjector.Factory for its type.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The providers declared here are read by the inner subcomponent classes while they initialize.
   * They are copied into the subcomponent's own fields when it is built, so every one of them must
   * already be assigned before any subcomponent builder runs. A provider that is still null at
   * that point stays null in the subcomponent.
   */
  private Provider<LocalDataSource> localDataSourceProvider;

  /**
   * This builder provider is reused as the factory for MapFragment in every fragment injector map
   * below, so replacing it changes injection for MapFragment everywhere at once.
   */
  private Provider<FragmentModule_ContributeMapFragment.MapFragmentSubcomponent.Builder>
      mapFragmentSubcomponentBuilder;

  private Provider<String> stringProvider;

  /**
   * The postpaid and prepaid top-up builders are both named TopUpFragmentSubcomponent but belong
   * to different modules. In the maps, the postpaid one is keyed by the digitcard TopUpFragment
   * and the prepaid one by the prepaid TopUpFragment.
   */
  private Provider<FragmentModule_ContributeTopUpPostpaidFragment.TopUpFragmentSubcomponent.Builder>
      topUpPostpaidFragmentSubcomponentBuilder;

  private Provider<Gson> gsonProvider;

  private Provider<FragmentModule_ContributeTopUpPrepaidFragment.TopUpFragmentSubcomponent.Builder>
      topUpPrepaidFragmentSubcomponentBuilder;

  private Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  private Provider<FragmentModule_ContributeTopUpAnotherFragment.TopUpAnotherFragmentSubcomponent.Builder>
      topUpAnotherFragmentSubcomponentBuilder;

  private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private Provider<FragmentModule_ContributeWebFragment.WebFragmentSubcomponent.Builder>
      webFragmentSubcomponentBuilder;

  private Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private Provider<FragmentModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder>
      newsFragmentSubcomponentBuilder;

  private Provider<GgsnTokenAuthenticator> ggsnTokenAuthenticatorProvider;

  private Provider<FragmentModule_ContributeTopUpManagerFragment.TopUpManagerFragmentSubcomponent.Builder>
      topUpManagerFragmentSubcomponentBuilder;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<FragmentModule_ContributeAnotherMethodFragment.AnotherMethodFragmentSubcomponent.Builder>
      anotherMethodFragmentSubcomponentBuilder;

  private Provider<Retrofit> retrofitProvider;

  private Provider<FragmentModule_ContributeDependentsFragment.DependentsFragmentSubcomponent.Builder>
      dependentsFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeGaltaRexFragment.GaltaRexFragmentSubcomponent.Builder>
      galtaRexFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeTopUpSettingsFragment.TopUpSettingsFragmentSubcomponent.Builder>
      topUpSettingsFragmentSubcomponentBuilder;

  private Provider<DataSource> dataSourceProvider;

  private Provider<DateBehavior> dateBehaviorProvider;

  private Provider<Connection> connectionProvider;

  private Provider<BaseSchedulerProvider> schedulerProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<CalculateBehavior> calculateBehaviorProvider;

  private Provider<ResourceFactory> resourceFactoryProvider;

  private Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilder;

  /**
   * Activity injector factories are kept apart from their builders so the activity map can hold
   * them under the common AndroidInjector.Factory type.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> splashActivityInjectorFactory;

  private Provider<ActivityModule_ContributeTermshActivity.TermsActivitySubcomponent.Builder>
      termsActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> termsActivityInjectorFactory;

  private Provider<ActivityModule_ContributeDrawerActivity.DrawerActivitySubcomponent.Builder>
      drawerActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> drawerActivityInjectorFactory;

  private Provider<ActivityModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Builder>
      registerActivitySubcomponentBuilder;

  private Provider<FragmentModule_ContributeContactFragment.ContactFragmentSubcomponent.Builder>
      contactFragmentSubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> registerActivityInjectorFactory;

  private Provider<FragmentModule_ContributeDateFragment.BirthDateFragmentSubcomponent.Builder>
      birthDateFragmentSubcomponentBuilder;

  private Provider<ActivityModule_ContributeValidatePinActivity.ValidatePinActivitySubcomponent.Builder>
      validatePinActivitySubcomponentBuilder;

  private Provider<FragmentModule_ContributeCinemaFragment.CinemaFragmentSubcomponent.Builder>
      cinemaFragmentSubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> validatePinActivityInjectorFactory;

  private Provider<FragmentModule_ContributeDoubleDateFragment.DoubleDateFragmentSubcomponent.Builder>
      doubleDateFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeFootballFragment.FootballFragmentSubcomponent.Builder>
      footballFragmentSubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> activityInjectorFactory;

  private Provider<FragmentModule_ContributeActivateFragment.ActivateFragmentSubcomponent.Builder>
      activateFragmentSubcomponentBuilder;

  private Provider<ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilder;

  private Provider<FragmentModule_ContributeSpinnerFragment.SpinnerFragmentSubcomponent.Builder>
      spinnerFragmentSubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> loginActivityInjectorFactory;

  private Provider<FragmentModule_ContributeNumberFragment.NumberFragmentSubcomponent.Builder>
      numberFragmentSubcomponentBuilder;

  private Provider<ActivityModule_ContributeSmsActivity.SmsActivitySubcomponent.Builder>
      smsActivitySubcomponentBuilder;

  private Provider<FragmentModule_ContributeAllCybeeFragment.AllCybeeFragmentSubcomponent.Builder>
      allCybeeFragmentSubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> smsActivityInjectorFactory;

  private Provider<FragmentModule_ContributeHomePostpaidFragment.HomeFragmentSubcomponent.Builder>
      homePostpaidFragmentSubcomponentBuilder;

  /**
   * This map is keyed by exact Activity class. An activity whose class has no entry here cannot be
   * injected through activityDispatchingInjector.
   */
  private Provider<Map<Class<? extends Activity>,
      Provider<AndroidInjector.Factory<? extends Activity>>>>
      activityInjectorFactoryMap;

  /**
   * This injector hands each activity to the factory registered for its class in
   * activityInjectorFactoryMap.
   */
  private Provider<DispatchingAndroidInjector<Activity>> activityDispatchingInjector;

  /**
   * This is the injector scope for the postpaid HomeFragment. It builds its own fragment injector
   * map so that fragments nested under this one can be injected through the dispatcher it hands to
   * the fragment.
   */
  private final class HomePostpaidFragmentSubcomponent
      implements FragmentModule_ContributeHomePostpaidFragment.HomeFragmentSubcomponent {

    /**
     * The order of the steps matters. Each field is captured by value when the next object is
     * created, so assigning a factory after the map is built, or the map after the dispatcher,
     * would leave a null inside the later object. The builder argument is not read here.
     */
    private void initialize(final HomePostpaidFragmentBuilder builder) {
      // Each raw cast turns a subcomponent Builder provider into an injector factory provider.
      // Because the cast is unchecked, a wrong field here compiles and only fails when the
      // matching fragment is injected.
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
      this.digitCardTopUpFragmentInjectorFactory = (Provider) topUpPostpaidFragmentSubcomponentBuilder;
      this.topUpFragmentInjectorFactory = (Provider) topUpPrepaidFragmentSubcomponentBuilder;
      this.topUpAnotherFragmentInjectorFactory = (Provider) topUpAnotherFragmentSubcomponentBuilder;
      this.webFragmentInjectorFactory = (Provider) webFragmentSubcomponentBuilder;
      this.newsFragmentInjectorFactory = (Provider) newsFragmentSubcomponentBuilder;
      this.topUpManagerFragmentInjectorFactory = (Provider) topUpManagerFragmentSubcomponentBuilder;
      this.anotherMethodFragmentInjectorFactory = (Provider) anotherMethodFragmentSubcomponentBuilder;
      this.dependentsFragmentInjectorFactory = (Provider) dependentsFragmentSubcomponentBuilder;
      this.galtaRexFragmentInjectorFactory = (Provider) galtaRexFragmentSubcomponentBuilder;
      this.topUpSettingsFragmentInjectorFactory = (Provider) topUpSettingsFragmentSubcomponentBuilder;
      // The capacity passed to builder, 31, equals the number of put calls below. If entries are
      // added or removed, keep the two in step. Two keys named HomeFragment and two named
      // TopUpFragment come from different packages and are written out in full so they stay
      // distinct entries.
      this.injectorMap =
          MapProviderFactory
              .<Class<? extends android.support.v4.app.Fragment>,
                  AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
                  builder(31)
              .put(ContactFragment.class, (Provider) contactFragmentInjectorFactory)
              .put(BirthDateFragment.class, (Provider) birthDateFragmentInjectorFactory)
              .put(CinemaFragment.class, (Provider) cinemaFragmentInjectorFactory)
              .put(DoubleDateFragment.class, (Provider) doubleDateFragmentInjectorFactory)
              .put(FootballFragment.class, (Provider) footballFragmentInjectorFactory)
              .put(ActivateFragment.class, (Provider) activateFragmentInjectorFactory)
              .put(SpinnerFragment.class, (Provider) spinnerFragmentInjectorFactory)
              .put(NumberFragment.class, (Provider) numberFragmentInjectorFactory)
              .put(AllCybeeFragment.class, (Provider) allCybeeFragmentInjectorFactory)
              .put(com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class,
                  (Provider) homePostpaidFragmentInjectorFactory)
              .put(HomeFragment.class, (Provider) homePrepaidFragmentInjectorFactory)
              .put(ServicesFragment.class, (Provider) servicesFragmentInjectorFactory)
              .put(OwnerFragment.class, (Provider) ownerFragmentInjectorFactory)
              .put(RewardsFragment.class, (Provider) rewardsFragmentInjectorFactory)
              .put(HistoryFragment.class, (Provider) historyFragmentInjectorFactory)
              .put(RedeemFragment.class, (Provider) redeemFragmentInjectorFactory)
              .put(AllServicesFragment.class, (Provider) allServicesFragmentInjectorFactory)
              .put(DeactivateFragment.class, (Provider) deactivateFragmentInjectorFactory)
              .put(SplashFragment.class, (Provider) splashFragmentInjectorFactory)
              .put(StoresFragment.class, (Provider) storesFragmentInjectorFactory)
              .put(MapFragment.class, (Provider) mapFragmentInjectorFactory)
              .put(com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment.class,
                  (Provider) digitCardTopUpFragmentInjectorFactory)
              .put(TopUpFragment.class, (Provider) topUpFragmentInjectorFactory)
              .put(TopUpAnotherFragment.class, (Provider) topUpAnotherFragmentInjectorFactory)
              .put(WebFragment.class, (Provider) webFragmentInjectorFactory)
              .put(NewsFragment.class, (Provider) newsFragmentInjectorFactory)
              .put(TopUpManagerFragment.class, (Provider) topUpManagerFragmentInjectorFactory)
              .put(AnotherMethodFragment.class, (Provider) anotherMethodFragmentInjectorFactory)
              .put(DependentsFragment.class, (Provider) dependentsFragmentInjectorFactory)
              .put(GaltaRexFragment.class, (Provider) galtaRexFragmentInjectorFactory)
              .put(TopUpSettingsFragment.class, (Provider) topUpSettingsFragmentInjectorFactory)
              .build();
      // The dispatcher wraps the finished map, so it must be created after the map. It finds a
      // fragment's factory by that fragment's own class.
      this.dispatchingInjector = DispatchingAndroidInjector_Factory.create(injectorMap);
      // No members injector is used for the presenter, so everything it gets comes from these
      // constructor providers. Their order must match the factory's parameter list, because
      // several share the same role. A new provider is made per subcomponent, and whether each
      // call returns a fresh presenter depends on the factory.
      this.postpaidHomePresenter =
          com.zenmemex.selfcare.ui.home.postpaid.HomePresenter_Factory.create(
              MembersInjectors.<com.zenmemex.selfcare.ui.home.postpaid.HomePresenter>noOp(),
              dataSourceProvider,
              connectionProvider,
              schedulerProvider,
              compositeDisposableProvider,
              calculateBehaviorProvider,
              dateBehaviorProvider,
              resourceFactoryProvider,
              accountRepositoryProvider);
      // This must come last, since it needs both the dispatcher and the presenter provider built
      // above. The argument order must match the fragment's members injector.
      this.postpaidHomeFragmentMembersInjector =
          com.zenmemex.selfcare.ui.home.postpaid.HomeFragment_MembersInjector.create(
              dispatchingInjector,
              analyticsProvider,
              postpaidHomePresenter,
              calculateBehaviorProvider);
    }

    /**
     * This injects every member of the fragment in one call, through the injector prepared in
     * initialize.
     */
    @Override
    public void inject(com.zenmemex.selfcare.ui.home.postpaid.HomeFragment fragment) {
      postpaidHomeFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * All wiring happens at construction, so a subcomponent is ready to inject as soon as build
     * returns it.
     */
    private HomePostpaidFragmentSubcomponent(HomePostpaidFragmentBuilder builder) {
      initialize(builder);
    }
  }

  /**
   * This builder receives the fragment instance before build is called. The instance is only
   * checked for presence; it is not passed into the subcomponent.
   */
  final class HomePostpaidFragmentBuilder
      extends FragmentModule_ContributeHomePostpaidFragment.HomeFragmentSubcomponent.Builder {
    private com.zenmemex.selfcare.ui.home.postpaid.HomeFragment fragment;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.home.postpaid.HomeFragment instance) {
      // A null instance fails here at once rather than later in build.
      this.fragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeHomePostpaidFragment.HomeFragmentSubcomponent build() {
      // This catches the case where build is called without seedInstance ever being called.
      if (fragment == null) {
        throw new IllegalStateException(
            com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class.getCanonicalName()
                + " must be set");
      }
      return new HomePostpaidFragmentSubcomponent(this);
    }
  }

  /**
   * This is the same pattern for AllCybeeFragment: it has its own copy of the fragment injector
   * map, a dispatcher over that map, and a presenter provider wired into the fragment.
   */
  private final class AllCybeeFragmentSubcomponentImpl
      implements FragmentModule_ContributeAllCybeeFragment.AllCybeeFragmentSubcomponent {
    /**
     * These per-subcomponent factory fields duplicate the outer builder providers. They exist only
     * so the map below can be assembled from local fields.
     */
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpManagerFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        anotherMethodFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        dependentsFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        galtaRexFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpSettingsFragmentInjectorFactory;

    private Provider<Map<Class<? extends android.support.v4.app.Fragment>,
        Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>>
        fragmentInjectorMap;

    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> dispatchingInjector;

    private Provider<AllCybeePresenter> allCybeePresenterProvider;

    private MembersInjector<AllCybeeFragment> allCybeeFragmentMembersInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        contactFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        birthDateFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        cinemaFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        doubleDateFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        footballFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        activateFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        spinnerFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        numberFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        allCybeeFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        homePostpaidFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        homePrepaidFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        servicesFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        ownerFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        rewardsFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        historyFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        redeemFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        allServicesFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        deactivateFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        splashFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        storesFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        mapFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        digitCardTopUpFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpAnotherFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        webFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        newsFragmentInjectorFactory;

    /**
     * As with the postpaid home scope, factories must be assigned before the map, the map before
     * the dispatcher, and the dispatcher and presenter before the members injector. The builder
     * argument is not read.
     */
    private void initialize(final AllCybeeFragmentSubcomponentBuilder builder) {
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
      this.digitCardTopUpFragmentInjectorFactory = (Provider) topUpPostpaidFragmentSubcomponentBuilder;
      this.topUpFragmentInjectorFactory = (Provider) topUpPrepaidFragmentSubcomponentBuilder;
      this.topUpAnotherFragmentInjectorFactory = (Provider) topUpAnotherFragmentSubcomponentBuilder;
      this.webFragmentInjectorFactory = (Provider) webFragmentSubcomponentBuilder;
      this.newsFragmentInjectorFactory = (Provider) newsFragmentSubcomponentBuilder;
      this.topUpManagerFragmentInjectorFactory = (Provider) topUpManagerFragmentSubcomponentBuilder;
      this.anotherMethodFragmentInjectorFactory = (Provider) anotherMethodFragmentSubcomponentBuilder;
      this.dependentsFragmentInjectorFactory = (Provider) dependentsFragmentSubcomponentBuilder;
      this.galtaRexFragmentInjectorFactory = (Provider) galtaRexFragmentSubcomponentBuilder;
      this.topUpSettingsFragmentInjectorFactory = (Provider) topUpSettingsFragmentSubcomponentBuilder;
      // This map has 31 entries, matching the capacity, and is keyed by exact fragment class. It
      // is kept the same as the postpaid home map so that any of these fragments can be injected
      // beneath AllCybeeFragment too.
      this.fragmentInjectorMap =
          MapProviderFactory
              .<Class<? extends android.support.v4.app.Fragment>,
                  AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
                  builder(31)
              .put(ContactFragment.class, (Provider) contactFragmentInjectorFactory)
              .put(BirthDateFragment.class, (Provider) birthDateFragmentInjectorFactory)
              .put(CinemaFragment.class, (Provider) cinemaFragmentInjectorFactory)
              .put(DoubleDateFragment.class, (Provider) doubleDateFragmentInjectorFactory)
              .put(FootballFragment.class, (Provider) footballFragmentInjectorFactory)
              .put(ActivateFragment.class, (Provider) activateFragmentInjectorFactory)
              .put(SpinnerFragment.class, (Provider) spinnerFragmentInjectorFactory)
              .put(NumberFragment.class, (Provider) numberFragmentInjectorFactory)
              .put(AllCybeeFragment.class, (Provider) allCybeeFragmentInjectorFactory)
              .put(com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class,
                  (Provider) homePostpaidFragmentInjectorFactory)
              .put(HomeFragment.class, (Provider) homePrepaidFragmentInjectorFactory)
              .put(ServicesFragment.class, (Provider) servicesFragmentInjectorFactory)
              .put(OwnerFragment.class, (Provider) ownerFragmentInjectorFactory)
              .put(RewardsFragment.class, (Provider) rewardsFragmentInjectorFactory)
              .put(HistoryFragment.class, (Provider) historyFragmentInjectorFactory)
              .put(RedeemFragment.class, (Provider) redeemFragmentInjectorFactory)
              .put(AllServicesFragment.class, (Provider) allServicesFragmentInjectorFactory)
              .put(DeactivateFragment.class, (Provider) deactivateFragmentInjectorFactory)
              .put(SplashFragment.class, (Provider) splashFragmentInjectorFactory)
              .put(StoresFragment.class, (Provider) storesFragmentInjectorFactory)
              .put(MapFragment.class, (Provider) mapFragmentInjectorFactory)
              .put(com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment.class,
                  (Provider) digitCardTopUpFragmentInjectorFactory)
              .put(TopUpFragment.class, (Provider) topUpFragmentInjectorFactory)
              .put(TopUpAnotherFragment.class, (Provider) topUpAnotherFragmentInjectorFactory)
              .put(WebFragment.class, (Provider) webFragmentInjectorFactory)
              .put(NewsFragment.class, (Provider) newsFragmentInjectorFactory)
              .put(TopUpManagerFragment.class, (Provider) topUpManagerFragmentInjectorFactory)
              .put(AnotherMethodFragment.class, (Provider) anotherMethodFragmentInjectorFactory)
              .put(DependentsFragment.class, (Provider) dependentsFragmentInjectorFactory)
              .put(GaltaRexFragment.class, (Provider) galtaRexFragmentInjectorFactory)
              .put(TopUpSettingsFragment.class, (Provider) topUpSettingsFragmentInjectorFactory)
              .build();
      // This dispatcher is built only from fragmentInjectorMap, so it must follow the map's
      // construction.
      this.dispatchingInjector = DispatchingAndroidInjector_Factory.create(fragmentInjectorMap);
      // The presenter gets all its dependencies through constructor providers, in the factory's
      // parameter order. It takes no field injection, as the no-op members injector shows.
      this.allCybeePresenterProvider =
          AllCybeePresenter_Factory.create(
              MembersInjectors.<AllCybeePresenter>noOp(),
              dataSourceProvider,
              connectionProvider,
              schedulerProvider,
              compositeDisposableProvider,
              servicesHelperProvider,
              serviceFactoryProvider,
              accountRepositoryProvider);
      // The fragment receives the dispatcher, analytics and the presenter provider, in the order
      // the members injector expects.
      this.allCybeeFragmentMembersInjector =
          AllCybeeFragment_MembersInjector.create(
              dispatchingInjector,
              analyticsProvider,
              allCybeePresenterProvider);
    }

    @Override
    public void inject(AllCybeeFragment fragment) {
      allCybeeFragmentMembersInjector.injectMembers(fragment);
    }

    private AllCybeeFragmentSubcomponentImpl(AllCybeeFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }
  }

  final class AllCybeeFragmentSubcomponentBuilder
      extends FragmentModule_ContributeAllCybeeFragment.AllCybeeFragmentSubcomponent.Builder {
    private AllCybeeFragment fragment;

    @Override
    public void seedInstance(AllCybeeFragment instance) {
      // A null instance is rejected immediately.
      this.fragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeAllCybeeFragment.AllCybeeFragmentSubcomponent build() {
      // build refuses to run unless seedInstance supplied a fragment first.
      if (fragment == null) {
        throw new IllegalStateException(AllCybeeFragment.class.getCanonicalName() + " must be set");
      }
      return new AllCybeeFragmentSubcomponentImpl(this);
    }
  }

  /**
   * This is the injector scope for NumberFragment. It declares the same kind of local map,
   * dispatcher, presenter provider and members injector as the other fragment scopes.
   */
  private final class NumberFragmentSubcomponentImpl
      implements FragmentModule_ContributeNumberFragment.NumberFragmentSubcomponent {
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpManagerFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        anotherMethodFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        dependentsFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        galtaRexFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpSettingsFragmentInjectorFactory;

    private Provider<Map<Class<? extends android.support.v4.app.Fragment>,
        Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>>
        fragmentInjectorMap;

    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> dispatchingAndroidInjector;

    private Provider<NumberPresenter> numberPresenterProvider;

    private MembersInjector<NumberFragment> numberFragmentMembersInjector;
  }
}
