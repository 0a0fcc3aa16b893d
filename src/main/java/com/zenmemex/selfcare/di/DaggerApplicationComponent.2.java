package com.zenmemex.selfcare.di;

import android.app.Activity;
import android.support.v4.app.Fragment;
import com.zenmemex.selfcare.behaviors.analytic.Analytics;
import com.zenmemex.selfcare.behaviors.connection.Connection;
import com.zenmemex.selfcare.data.source.DataSource;
import com.zenmemex.selfcare.data.source.local.LocalDataSource;
import com.zenmemex.selfcare.data.source.remote.AuthorizationInterceptor;
import com.zenmemex.selfcare.data.source.remote.GgsnTokenAuthenticator;
import com.zenmemex.selfcare.data.source.remote.TokenAuthenticator;
import com.zenmemex.selfcare.rx.BaseSchedulerProvider;
import com.zenmemex.selfcare.ui.contact.ContactFragment;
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
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.dependents.DependentsPresenter;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.history.GaltaRexFragment;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.history.GaltaRexFragment_MembersInjector;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.history.GaltaRexPresenter;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.history.GaltaRexPresenter_Factory;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.settings.TopUpSettingsFragment;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.settings.TopUpSettingsFragment_MembersInjector;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.settings.TopUpSettingsPresenter;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.settings.TopUpSettingsPresenter_Factory;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.another.AnotherMethodFragment;
import com.zenmemex.selfcare.ui.top_up.prepaid.another.TopUpAnotherFragment;
import com.zenmemex.selfcare.ui.web.WebFragment;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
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
 * This is the application-level component. It holds the shared providers, such as data source,
 * network client, schedulers and analytics, plus one subcomponent builder provider per activity
 * and fragment type. Fragment subcomponents read these fields directly as inner classes.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<LocalDataSource> localDataSource;
  private Provider<FragmentModule_ContributeMapFragment.MapFragmentSubcomponent.Builder>
      mapFragmentSubcomponentBuilder;
  private Provider<String> stringProvider;
  private Provider<FragmentModule_ContributeTopUpPostpaidFragment.TopUpFragmentSubcomponent.Builder>
      topUpPostpaidFragmentSubcomponentBuilder;
  private Provider<Gson> gson;
  private Provider<FragmentModule_ContributeTopUpPrepaidFragment.TopUpFragmentSubcomponent.Builder>
      topUpPrepaidFragmentSubcomponentBuilder;
  private Provider<AuthorizationInterceptor> authorizationInterceptor;
  private Provider<
          FragmentModule_ContributeTopUpAnotherFragment.TopUpAnotherFragmentSubcomponent.Builder>
      topUpAnotherFragmentSubcomponentBuilder;
  private Provider<HttpLoggingInterceptor> httpLoggingInterceptor;
  private Provider<FragmentModule_ContributeWebFragment.WebFragmentSubcomponent.Builder>
      webFragmentSubcomponentBuilder;
  private Provider<TokenAuthenticator> tokenAuthenticator;
  private Provider<FragmentModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder>
      newsFragmentSubcomponentBuilder;
  private Provider<GgsnTokenAuthenticator> ggsnTokenAuthenticator;
  private Provider<
          FragmentModule_ContributeTopUpManagerFragment.TopUpManagerFragmentSubcomponent.Builder>
      topUpManagerFragmentSubcomponentBuilder;
  private Provider<OkHttpClient> okHttpClient;
  private Provider<
          FragmentModule_ContributeAnotherMethodFragment.AnotherMethodFragmentSubcomponent.Builder>
      anotherMethodFragmentSubcomponentBuilder;
  private Provider<Retrofit> retrofit;
  private Provider<
          FragmentModule_ContributeDependentsFragment.DependentsFragmentSubcomponent.Builder>
      dependentsFragmentSubcomponentBuilder;
  private Provider<
          FragmentModule_ContributeGaltaRexFragment.GaltaRexFragmentSubcomponent.Builder>
      galtaRexFragmentSubcomponentBuilder;
  private Provider<
          FragmentModule_ContributeTopUpSettingsFragment.TopUpSettingsFragmentSubcomponent.Builder>
      topUpSettingsFragmentSubcomponentBuilder;
  private Provider<DataSource> dataSource;
  private Provider<Connection> connection;
  private Provider<BaseSchedulerProvider> schedulerProvider;
  private Provider<Analytics> analytics;
  private Provider<CompositeDisposable> compositeDisposable;
  private Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilder;
  /**
   * Each activity has both a builder provider and a factory provider. The factory providers are
   * the values placed into the activity injector map.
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
  private Provider<
          ActivityModule_ContributeValidatePinActivity.ValidatePinActivitySubcomponent.Builder>
      validatePinActivitySubcomponentBuilder;
  private Provider<FragmentModule_ContributeCinemaFragment.CinemaFragmentSubcomponent.Builder>
      cinemaFragmentSubcomponentBuilder;
  private Provider<AndroidInjector.Factory<? extends Activity>> validatePinActivityInjectorFactory;
  private Provider<
          FragmentModule_ContributeDoubleDateFragment.DoubleDateFragmentSubcomponent.Builder>
      doubleDateFragmentSubcomponentBuilder;
  private Provider<FragmentModule_ContributeFootballFragment.FootballFragmentSubcomponent.Builder>
      footballFragmentSubcomponentBuilder;
  private Provider<AndroidInjector.Factory<? extends Activity>> activityInjectorFactory6;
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
   * Keyed by concrete Activity class. The activity dispatching injector resolves an activity
   * through this map, so an activity type without an entry here cannot be injected.
   */
  private Provider<
          Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      activityInjectorFactoryMap;
  private Provider<FragmentModule_ContributeHomePrepaidFragment.HomeFragmentSubcomponent.Builder>
      homePrepaidFragmentSubcomponentBuilder;
  /**
   * It dispatches activity injection by looking up the activity's class in the map above.
   */
  private Provider<DispatchingAndroidInjector<Activity>> activityDispatchingInjector;
  private MembersInjector<DaggerApplication> daggerApplicationMembersInjector;

  /**
   * This is the subcomponent that injects a TopUpSettingsFragment. It keeps its own copies of
   * every fragment builder provider so that fragments nested inside this one can be injected
   * through its dispatching injector.
   */
  private final class TopUpSettingsFragmentSubcomponentImpl
      implements FragmentModule_ContributeTopUpSettingsFragment.TopUpSettingsFragmentSubcomponent {
    private MembersInjector<TopUpSettingsFragment> topUpSettingsFragmentMembersInjector;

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

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        servicesFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> ownerFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        rewardsFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        historyFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> redeemFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        allServicesFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        deactivateFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> splashFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> storesFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        mapFragmentSubcomponentBuilderProvider;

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

    private Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

    private Provider<TopUpSettingsPresenter> topUpSettingsPresenterProvider;

    /**
     * All wiring happens in initialize, so every field is set by the time the constructor returns
     * and inject can be called.
     */
    private TopUpSettingsFragmentSubcomponentImpl(TopUpSettingsSubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Unchecked is suppressed because each field below receives a raw Provider cast. All of these
     * assignments must come before the map is built: put reads the field values at that moment, so
     * an entry for a field not yet assigned would hold null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TopUpSettingsSubcomponentBuilder builder) {
      // The fragment subcomponent builders of the component serve as injector factories.
      this.contactFragmentSubcomponentBuilderProvider = (Provider) contactFragmentSubcomponentBuilder;
      this.birthDateFragmentSubcomponentBuilderProvider =
          (Provider) birthDateFragmentSubcomponentBuilder;
      this.cinemaFragmentSubcomponentBuilderProvider = (Provider) cinemaFragmentSubcomponentBuilder;
      this.doubleDateFragmentSubcomponentBuilderProvider =
          (Provider) doubleDateFragmentSubcomponentBuilder;
      this.footballFragmentSubcomponentBuilderProvider =
          (Provider) footballFragmentSubcomponentBuilder;
      this.activateFragmentSubcomponentBuilderProvider =
          (Provider) activateFragmentSubcomponentBuilder;
      this.spinnerFragmentSubcomponentBuilderProvider = (Provider) spinnerFragmentSubcomponentBuilder;
      this.numberFragmentSubcomponentBuilderProvider = (Provider) numberFragmentSubcomponentBuilder;
      this.allCybeeFragmentSubcomponentBuilderProvider =
          (Provider) allCybeeFragmentSubcomponentBuilder;
      this.homePostpaidFragmentSubcomponentBuilderProvider =
          (Provider) homePostpaidFragmentSubcomponentBuilder;
      this.homePrepaidFragmentSubcomponentBuilderProvider =
          (Provider) homePrepaidFragmentSubcomponentBuilder;
      this.servicesFragmentBuilderProvider = (Provider) servicesFragmentBuilder;
      this.ownerFragmentBuilderProvider = (Provider) ownerFragmentBuilder;
      this.rewardsFragmentBuilderProvider = (Provider) rewardsFragmentBuilder;
      this.historyFragmentBuilderProvider = (Provider) historyFragmentBuilder;
      this.redeemFragmentBuilderProvider = (Provider) redeemFragmentBuilder;
      this.allServicesFragmentBuilderProvider = (Provider) allServicesFragmentBuilder;
      this.deactivateFragmentBuilderProvider = (Provider) deactivateFragmentBuilder;
      this.splashFragmentBuilderProvider = (Provider) splashFragmentBuilder;
      this.storesFragmentBuilderProvider = (Provider) storesFragmentBuilder;
      this.mapFragmentSubcomponentBuilderProvider = (Provider) mapFragmentSubcomponentBuilder;
      this.topUpPostpaidFragmentSubcomponentBuilderProvider =
          (Provider) topUpPostpaidFragmentSubcomponentBuilder;
      this.topUpPrepaidFragmentSubcomponentBuilderProvider =
          (Provider) topUpPrepaidFragmentSubcomponentBuilder;
      this.topUpAnotherFragmentSubcomponentBuilderProvider =
          (Provider) topUpAnotherFragmentSubcomponentBuilder;
      this.webFragmentSubcomponentBuilderProvider = (Provider) webFragmentSubcomponentBuilder;
      this.newsFragmentSubcomponentBuilderProvider = (Provider) newsFragmentSubcomponentBuilder;
      this.topUpManagerFragmentSubcomponentBuilderProvider =
          (Provider) topUpManagerFragmentSubcomponentBuilder;
      this.anotherMethodFragmentSubcomponentBuilderProvider =
          (Provider) anotherMethodFragmentSubcomponentBuilder;
      this.dependentsFragmentSubcomponentBuilderProvider =
          (Provider) dependentsFragmentSubcomponentBuilder;
      this.galtaRexFragmentSubcomponentBuilderProvider =
          (Provider) galtaRexFragmentSubcomponentBuilder;
      this.topUpSettingsFragmentSubcomponentBuilderProvider =
          (Provider) topUpSettingsFragmentSubcomponentBuilder;
      // The map is built with capacity 31, which matches the 31 put calls that follow. Adding or
      // removing a fragment here means changing that count, the matching field and the same map in
      // the other subcomponents, or the lists drift apart. Each key is a concrete class. The two
      // HomeFragment and two TopUpFragment entries are written with full package names because
      // they are different classes with the same simple name, so each keeps its own entry.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>
                  builder(31)
              .put(ContactFragment.class, contactFragmentSubcomponentBuilderProvider)
              .put(BirthDateFragment.class, birthDateFragmentSubcomponentBuilderProvider)
              .put(CinemaFragment.class, cinemaFragmentSubcomponentBuilderProvider)
              .put(DoubleDateFragment.class, doubleDateFragmentSubcomponentBuilderProvider)
              .put(FootballFragment.class, footballFragmentSubcomponentBuilderProvider)
              .put(ActivateFragment.class, activateFragmentSubcomponentBuilderProvider)
              .put(SpinnerFragment.class, spinnerFragmentSubcomponentBuilderProvider)
              .put(NumberFragment.class, numberFragmentSubcomponentBuilderProvider)
              .put(AllCybeeFragment.class, allCybeeFragmentSubcomponentBuilderProvider)
              .put(
                  com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class,
                  homePostpaidFragmentSubcomponentBuilderProvider)
              .put(
                  com.zenmemex.selfcare.ui.home.prepaid.HomeFragment.class,
                  homePrepaidFragmentSubcomponentBuilderProvider)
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
              .put(
                  com.zenmemex.selfcare.ui.top_up.prepaid.TopUpFragment.class,
                  topUpPrepaidFragmentSubcomponentBuilderProvider)
              .put(TopUpAnotherFragment.class, topUpAnotherFragmentSubcomponentBuilderProvider)
              .put(WebFragment.class, webFragmentSubcomponentBuilderProvider)
              .put(NewsFragment.class, newsFragmentSubcomponentBuilderProvider)
              .put(TopUpManagerFragment.class, topUpManagerFragmentSubcomponentBuilderProvider)
              .put(AnotherMethodFragment.class, anotherMethodFragmentSubcomponentBuilderProvider)
              .put(DependentsFragment.class, dependentsFragmentSubcomponentBuilderProvider)
              .put(GaltaRexFragment.class, galtaRexFragmentSubcomponentBuilderProvider)
              .put(TopUpSettingsFragment.class, topUpSettingsFragmentSubcomponentBuilderProvider)
              .build();
      // The dispatching injector looks up a fragment's exact class in the map above. A child
      // fragment whose class is not a key cannot be injected through this subcomponent. Because
      // the injector wraps the map provider, the map must be assigned first.
      this.fragmentDispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // The presenter has no injected fields of its own, so a no-op members injector is passed.
      // Its constructor inputs are the component-level providers for data source, connection,
      // schedulers and disposables. The result is a Provider, so the presenter is obtained when
      // the fragment's members are injected, not while this subcomponent is set up.
      this.topUpSettingsPresenterProvider =
          TopUpSettingsPresenter_Factory.create(
              MembersInjectors.<TopUpSettingsPresenter>noOp(),
              dataSource,
              connection,
              schedulerProvider,
              compositeDisposable);
      // Created last because it needs both the dispatching injector and the presenter provider
      // assigned above. It fills the fragment's injected members: the child-fragment injector,
      // analytics and the presenter.
      this.topUpSettingsFragmentMembersInjector =
          TopUpSettingsFragment_MembersInjector.create(
              fragmentDispatchingAndroidInjectorProvider, analytics, topUpSettingsPresenterProvider);
    }

    /**
     * The fragment's fields are filled in by the members injector prepared in initialize. The
     * subcomponent can inject any TopUpSettingsFragment passed in, not only the seeded one.
     */
    @Override
    public void inject(TopUpSettingsFragment fragment) {
      topUpSettingsFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * This builder is handed out through the topUpSettingsFragmentSubcomponentBuilder provider. Each
   * build call creates a new subcomponent with freshly wired providers.
   */
  final class TopUpSettingsSubcomponentBuilder
      extends FragmentModule_ContributeTopUpSettingsFragment.TopUpSettingsFragmentSubcomponent
          .Builder {
    private TopUpSettingsFragment seedInstance;

    /**
     * A null argument is rejected at once by checkNotNull instead of being stored, so build can
     * treat null as "not set".
     */
    @Override
    public void seedInstance(TopUpSettingsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeTopUpSettingsFragment.TopUpSettingsFragmentSubcomponent
        build() {
      // seedInstance is null here only when seedInstance was never called, since that method
      // rejects null. A subcomponent is never built without its fragment; the exception names the
      // fragment by its canonical class name followed by " must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(
            TopUpSettingsFragment.class.getCanonicalName() + " must be set");
      }
      return new TopUpSettingsFragmentSubcomponentImpl(this);
    }
  }

  /**
   * This is the subcomponent for GaltaRexFragment. Its structure mirrors the settings
   * subcomponent: the same fragment map, with a presenter and members injector that also take
   * dateBehavior and calculateBehavior.
   */
  private final class GaltaRexSubcomponentImpl
      implements FragmentModule_ContributeGaltaRexFragment.GaltaRexFragmentSubcomponent {
    private MembersInjector<GaltaRexFragment> galtaRexFragmentMembersInjector;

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

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        servicesFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> ownerFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        rewardsFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        historyFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> redeemFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        allServicesFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        deactivateFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> splashFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> storesFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        mapFragmentSubcomponentBuilderProvider;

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

    private Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

    private Provider<GaltaRexPresenter> galtaRexPresenterProvider;

    /**
     * The fields are assigned in initialize before the constructor returns, so inject never sees
     * an unset members injector.
     */
    private GaltaRexSubcomponentImpl(GaltaRexSubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * The same ordering rule applies here. Every builder provider is assigned first, then the map,
     * then the dispatching injector, then the presenter provider and finally the members injector,
     * because each step reads the fields set by the steps before it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final GaltaRexSubcomponentBuilder builder) {
      // The fragment subcomponent builders of the component serve as injector factories.
      this.contactFragmentSubcomponentBuilderProvider = (Provider) contactFragmentSubcomponentBuilder;
      this.birthDateFragmentSubcomponentBuilderProvider =
          (Provider) birthDateFragmentSubcomponentBuilder;
      this.cinemaFragmentSubcomponentBuilderProvider = (Provider) cinemaFragmentSubcomponentBuilder;
      this.doubleDateFragmentSubcomponentBuilderProvider =
          (Provider) doubleDateFragmentSubcomponentBuilder;
      this.footballFragmentSubcomponentBuilderProvider =
          (Provider) footballFragmentSubcomponentBuilder;
      this.activateFragmentSubcomponentBuilderProvider =
          (Provider) activateFragmentSubcomponentBuilder;
      this.spinnerFragmentSubcomponentBuilderProvider = (Provider) spinnerFragmentSubcomponentBuilder;
      this.numberFragmentSubcomponentBuilderProvider = (Provider) numberFragmentSubcomponentBuilder;
      this.allCybeeFragmentSubcomponentBuilderProvider =
          (Provider) allCybeeFragmentSubcomponentBuilder;
      this.homePostpaidFragmentSubcomponentBuilderProvider =
          (Provider) homePostpaidFragmentSubcomponentBuilder;
      this.homePrepaidFragmentSubcomponentBuilderProvider =
          (Provider) homePrepaidFragmentSubcomponentBuilder;
      this.servicesFragmentBuilderProvider = (Provider) servicesFragmentBuilder;
      this.ownerFragmentBuilderProvider = (Provider) ownerFragmentBuilder;
      this.rewardsFragmentBuilderProvider = (Provider) rewardsFragmentBuilder;
      this.historyFragmentBuilderProvider = (Provider) historyFragmentBuilder;
      this.redeemFragmentBuilderProvider = (Provider) redeemFragmentBuilder;
      this.allServicesFragmentBuilderProvider = (Provider) allServicesFragmentBuilder;
      this.deactivateFragmentBuilderProvider = (Provider) deactivateFragmentBuilder;
      this.splashFragmentBuilderProvider = (Provider) splashFragmentBuilder;
      this.storesFragmentBuilderProvider = (Provider) storesFragmentBuilder;
      this.mapFragmentSubcomponentBuilderProvider = (Provider) mapFragmentSubcomponentBuilder;
      this.topUpPostpaidFragmentSubcomponentBuilderProvider =
          (Provider) topUpPostpaidFragmentSubcomponentBuilder;
      this.topUpPrepaidFragmentSubcomponentBuilderProvider =
          (Provider) topUpPrepaidFragmentSubcomponentBuilder;
      this.topUpAnotherFragmentSubcomponentBuilderProvider =
          (Provider) topUpAnotherFragmentSubcomponentBuilder;
      this.webFragmentSubcomponentBuilderProvider = (Provider) webFragmentSubcomponentBuilder;
      this.newsFragmentSubcomponentBuilderProvider = (Provider) newsFragmentSubcomponentBuilder;
      this.topUpManagerFragmentSubcomponentBuilderProvider =
          (Provider) topUpManagerFragmentSubcomponentBuilder;
      this.anotherMethodFragmentSubcomponentBuilderProvider =
          (Provider) anotherMethodFragmentSubcomponentBuilder;
      this.dependentsFragmentSubcomponentBuilderProvider =
          (Provider) dependentsFragmentSubcomponentBuilder;
      this.galtaRexFragmentSubcomponentBuilderProvider =
          (Provider) galtaRexFragmentSubcomponentBuilder;
      this.topUpSettingsFragmentSubcomponentBuilderProvider =
          (Provider) topUpSettingsFragmentSubcomponentBuilder;
      // This must list exactly the same 31 fragment classes as the TopUpSettings subcomponent map,
      // with capacity 31. A fragment that appears in only one of the maps can be injected from a
      // child of one of these fragments but not from a child of the other.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>
                  builder(31)
              .put(ContactFragment.class, contactFragmentSubcomponentBuilderProvider)
              .put(BirthDateFragment.class, birthDateFragmentSubcomponentBuilderProvider)
              .put(CinemaFragment.class, cinemaFragmentSubcomponentBuilderProvider)
              .put(DoubleDateFragment.class, doubleDateFragmentSubcomponentBuilderProvider)
              .put(FootballFragment.class, footballFragmentSubcomponentBuilderProvider)
              .put(ActivateFragment.class, activateFragmentSubcomponentBuilderProvider)
              .put(SpinnerFragment.class, spinnerFragmentSubcomponentBuilderProvider)
              .put(NumberFragment.class, numberFragmentSubcomponentBuilderProvider)
              .put(AllCybeeFragment.class, allCybeeFragmentSubcomponentBuilderProvider)
              .put(
                  com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class,
                  homePostpaidFragmentSubcomponentBuilderProvider)
              .put(
                  com.zenmemex.selfcare.ui.home.prepaid.HomeFragment.class,
                  homePrepaidFragmentSubcomponentBuilderProvider)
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
              .put(
                  com.zenmemex.selfcare.ui.top_up.prepaid.TopUpFragment.class,
                  topUpPrepaidFragmentSubcomponentBuilderProvider)
              .put(TopUpAnotherFragment.class, topUpAnotherFragmentSubcomponentBuilderProvider)
              .put(WebFragment.class, webFragmentSubcomponentBuilderProvider)
              .put(NewsFragment.class, newsFragmentSubcomponentBuilderProvider)
              .put(TopUpManagerFragment.class, topUpManagerFragmentSubcomponentBuilderProvider)
              .put(AnotherMethodFragment.class, anotherMethodFragmentSubcomponentBuilderProvider)
              .put(DependentsFragment.class, dependentsFragmentSubcomponentBuilderProvider)
              .put(GaltaRexFragment.class, galtaRexFragmentSubcomponentBuilderProvider)
              .put(TopUpSettingsFragment.class, topUpSettingsFragmentSubcomponentBuilderProvider)
              .build();
      // Built from the map just assigned. Reordering these two statements would hand the factory a
      // null map provider.
      this.fragmentDispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // This works like the settings presenter, with one extra constructor input, dateBehavior.
      // The order of arguments must match the factory's create signature.
      this.galtaRexPresenterProvider =
          GaltaRexPresenter_Factory.create(
              MembersInjectors.<GaltaRexPresenter>noOp(),
              dataSource,
              connection,
              schedulerProvider,
              compositeDisposable,
              dateBehavior);
      // Created last for the same reason. Besides the dispatching injector, analytics and the
      // presenter, this fragment also receives dateBehavior and calculateBehavior directly.
      this.galtaRexFragmentMembersInjector =
          GaltaRexFragment_MembersInjector.create(
              fragmentDispatchingAndroidInjectorProvider,
              analytics,
              galtaRexPresenterProvider,
              dateBehavior,
              calculateBehavior);
    }

    /**
     * This delegates to the members injector built in initialize, which supplies the presenter,
     * analytics, behaviors and the child-fragment injector.
     */
    @Override
    public void inject(GaltaRexFragment fragment) {
      galtaRexFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Like the settings builder, each build call returns a new GaltaRexSubcomponentImpl. The
   * seeded fragment has to be set first.
   */
  final class GaltaRexSubcomponentBuilder
      extends FragmentModule_ContributeGaltaRexFragment.GaltaRexFragmentSubcomponent
          .Builder {
    private GaltaRexFragment seedInstance;

    /**
     * Null is rejected here, which keeps the null check in build meaning "never seeded".
     */
    @Override
    public void seedInstance(GaltaRexFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeGaltaRexFragment.GaltaRexFragmentSubcomponent
        build() {
      // The same rule applies. build fails with IllegalStateException if no GaltaRexFragment
      // was seeded, so there is never an implementation without its fragment.
      if (seedInstance == null) {
        throw new IllegalStateException(
            GaltaRexFragment.class.getCanonicalName() + " must be set");
      }
      return new GaltaRexSubcomponentImpl(this);
    }
  }

  /**
   * This is the subcomponent for DependentsFragment. It holds the same kind of builder provider
   * fields, the fragment map and dispatching injector, a DependentsPresenter provider and the
   * fragment's members injector.
   */
  private final class DependentsFragmentSubcomponentImpl
      implements FragmentModule_ContributeDependentsFragment.DependentsFragmentSubcomponent {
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

    private Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

    private Provider<DependentsPresenter> dependentsPresenterProvider;

    private MembersInjector<DependentsFragment> dependentsFragmentMembersInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        contactFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        birthDateFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        cinemaFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        doubleDateFragmentSubcomponentBuilderProvider;
  }

}
