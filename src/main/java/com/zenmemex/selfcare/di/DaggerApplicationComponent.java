package com.zenmemex.selfcare.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.landevan.veldetor.VeldetorPlatformTools;
import com.zenmemex.selfcare.SelfCareApplication;
import com.zenmemex.selfcare.SelfCareApplication_MembersInjector;
import com.zenmemex.selfcare.behaviors.adapter.Adapter;
import com.zenmemex.selfcare.behaviors.analytic.Analytics;
import com.zenmemex.selfcare.behaviors.calculate.CalculateBehavior;
import com.zenmemex.selfcare.behaviors.cleardata.ClearDataUseCase;
import com.zenmemex.selfcare.behaviors.combiner.PostpaidProductCombiner;
import com.zenmemex.selfcare.behaviors.combiner.PrepaidProductCombiner;
import com.zenmemex.selfcare.behaviors.combiner.ResourceFactory;
import com.zenmemex.selfcare.behaviors.connection.Connection;
import com.zenmemex.selfcare.behaviors.date.DateBehavior;
import com.zenmemex.selfcare.behaviors.encrypt.Aes256Cipher;
import com.zenmemex.selfcare.behaviors.encrypt.Encryption;
import com.zenmemex.selfcare.behaviors.permission.PermissionBehavior;
import com.zenmemex.selfcare.data.account.AccountRepository;
import com.zenmemex.selfcare.data.credentials.CredentialsRepository;
import com.zenmemex.selfcare.data.drawer.NavigationMenuRepository;
import com.zenmemex.selfcare.data.source.DataSource;
import com.zenmemex.selfcare.data.source.local.LocalDataSource;
import com.zenmemex.selfcare.data.source.local.PreferencesRepository;
import com.zenmemex.selfcare.data.source.memory.MemoryDataSource;
import com.zenmemex.selfcare.data.source.remote.AuthorizationInterceptor;
import com.zenmemex.selfcare.data.source.remote.GgsnTokenAuthenticator;
import com.zenmemex.selfcare.data.source.remote.RemoteDataSource;
import com.zenmemex.selfcare.data.source.remote.SelfCareClient;
import com.zenmemex.selfcare.data.source.remote.TokenAuthenticator;
import com.zenmemex.selfcare.rx.BaseSchedulerProvider;
import com.zenmemex.selfcare.ui.contact.ContactFragment;
import com.zenmemex.selfcare.ui.contact.ContactPresenter;
import com.zenmemex.selfcare.ui.credentials.CredentialsActivity;
import com.zenmemex.selfcare.ui.credentials.CredentialsActivity_MembersInjector;
import com.zenmemex.selfcare.ui.credentials.CredentialsPresenter;
import com.zenmemex.selfcare.ui.credentials.CredentialsPresenter_Factory;
import com.zenmemex.selfcare.ui.drawer.DrawerActivity;
import com.zenmemex.selfcare.ui.drawer.DrawerActivity_MembersInjector;
import com.zenmemex.selfcare.ui.drawer.DrawerPresenter;
import com.zenmemex.selfcare.ui.drawer.DrawerPresenter_Factory;
import com.zenmemex.selfcare.ui.home.prepaid.HomeFragment;
import com.zenmemex.selfcare.ui.home.prepaid.HomeFragment_MembersInjector;
import com.zenmemex.selfcare.ui.home.prepaid.HomePresenter;
import com.zenmemex.selfcare.ui.home.prepaid.HomePresenter_Factory;
import com.zenmemex.selfcare.ui.login.LoginActivity;
import com.zenmemex.selfcare.ui.login.LoginActivity_MembersInjector;
import com.zenmemex.selfcare.ui.login.LoginPresenter_Factory;
import com.zenmemex.selfcare.ui.news.NewsFragment;
import com.zenmemex.selfcare.ui.news.NewsFragment_MembersInjector;
import com.zenmemex.selfcare.ui.news.NewsPresenter;
import com.zenmemex.selfcare.ui.news.NewsPresenter_Factory;
import com.zenmemex.selfcare.ui.owner.OwnerFragment;
import com.zenmemex.selfcare.ui.owner.OwnerFragment_MembersInjector;
import com.zenmemex.selfcare.ui.owner.OwnerPresenter;
import com.zenmemex.selfcare.ui.owner.OwnerPresenter_Factory;
import com.zenmemex.selfcare.ui.register.RegisterActivity;
import com.zenmemex.selfcare.ui.register.RegisterActivity_MembersInjector;
import com.zenmemex.selfcare.ui.register.RegisterPresenter;
import com.zenmemex.selfcare.ui.register.RegisterPresenter_Factory;
import com.zenmemex.selfcare.ui.rewards.RewardsFragment;
import com.zenmemex.selfcare.ui.rewards.RewardsFragment_MembersInjector;
import com.zenmemex.selfcare.ui.rewards.RewardsPresenter;
import com.zenmemex.selfcare.ui.rewards.RewardsPresenter_Factory;
import com.zenmemex.selfcare.ui.rewards.history.HistoryFragment;
import com.zenmemex.selfcare.ui.rewards.history.HistoryFragment_MembersInjector;
import com.zenmemex.selfcare.ui.rewards.history.HistoryPresenter_Factory;
import com.zenmemex.selfcare.ui.rewards.redeem.RedeemFragment;
import com.zenmemex.selfcare.ui.services_cybee.ServiceFactory;
import com.zenmemex.selfcare.ui.services_cybee.ServicesFragment;
import com.zenmemex.selfcare.ui.services_cybee.ServicesFragment_MembersInjector;
import com.zenmemex.selfcare.ui.services_cybee.ServicesHelper;
import com.zenmemex.selfcare.ui.services_cybee.ServicesPresenter;
import com.zenmemex.selfcare.ui.services_cybee.ServicesPresenter_Factory;
import com.zenmemex.selfcare.ui.services_cybee.activate.birthdate.BirthDateFragment;
import com.zenmemex.selfcare.ui.services_cybee.activate.birthdate.BirthDateFragment_MembersInjector;
import com.zenmemex.selfcare.ui.services_cybee.activate.birthdate.BirthDatePresenter;
import com.zenmemex.selfcare.ui.services_cybee.activate.birthdate.BirthDatePresenter_Factory;
import com.zenmemex.selfcare.ui.services_cybee.activate.cinema.CinemaFragment;
import com.zenmemex.selfcare.ui.services_cybee.activate.cinema.CinemaFragment_MembersInjector;
import com.zenmemex.selfcare.ui.services_cybee.activate.cinema.CinemaPresenter_Factory;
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
import com.zenmemex.selfcare.ui.services_cybee.activate.number.NumberFragment_MembersInjector;
import com.zenmemex.selfcare.ui.services_cybee.activate.number.NumberPresenter;
import com.zenmemex.selfcare.ui.services_cybee.activate.number.NumberPresenter_Factory;
import com.zenmemex.selfcare.ui.services_cybee.activate.spinner.SpinnerFragment;
import com.zenmemex.selfcare.ui.services_cybee.activate.spinner.SpinnerFragment_MembersInjector;
import com.zenmemex.selfcare.ui.services_cybee.activate.spinner.SpinnerPresenter;
import com.zenmemex.selfcare.ui.services_cybee.activate.spinner.SpinnerPresenter_Factory;
import com.zenmemex.selfcare.ui.services_cybee.cybee.AllCybeeFragment;
import com.zenmemex.selfcare.ui.services_cybee.cybee.AllCybeeFragment_MembersInjector;
import com.zenmemex.selfcare.ui.services_cybee.cybee.AllCybeePresenter;
import com.zenmemex.selfcare.ui.services_cybee.cybee.AllCybeePresenter_Factory;
import com.zenmemex.selfcare.ui.services_cybee.deactivate.DeactivateFragment;
import com.zenmemex.selfcare.ui.services_cybee.deactivate.DeactivateFragment_MembersInjector;
import com.zenmemex.selfcare.ui.services_cybee.deactivate.DeactivatePresenter;
import com.zenmemex.selfcare.ui.services_cybee.deactivate.DeactivatePresenter_Factory;
import com.zenmemex.selfcare.ui.services_cybee.services.AllServicesFragment;
import com.zenmemex.selfcare.ui.services_cybee.services.AllServicesPresenter;
import com.zenmemex.selfcare.ui.sms.SmsActivity;
import com.zenmemex.selfcare.ui.splash.SplashActivity;
import com.zenmemex.selfcare.ui.splash.SplashActivity_MembersInjector;
import com.zenmemex.selfcare.ui.splash.SplashFragment;
import com.zenmemex.selfcare.ui.splash.SplashFragment_MembersInjector;
import com.zenmemex.selfcare.ui.splash.SplashPresenter;
import com.zenmemex.selfcare.ui.splash.SplashPresenter_Factory;
import com.zenmemex.selfcare.ui.stores.StoresFragment;
import com.zenmemex.selfcare.ui.stores.StoresFragment_MembersInjector;
import com.zenmemex.selfcare.ui.stores.StoresPresenter;
import com.zenmemex.selfcare.ui.stores.StoresPresenter_Factory;
import com.zenmemex.selfcare.ui.stores.map.MapFragment;
import com.zenmemex.selfcare.ui.stores.map.MapFragment_MembersInjector;
import com.zenmemex.selfcare.ui.stores.map.MapPresenter;
import com.zenmemex.selfcare.ui.stores.map.MapPresenter_Factory;
import com.zenmemex.selfcare.ui.terms.TermsActivity;
import com.zenmemex.selfcare.ui.terms.TermsActivity_MembersInjector;
import com.zenmemex.selfcare.ui.top_up.TopUpErrorFactory;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.TopUpManagerFragment;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.TopUpManagerFragment_MembersInjector;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.TopUpManagerPresenter;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.TopUpManagerPresenter_Factory;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.dependents.DependentsFragment;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.dependents.DependentsFragment_MembersInjector;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.dependents.DependentsPresenter;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.dependents.DependentsPresenter_Factory;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.history.GaltaRexFragment;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.history.GaltaRexFragment_MembersInjector;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.history.GaltaRexPresenter;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.history.GaltaRexPresenter_Factory;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.settings.TopUpSettingsFragment;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.settings.TopUpSettingsFragment_MembersInjector;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.settings.TopUpSettingsPresenter;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.settings.TopUpSettingsPresenter_Factory;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.another.AnotherMethodFragment;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.another.AnotherMethodFragment_MembersInjector;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.another.AnotherMethodPresenter;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.another.AnotherMethodPresenter_Factory;
import com.zenmemex.selfcare.ui.top_up.prepaid.TopUpFragment;
import com.zenmemex.selfcare.ui.top_up.prepaid.TopUpFragment_MembersInjector;
import com.zenmemex.selfcare.ui.top_up.prepaid.another.TopUpAnotherFragment;
import com.zenmemex.selfcare.ui.validate_pin.ValidatePinActivity;
import com.zenmemex.selfcare.ui.validate_pin.ValidatePinActivity_MembersInjector;
import com.zenmemex.selfcare.ui.validate_pin.ValidatePinPresenter;
import com.zenmemex.selfcare.ui.validate_pin.ValidatePinPresenter_Factory;
import com.zenmemex.selfcare.ui.web.WebFragment;
import com.zenmemex.selfcare.ui.widget.manager.ManagerJob;
import com.zenmemex.selfcare.ui.widget.manager.ManagerJob_MembersInjector;
import com.zenmemex.selfcare.ui.widget.manager.ManagerPresenter;
import com.zenmemex.selfcare.ui.widget.manager.ManagerPresenter_Factory;
import com.zenmemex.selfcare.ui.widget.postpaid.WidgetPostpaidJob;
import com.zenmemex.selfcare.ui.widget.postpaid.WidgetPostpaidJob_MembersInjector;
import com.zenmemex.selfcare.ui.widget.postpaid.WidgetPresenter;
import com.zenmemex.selfcare.ui.widget.postpaid.WidgetPresenter_Factory;
import com.zenmemex.selfcare.ui.widget.prepaid.WidgetPrepaidJob;
import com.zenmemex.selfcare.ui.widget.prepaid.WidgetPrepaidJob_MembersInjector;
import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;
import java.util.Map;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;


@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ActivityModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Builder>
      registerActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> registerActivityInjectorFactory;

  private Provider<ActivityModule_ContributeValidatePinActivity.ValidatePinActivitySubcomponent
              .Builder>
      validatePinActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> validatePinActivityInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends Activity>> credentialsActivityInjectorFactory;

  private Provider<Application> application;

  private Provider<LocalDataSource> localDataSource;

  private Provider<String> stringProvider;

  private Provider<Gson> gson;

  private Provider<AuthorizationInterceptor> authorizationInterceptor;

  private Provider<HttpLoggingInterceptor> httpLoggingInterceptor;

  private Provider<TokenAuthenticator> tokenAuthenticator;

  private Provider<GgsnTokenAuthenticator> ggsnTokenAuthenticator;

  private Provider<OkHttpClient> okHttpClient;

  private Provider<Retrofit> retrofit;

  private Provider<SelfCareClient> selfCareClient;

  private Provider<RemoteDataSource> remoteDataSource;

  private Provider<DataSource> dataSource;

  private Provider<DateBehavior> dateBehavior;

  private Provider<VeldetorPlatformTools> veldetor;

  private MembersInjector<SelfCareApplication> selfCareApplicationInjector;

  private Provider<Connection> connection;

  private Provider<Connection> connectionAlt;

  private Provider<Connection> internetConnection;

  private Provider<BaseSchedulerProvider> schedulerProvider;

  private Provider<CompositeDisposable> compositeDisposable;

  private Provider<AccountRepository> accountRepository;

  private Provider<ClearDataUseCase> clearDataUseCase;

  private Provider<ManagerPresenter> managerPresenter;

  private MembersInjector<ManagerJob> managerJobInjector;

  private Provider<CalculateBehavior> calculateBehavior;

  private Provider<ResourceFactory> resourceFactory;

  private Provider<PostpaidProductCombiner> postpaidProductCombiner;

  private Provider<WidgetPresenter> postpaidWidgetPresenter;

  private MembersInjector<WidgetPostpaidJob> postpaidWidgetJobMembersInjector;

  private Provider<PrepaidProductCombiner> prepaidProductCombiner;

  private Provider<com.zenmemex.selfcare.ui.widget.prepaid.WidgetPresenter> prepaidWidgetPresenter;

  private MembersInjector<WidgetPrepaidJob> prepaidWidgetJobMembersInjector;

  private Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> splashActivityInjectorFactory;

  private Provider<ActivityModule_ContributeTermshActivity.TermsActivitySubcomponent.Builder>
      termsActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> termsActivityInjectorFactory;

  private Provider<ActivityModule_ContributeDrawerActivity.DrawerActivitySubcomponent.Builder>
      drawerActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> drawerActivityInjectorFactory;

  private Provider<FragmentModule_ContributeContactFragment.ContactFragmentSubcomponent.Builder>
      contactFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeDateFragment.BirthDateFragmentSubcomponent.Builder>
      birthDateFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeCinemaFragment.CinemaFragmentSubcomponent.Builder>
      cinemaFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeDoubleDateFragment.DoubleDateFragmentSubcomponent
              .Builder>
      doubleDateFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeMapFragment.MapFragmentSubcomponent.Builder>
      mapFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeTopUpPostpaidFragment.TopUpFragmentSubcomponent.Builder>
      topUpPostpaidFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeTopUpPrepaidFragment.TopUpFragmentSubcomponent.Builder>
      topUpPrepaidFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeTopUpAnotherFragment.TopUpAnotherFragmentSubcomponent
              .Builder>
      topUpAnotherFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeWebFragment.WebFragmentSubcomponent.Builder>
      webFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder>
      newsFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeTopUpManagerFragment.TopUpManagerFragmentSubcomponent
              .Builder>
      topUpManagerFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeAnotherMethodFragment.AnotherMethodFragmentSubcomponent
              .Builder>
      anotherMethodFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeDependentsFragment.DependentsFragmentSubcomponent
              .Builder>
      dependentsFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeGaltaRexFragment.GaltaRexFragmentSubcomponent
              .Builder>
      galtaRexFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeTopUpSettingsFragment.TopUpSettingsFragmentSubcomponent
              .Builder>
      topUpSettingsFragmentSubcomponentBuilder;

  private Provider<ServiceFactory> serviceFactory;

  private Provider<NavigationMenuRepository> navigationMenuRepository;

  private Provider<Aes256Cipher> aes256Cipher;

  private Provider<Encryption> encryption;

  private Provider<CredentialsRepository> credentialsRepository;

  private Provider<PermissionBehavior> permissionBehavior;

  private Provider<FirebaseAnalytics> firebaseAnalytics;

  private Provider<Analytics> analytics;

  private Provider<ServicesHelper> servicesHelper;

  private Provider<Adapter> adapter;

  private Provider<TopUpErrorFactory> topUpErrorFactory;

  private Provider<ActivityModule_ContributeCredentialsActivity.CredentialsActivitySubcomponent.Builder>
      credentialsActivityBuilder;

  private Provider<ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> loginActivityInjectorFactory;

  private Provider<ActivityModule_ContributeSmsActivity.SmsActivitySubcomponent.Builder>
      smsActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> smsActivityInjectorFactory;

  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      activityInjectorFactoryMap;

  private Provider<DispatchingAndroidInjector<Activity>> activityDispatchingInjector;

  private Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverDispatchingInjector;

  private Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentDispatchingInjector;

  private Provider<DispatchingAndroidInjector<Service>> serviceDispatchingInjector;

  private Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderDispatchingInjector;

  private MembersInjector<DaggerApplication> daggerApplicationMembersInjector;

  private Provider<MemoryDataSource> memoryDataSource;

  private Provider<PreferencesRepository> preferencesRepository;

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

  private Provider<FragmentModule_ContributeHomePostpaidFragment.HomeFragmentSubcomponent.Builder>
      homePostpaidFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeHomePrepaidFragment.HomeFragmentSubcomponent.Builder>
      homePrepaidFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeServicesFragment.ServicesFragmentSubcomponent.Builder>
      servicesFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeOwnerFragment.OwnerFragmentSubcomponent.Builder>
      ownerFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeRewardsFragment.RewardsFragmentSubcomponent.Builder>
      rewardsFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeHistoryFragment.HistoryFragmentSubcomponent.Builder>
      historyFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeRedeemFragment.RedeemFragmentSubcomponent.Builder>
      redeemFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeAllServicesFragment.AllServicesFragmentSubcomponent.Builder>
      allServicesFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeDeactivateFragment.DeactivateFragmentSubcomponent.Builder>
      deactivateFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeSplashFragment.SplashFragmentSubcomponent.Builder>
      splashFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeStoresFragment.StoresFragmentSubcomponent.Builder>
      storesFragmentSubcomponentBuilder;

  private DaggerApplicationComponent(ApplicationComponentBuilder builder) {
    initialize(builder);
  }

  public static ApplicationComponent.Builder builder() {
    return new ApplicationComponentBuilder();
  }

  @Override
  public DataSource getDataSource() {
    return dataSource.get();
  }

  // Wires the activity and fragment subcomponent builders, the data and network stack,
  // and the widget job injectors.
  private void initialize(final ApplicationComponentBuilder builder) {
    // Order matters throughout this method. Each factory's create() captures the provider fields
    // it is given at that moment, so a field must be assigned before any line that passes it on.
    // Moving an assignment below its first use hands a null provider to the dependent factory.
    this.splashActivitySubcomponentBuilder =
        () -> new SplashActivitySubcomponentBuilder();
    // The builder provider is cast raw to an injector-factory provider so it can sit in the
    // activity map. This relies on every activity subcomponent builder also implementing
    // AndroidInjector.Factory; the same pattern repeats for the other activities.
    this.splashActivityInjectorFactory =
        (Provider) splashActivitySubcomponentBuilder;
    this.termsActivitySubcomponentBuilder =
        () -> new TermsActivitySubcomponentBuilder();
    this.termsActivityInjectorFactory =
        (Provider) termsActivitySubcomponentBuilder;
    this.drawerActivitySubcomponentBuilder =
        () -> new DrawerActivityBuilder();
    this.drawerActivityInjectorFactory =
        (Provider) drawerActivitySubcomponentBuilder;
    this.registerActivitySubcomponentBuilder =
        () -> new RegisterActivitySubcomponentBuilder();
    this.registerActivityInjectorFactory =
        (Provider) registerActivitySubcomponentBuilder;
    this.validatePinActivitySubcomponentBuilder =
        () -> new ValidatePinActivitySubcomponentBuilder();
    this.validatePinActivityInjectorFactory =
        (Provider) validatePinActivitySubcomponentBuilder;
    this.credentialsActivityBuilder =
        () -> new CredentialsActivityBuilder();
    this.credentialsActivityInjectorFactory =
        (Provider) credentialsActivityBuilder;
    this.loginActivitySubcomponentBuilder =
        () -> new LoginActivityBuilder();
    this.loginActivityInjectorFactory =
        (Provider) loginActivitySubcomponentBuilder;
    this.smsActivitySubcomponentBuilder =
        () -> new SmsActivityBuilder();
    this.smsActivityInjectorFactory =
        (Provider) smsActivitySubcomponentBuilder;
    // The capacity of 8 matches the eight put() calls below. When adding an activity, add its
    // entry here and raise the number. An activity missing from this map cannot be injected
    // through the activity dispatching injector.
    this.activityInjectorFactoryMap =
        MapProviderFactory.<Class<? extends Activity>, AndroidInjector.Factory<? extends Activity>>builder(
                8)
            .put(SplashActivity.class, (Provider) splashActivityInjectorFactory)
            .put(TermsActivity.class, (Provider) termsActivityInjectorFactory)
            .put(DrawerActivity.class, (Provider) drawerActivityInjectorFactory)
            .put(RegisterActivity.class, (Provider) registerActivityInjectorFactory)
            .put(ValidatePinActivity.class, (Provider) validatePinActivityInjectorFactory)
            .put(CredentialsActivity.class, (Provider) credentialsActivityInjectorFactory)
            .put(LoginActivity.class, (Provider) loginActivityInjectorFactory)
            .put(SmsActivity.class, (Provider) smsActivityInjectorFactory)
            .build();
    this.activityDispatchingInjector =
        DispatchingAndroidInjector_Factory.create(activityInjectorFactoryMap);
    // The broadcast receiver, fragment, service and content provider dispatchers are built from
    // empty maps. Any attempt to inject one of those types through the application-level
    // dispatcher finds no factory and fails. Fragment injection goes through the per-activity or
    // per-fragment subcomponents instead.
    this.broadcastReceiverDispatchingInjector =
        DispatchingAndroidInjector_Factory.create(MapProviderFactory.empty());
    this.fragmentDispatchingInjector =
        DispatchingAndroidInjector_Factory.create(MapProviderFactory.empty());
    this.serviceDispatchingInjector =
        DispatchingAndroidInjector_Factory.create(MapProviderFactory.empty());
    this.contentProviderDispatchingInjector =
        DispatchingAndroidInjector_Factory.create(MapProviderFactory.empty());
    // This injects only the dispatching injectors declared on DaggerApplication.
    // SelfCareApplication has its own injector below, which sets these same five plus dateBehavior
    // and veldetor.
    this.daggerApplicationMembersInjector =
        DaggerApplication_MembersInjector.create(
            activityDispatchingInjector,
            broadcastReceiverDispatchingInjector,
            fragmentDispatchingInjector,
            serviceDispatchingInjector,
            contentProviderDispatchingInjector);
    // Scoped providers such as this one are wrapped in DoubleCheck, so the first get() builds the
    // object and every later call returns that same instance for the life of this component.
    // Bindings built without DoubleCheck, such as dateBehavior, schedulerProvider,
    // compositeDisposable and the presenters, make a new object on every get().
    this.memoryDataSource =
        DoubleCheck.provider(
            DataSourceModule_ProvideMemoryDataSourceFactory.create(builder.dataSourceModule));
    // The Application passed to the builder is the single root instance. InstanceFactory returns
    // it unchanged on every get(), and the bindings below that need a Context take it from here.
    this.application = InstanceFactory.create(builder.application);
    this.preferencesRepository =
        DoubleCheck.provider(
            PreferenceRepositoryModule_ProvidePreferenceRepositoryFactory.create(
                builder.preferenceRepositoryModule, application));
    this.localDataSource =
        DoubleCheck.provider(
            DataSourceModule_ProvideLocalDataSourceFactory.create(
                builder.dataSourceModule, preferencesRepository));
    this.stringProvider =
        DoubleCheck.provider(
            RemoteDataSourceModule_ProvideBaseUrlFactory.create(builder.remoteDataSourceModule));
    this.gson =
        DoubleCheck.provider(
            RemoteDataSourceModule_ProvideGsonFactory.create(builder.remoteDataSourceModule));
    this.authorizationInterceptor =
        DoubleCheck.provider(
            RemoteDataSourceModule_ProvideAuthorizationInterceptorFactory.create(
                builder.remoteDataSourceModule, application));
    this.httpLoggingInterceptor =
        DoubleCheck.provider(
            RemoteDataSourceModule_ProvideHttpLoggingInterceptorFactory.create(
                builder.remoteDataSourceModule));
    this.tokenAuthenticator =
        DoubleCheck.provider(
            RemoteDataSourceModule_ProvideTokenAuthenticatorFactory.create(
                builder.remoteDataSourceModule, application));
    this.ggsnTokenAuthenticator =
        DoubleCheck.provider(
            RemoteDataSourceModule_ProvideGgsnTokenAuthenticatorFactory.create(
                builder.remoteDataSourceModule, application));
    // The one shared OkHttpClient combines the local data source, the authorization interceptor,
    // the logging interceptor and both authenticators. Because it is scoped, any change to these
    // inputs affects every request made through retrofit and remoteDataSource.
    this.okHttpClient =
        DoubleCheck.provider(
            RemoteDataSourceModule_ProvideOkHttpClientFactory.create(
                builder.remoteDataSourceModule,
                localDataSource,
                authorizationInterceptor,
                httpLoggingInterceptor,
                tokenAuthenticator,
                ggsnTokenAuthenticator));
    this.retrofit =
        DoubleCheck.provider(
            RemoteDataSourceModule_ProvideRetrofitFactory.create(
                builder.remoteDataSourceModule, stringProvider, gson, okHttpClient));
    this.selfCareClient =
        DoubleCheck.provider(
            RemoteDataSourceModule_ProvideSelfCareClientFactory.create(
                builder.remoteDataSourceModule, retrofit));
    // remoteDataSource receives okHttpClient and gson directly as well as through selfCareClient.
    // Since all three are scoped, these are the same instances Retrofit was built with.
    this.remoteDataSource =
        DoubleCheck.provider(
            RemoteDataSourceModule_ProvideRemoteDataSourceFactory.create(
                builder.remoteDataSourceModule, selfCareClient, okHttpClient, gson));
    // dataSource layers memory, local and remote sources, so those three must be assigned before
    // this line.
    this.dataSource =
        DoubleCheck.provider(
            DataSourceModule_ProvideDataSourceFactory.create(
                builder.dataSourceModule, memoryDataSource, localDataSource, remoteDataSource));
    this.dateBehavior =
        DateBehaviorModule_ProvideDateBehaviorFactory.create(builder.dateBehaviorModule);
    // veldetor is unscoped, so each injection of SelfCareApplication asks the module for a new
    // value.
    this.veldetor =
        VeldetorModule_ProvideVeldetorFactory.create(builder.veldetorModule, application);
    // The same five dispatching injector providers passed to daggerApplicationMembersInjector are
    // reused here, so both injectors hand the application the same dispatchers.
    this.selfCareApplicationInjector =
        SelfCareApplication_MembersInjector.create(
            activityDispatchingInjector,
            broadcastReceiverDispatchingInjector,
            fragmentDispatchingInjector,
            serviceDispatchingInjector,
            contentProviderDispatchingInjector,
            dateBehavior,
            veldetor);
    this.connection =
        DoubleCheck.provider(
            ConnectionModule_ProvideWifiConnectionFactory.create(
                builder.connectionModule, application));
    this.connectionAlt =
        DoubleCheck.provider(
            ConnectionModule_ProvideMobileConnectionFactory.create(
                builder.connectionModule, application));
    // internetConnection is built from both the wifi provider (connection) and the mobile provider
    // (connectionAlt). connectionAlt is also handed straight to ManagerPresenter below.
    this.internetConnection =
        DoubleCheck.provider(
            ConnectionModule_ProvideInternetConnectionFactory.create(
                builder.connectionModule, connection, connectionAlt));
    // Neither the scheduler provider nor the CompositeDisposable is scoped. Each presenter built
    // below gets its own CompositeDisposable, so disposing one presenter's subscriptions leaves
    // the others untouched.
    this.schedulerProvider =
        RxModule_ProvideBaseSchedulerProviderFactory.create(builder.rxModule);
    this.compositeDisposable =
        RxModule_ProvideCompositeDisposableFactory.create(builder.rxModule);
    // accountRepository shares the scoped selfCareClient and preferencesRepository with the rest
    // of the graph. It must come before clearDataUseCase, the presenters and
    // navigationMenuRepository, which all read it.
    this.accountRepository =
        DoubleCheck.provider(
            AccountRepositoryModule_ProvideAccountRepositoryFactory.create(
                builder.accountRepositoryModule, selfCareClient, preferencesRepository));
    this.clearDataUseCase =
        DoubleCheck.provider(
            ClearDataUseCaseModule_ProvideClearDataUseCaseFactory.create(
                builder.clearDataUseCaseModule, dataSource, accountRepository));
    // The noOp members injector means the presenter gets no field injection; everything it needs
    // arrives through its constructor arguments. The presenter provider is unscoped, so each
    // ManagerJob injection gets a fresh presenter.
    this.managerPresenter =
        ManagerPresenter_Factory.create(
            MembersInjectors.<ManagerPresenter>noOp(),
            dataSource,
            internetConnection,
            schedulerProvider,
            compositeDisposable,
            connectionAlt,
            accountRepository,
            clearDataUseCase);
    // managerPresenter must already be assigned when this injector is created, because the
    // injector keeps the provider it is given.
    this.managerJobInjector = ManagerJob_MembersInjector.create(managerPresenter);
    // calculateBehavior is scoped, so the postpaid combiner and the prepaid widget presenter share
    // one instance. resourceFactory on the next line is unscoped and is created anew for each
    // combiner.
    this.calculateBehavior =
        DoubleCheck.provider(CalculateModule_ProvideCalculateBehaviorFactory.create(builder.calculateModule));
    this.resourceFactory =
        ResourceFactoryModule_ProvideResourceFactoryFactory.create(
            builder.resourceFactoryModule);
    this.postpaidProductCombiner =
        DoubleCheck.provider(
            PostpaidProductCombinerModule_ProvidePostpaidProductCombinerFactory.create(
                builder.postpaidProductCombinerModule,
                application,
                calculateBehavior,
                dateBehavior,
                resourceFactory));
    // This is the postpaid WidgetPresenter. The prepaid presenter below has the same simple name
    // in another package, which is why it is written fully qualified. Like the manager presenter,
    // it is unscoped and gets no field injection.
    this.postpaidWidgetPresenter =
        WidgetPresenter_Factory.create(
            MembersInjectors.<WidgetPresenter>noOp(),
            dataSource,
            internetConnection,
            schedulerProvider,
            compositeDisposable,
            dateBehavior,
            postpaidProductCombiner,
            accountRepository);
    this.postpaidWidgetJobMembersInjector =
        WidgetPostpaidJob_MembersInjector.create(postpaidWidgetPresenter);
    this.prepaidProductCombiner =
        DoubleCheck.provider(
            PrepaidProductCombinerModule_ProvidePrepaidProductCombinerFactory.create(
                builder.prepaidProductCombinerModule, dateBehavior, resourceFactory));
    // The prepaid presenter additionally takes calculateBehavior, which the postpaid presenter
    // only reaches indirectly through its combiner.
    this.prepaidWidgetPresenter =
        com.zenmemex.selfcare.ui.widget.prepaid.WidgetPresenter_Factory.create(
            MembersInjectors.<com.zenmemex.selfcare.ui.widget.prepaid.WidgetPresenter>noOp(),
            dataSource,
            internetConnection,
            schedulerProvider,
            compositeDisposable,
            dateBehavior,
            calculateBehavior,
            prepaidProductCombiner,
            accountRepository);
    this.prepaidWidgetJobMembersInjector =
        WidgetPrepaidJob_MembersInjector.create(prepaidWidgetPresenter);
    // Fragment subcomponent builder providers receive this component, so the subcomponents they
    // create can read the parent's provider fields. These assignments therefore come after the
    // shared bindings they may use.
    this.contactFragmentSubcomponentBuilder =
        () -> new ContactFragmentBuilder();
    this.birthDateFragmentSubcomponentBuilder =
        () -> new BirthDateFragmentSubcomponentBuilder();
    this.cinemaFragmentSubcomponentBuilder =
        () -> new CinemaFragmentSubcomponentBuilder();
    this.doubleDateFragmentSubcomponentBuilder =
        () -> new DoubleDateFragmentBuilder();
    this.footballFragmentSubcomponentBuilder = () -> new FootballFragmentBuilder();
    this.activateFragmentSubcomponentBuilder = () -> new ActivateFragmentBuilder();
    this.spinnerFragmentSubcomponentBuilder = () -> new SpinnerFragmentSubcomponentBuilder();
    this.numberFragmentSubcomponentBuilder = () -> new NumberFragmentSubcomponentBuilder();
    this.allCybeeFragmentSubcomponentBuilder = () -> new AllCybeeFragmentSubcomponentBuilder();
    this.homePostpaidFragmentSubcomponentBuilder = () -> new HomePostpaidFragmentBuilder();
    this.homePrepaidFragmentSubcomponentBuilder = () -> new PrepaidHomeFragmentBuilder();
    this.servicesFragmentSubcomponentBuilder = () -> new ServicesFragmentBuilder();
    this.ownerFragmentSubcomponentBuilder = () -> new OwnerFragmentSubcomponentBuilder();
    this.rewardsFragmentSubcomponentBuilder = () -> new RewardsFragmentBuilder();
    this.historyFragmentSubcomponentBuilder = () -> new HistoryFragmentBuilder();
    this.redeemFragmentSubcomponentBuilder = () -> new RedeemFragmentBuilder();
    this.allServicesFragmentSubcomponentBuilder = () -> new AllServicesFragmentSubcomponentBuilder();
    this.deactivateFragmentSubcomponentBuilder = () -> new DeactivateFragmentBuilder();
    this.splashFragmentSubcomponentBuilder = () -> new SplashFragmentBuilder();
    this.storesFragmentSubcomponentBuilder = () -> new StoresFragmentBuilder();
    this.mapFragmentSubcomponentBuilder =
        () -> new MapSubcomponentBuilder();
    this.topUpPostpaidFragmentSubcomponentBuilder =
        () -> new TopUpPostpaidFragmentBuilder();
    this.topUpPrepaidFragmentSubcomponentBuilder =
        () -> new TopUpPrepaidFragmentBuilder();
    this.topUpAnotherFragmentSubcomponentBuilder =
        () -> new TopUpAnotherBuilder();
    this.webFragmentSubcomponentBuilder =
        () -> new WebFragmentBuilder();
    this.newsFragmentSubcomponentBuilder =
        () -> new NewsFragmentSubcomponentBuilder();
    this.topUpManagerFragmentSubcomponentBuilder =
        () -> new TopUpManagerFragmentSubcomponentBuilder();
    this.anotherMethodFragmentSubcomponentBuilder =
        () -> new AnotherMethodFragmentSubcomponentBuilder();
    this.dependentsFragmentSubcomponentBuilder =
        () -> new DependentsFragmentBuilder();
    this.galtaRexFragmentSubcomponentBuilder =
        () -> new GaltaRexSubcomponentBuilder();
    this.topUpSettingsFragmentSubcomponentBuilder =
        () -> new TopUpSettingsSubcomponentBuilder();
    this.serviceFactory =
        ServiceFactoryModule_ProvideServiceFactoryFactory.create(builder.serviceFactoryModule);
    this.navigationMenuRepository =
        DoubleCheck.provider(
            NavigationMenuRepositoryModule_ProvideNavigationMenuRepositoryFactory.create(
                builder.navigationMenuRepositoryModule, accountRepository));
    // encryption depends on aes256Cipher, so the cipher is assigned first. Both are scoped, so one
    // cipher instance serves every Encryption user.
    this.aes256Cipher =
        DoubleCheck.provider(
            EncryptionModule_ProvideAes256CipherFactory.create(builder.encryptionModule));
    this.encryption =
        DoubleCheck.provider(
            EncryptionModule_ProvideEncryptionFactory.create(
                builder.encryptionModule, aes256Cipher));
    this.credentialsRepository =
        DoubleCheck.provider(
            CredentialsModule_ProvideCredentialsRepositoryFactory.create(
                builder.credentialsModule));
    // permissionBehavior is unscoped, so each request gets a new instance.
    this.permissionBehavior =
        PermissionBehaviorModule_ProvidePermissionBehaviorFactory.create(
            builder.permissionBehaviorModule);
    // firebaseAnalytics is built from the root Application and wrapped in Analytics on the next
    // line. Both are single instances per component.
    this.firebaseAnalytics =
        DoubleCheck.provider(
            AnalyticsModule_ProvideFirebaseAnalyticsFactory.create(
                builder.analyticsModule, application));
    this.analytics =
        DoubleCheck.provider(
            AnalyticsModule_ProvideAnalyticsFactory.create(
                builder.analyticsModule, firebaseAnalytics));
    this.servicesHelper =
        DoubleCheck.provider(
            ServicesHelperModule_ProvideServicesHelperFactory.create(
                builder.servicesHelperModule));
    this.adapter =
        DoubleCheck.provider(
            AdapterModule_ProvideGpsAdapterFactory.create(builder.adapterModule, application));
    this.topUpErrorFactory =
        DoubleCheck.provider(
            TopUpErrorFactoryModule_ProvideTopUpErrorFactoryFactory.create(
                builder.topUpErrorFactoryModule));
  }

  @Override
  public void inject(DaggerApplication application) {
    daggerApplicationMembersInjector.injectMembers(application);
  }

  @Override
  public void inject(SelfCareApplication application) {
    selfCareApplicationInjector.injectMembers(application);
  }

  @Override
  public void inject(ManagerJob job) {
    managerJobInjector.injectMembers(job);
  }

  @Override
  public void inject(WidgetPostpaidJob job) {
    postpaidWidgetJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(WidgetPrepaidJob job) {
    prepaidWidgetJobMembersInjector.injectMembers(job);
  }


  /**
   * Builder for the SplashActivity injector subcomponent. It follows the same seed-then-build rule
   * as the TermsActivity builder.
   */
  final class SplashActivitySubcomponentBuilder
      extends ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity splashActivity;

    @Override
    public void seedInstance(SplashActivity instance) {
      // A null splash activity is rejected here instead of at build().
      this.splashActivity = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent build() {
      // build() without an earlier seedInstance throws instead of returning a subcomponent.
      if (splashActivity == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }
  }

  /**
   * Injector for one SplashActivity. Its fragment map matches the TermsActivity one, entry for
   * entry. Its members injector differs in its last argument: it receives splashDependencyProvider
   * rather than dataSource.
   */
  private final class SplashActivitySubcomponentImpl
      implements ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent {
    private Provider<
            Map<
                Class<? extends android.support.v4.app.Fragment>,
                Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>>
        mapOfClassOfAndProviderOfFactoryProvider2;

    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
        dispatchingAndroidInjectorProvider2;

    private MembersInjector<SplashActivity> splashActivityMembersInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        contactFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        birthDateFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        cinemaFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        doubleDateFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        footballFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        activateFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        spinnerFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        numberFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        allCybeeFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        homePostpaidFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        homeFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        servicesFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        ownerFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        rewardsFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        historyFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        redeemFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        allServicesFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        deactivateFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        splashFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        storesFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        mapFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpPostpaidFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpPrepaidFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpAnotherFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        webFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        newsFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpManagerFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        anotherMethodFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        dependentsFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        galtaRexFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpSettingsFragmentInjectorProvider;

    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Same ordering rule as the terms subcomponent. Each per-fragment field is assigned before the
     * map captures it, and the map is built before the dispatcher that wraps it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      this.contactFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.contactFragmentSubcomponentBuilder;
      this.birthDateFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.birthDateFragmentSubcomponentBuilder;
      this.cinemaFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.cinemaFragmentSubcomponentBuilder;
      this.doubleDateFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.doubleDateFragmentSubcomponentBuilder;
      this.footballFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.footballFragmentSubcomponentBuilder;
      this.activateFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.activateFragmentSubcomponentBuilder;
      this.spinnerFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.spinnerFragmentSubcomponentBuilder;
      this.numberFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.numberFragmentSubcomponentBuilder;
      this.allCybeeFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.allCybeeFragmentSubcomponentBuilder;
      this.homePostpaidFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.homePostpaidFragmentSubcomponentBuilder;
      this.homeFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.homePrepaidFragmentSubcomponentBuilder;
      this.servicesFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.servicesFragmentBuilderProvider;
      this.ownerFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.ownerFragmentSubcomponentBuilder;
      this.rewardsFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.rewardsFragmentSubcomponentBuilder;
      this.historyFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.historyFragmentSubcomponentBuilder;
      this.redeemFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.redeemFragmentSubcomponentBuilder;
      this.allServicesFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.allServicesFragmentSubcomponentBuilder;
      this.deactivateFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.deactivateFragmentSubcomponentBuilder;
      this.splashFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.splashFragmentSubcomponentBuilder;
      this.storesFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.storesFragmentSubcomponentBuilder;
      this.mapFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.mapFragmentSubcomponentBuilder;
      this.topUpPostpaidFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.topUpPostpaidFragmentSubcomponentBuilder;
      this.topUpPrepaidFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.topUpPrepaidFragmentSubcomponentBuilder;
      this.topUpAnotherFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.topUpAnotherFragmentSubcomponentBuilder;
      this.webFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.webFragmentSubcomponentBuilder;
      this.newsFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.newsFragmentSubcomponentBuilder;
      this.topUpManagerFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.topUpManagerFragmentSubcomponentBuilder;
      this.anotherMethodFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.anotherMethodFragmentSubcomponentBuilder;
      this.dependentsFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.dependentsFragmentSubcomponentBuilder;
      this.galtaRexFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.galtaRexFragmentSubcomponentBuilder;
      this.topUpSettingsFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.topUpSettingsFragmentSubcomponentBuilder;
      // Each fragment class is bound to the factory of its own injector subcomponent.
      this.mapOfClassOfAndProviderOfFactoryProvider2 =
          MapProviderFactory.<Class<? extends android.support.v4.app.Fragment>,
                  AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>builder(31)
              .put(ContactFragment.class, contactFragmentInjectorProvider)
              .put(BirthDateFragment.class, birthDateFragmentInjectorProvider)
              .put(CinemaFragment.class, cinemaFragmentInjectorProvider)
              .put(DoubleDateFragment.class, doubleDateFragmentInjectorProvider)
              .put(FootballFragment.class, footballFragmentInjectorProvider)
              .put(ActivateFragment.class, activateFragmentInjectorProvider)
              .put(SpinnerFragment.class, spinnerFragmentInjectorProvider)
              .put(NumberFragment.class, numberFragmentInjectorProvider)
              .put(AllCybeeFragment.class, allCybeeFragmentInjectorProvider)
              .put(com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class, homePostpaidFragmentInjectorProvider)
              .put(HomeFragment.class, homeFragmentInjectorProvider)
              .put(ServicesFragment.class, servicesFragmentInjectorProvider)
              .put(OwnerFragment.class, ownerFragmentInjectorProvider)
              .put(RewardsFragment.class, rewardsFragmentInjectorProvider)
              .put(HistoryFragment.class, historyFragmentInjectorProvider)
              .put(RedeemFragment.class, redeemFragmentInjectorProvider)
              .put(AllServicesFragment.class, allServicesFragmentInjectorProvider)
              .put(DeactivateFragment.class, deactivateFragmentInjectorProvider)
              .put(SplashFragment.class, splashFragmentInjectorProvider)
              .put(StoresFragment.class, storesFragmentInjectorProvider)
              .put(MapFragment.class, mapFragmentInjectorProvider)
              .put(com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment.class,
                  topUpPostpaidFragmentInjectorProvider)
              .put(TopUpFragment.class, topUpPrepaidFragmentInjectorProvider)
              .put(TopUpAnotherFragment.class, topUpAnotherFragmentInjectorProvider)
              .put(WebFragment.class, webFragmentInjectorProvider)
              .put(NewsFragment.class, newsFragmentInjectorProvider)
              .put(TopUpManagerFragment.class, topUpManagerFragmentInjectorProvider)
              .put(AnotherMethodFragment.class, anotherMethodFragmentInjectorProvider)
              .put(DependentsFragment.class, dependentsFragmentInjectorProvider)
              .put(GaltaRexFragment.class, galtaRexFragmentInjectorProvider)
              .put(TopUpSettingsFragment.class, topUpSettingsFragmentInjectorProvider)
              .build();
      this.dispatchingAndroidInjectorProvider2 =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryProvider2);
      // The third argument is what sets SplashActivity apart from TermsActivity. Swapping it for
      // dataSource would change which dependency the splash screen receives.
      this.splashActivityMembersInjector =
          SplashActivity_MembersInjector.create(dispatchingAndroidInjectorProvider2,
              DaggerApplicationComponent.this.frameworkFragmentInjectorProvider,
              DaggerApplicationComponent.this.splashDependencyProvider);
    }

    @Override
    public void inject(SplashActivity activity) {
      // Fills the fields of the activity passed in, using the injector built in initialize.
      splashActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the TermsActivity injector subcomponent. It holds exactly one seeded activity and
   * turns it into a subcomponent bound to the enclosing root.
   */
  final class TermsActivitySubcomponentBuilder
      extends ActivityModule_ContributeTermshActivity.TermsActivitySubcomponent.Builder {
    private TermsActivity termsActivity;

    @Override
    public void seedInstance(TermsActivity instance) {
      // Fails fast on a null activity, so build() cannot mistake a null seed for one that was
      // never given.
      this.termsActivity = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeTermshActivity.TermsActivitySubcomponent build() {
      // seedInstance must be called before build(). Without it, build() throws here and does not
      // return a half-made subcomponent.
      if (termsActivity == null) {
        throw new IllegalStateException(TermsActivity.class.getCanonicalName() + " must be set");
      }
      // The seeded activity is not read by the Impl shown here. The builder still requires it so
      // the seed-then-build contract holds for every activity type.
      return new TermsActivitySubcomponentImpl(this);
    }
  }

  /**
   * Injector for one TermsActivity. It gives that activity its own fragment dispatching injector,
   * which covers the same 31 fragment classes as the splash subcomponent.
   */
  private final class TermsActivitySubcomponentImpl
      implements ActivityModule_ContributeTermshActivity.TermsActivitySubcomponent {
    /**
     * Fragment class to injector factory Provider, rebuilt for each subcomponent instance. It is
     * not shared between activities.
     */
    private Provider<
            Map<
                Class<? extends android.support.v4.app.Fragment>,
                Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>>
        mapOfClassOfAndProviderOfFactoryProvider2;

    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
        dispatchingAndroidInjectorProvider2;

    private MembersInjector<TermsActivity> termsActivityMembersInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        contactFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        birthDateFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        cinemaFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        doubleDateFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        footballFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        activateFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        spinnerFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        numberFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        allCybeeFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        homePostpaidFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        homeFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        servicesFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        ownerFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        rewardsFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        historyFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        redeemFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        allServicesFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        deactivateFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        splashFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        storesFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        mapFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpPostpaidFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpPrepaidFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpAnotherFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        webFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        newsFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpManagerFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        anotherMethodFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        dependentsFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        galtaRexFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpSettingsFragmentInjectorProvider;

    /**
     * All wiring happens here, once, when build() creates the subcomponent. inject() then only
     * delegates.
     */
    private TermsActivitySubcomponentImpl(TermsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The raw (Provider) casts reuse each root builder Provider as a Provider of
     * AndroidInjector.Factory. This works only as long as each subcomponent Builder type is itself
     * such a factory, and the unchecked warnings are suppressed for that reason.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TermsActivitySubcomponentBuilder builder) {
      // Every per-fragment field must be assigned before the map below is built. put() reads the
      // field value at that moment, so moving a line below the map would store null for that
      // fragment.
      this.contactFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.contactFragmentSubcomponentBuilder;
      this.birthDateFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.birthDateFragmentSubcomponentBuilder;
      this.cinemaFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.cinemaFragmentSubcomponentBuilder;
      this.doubleDateFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.doubleDateFragmentSubcomponentBuilder;
      this.footballFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.footballFragmentSubcomponentBuilder;
      this.activateFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.activateFragmentSubcomponentBuilder;
      this.spinnerFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.spinnerFragmentSubcomponentBuilder;
      this.numberFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.numberFragmentSubcomponentBuilder;
      this.allCybeeFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.allCybeeFragmentSubcomponentBuilder;
      this.homePostpaidFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.homePostpaidFragmentSubcomponentBuilder;
      // The field name says home, but its source is the prepaid home builder. The postpaid
      // HomeFragment has its own field above, so the two classes never share an injector.
      this.homeFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.homePrepaidFragmentSubcomponentBuilder;
      // The source field name differs from its neighbours, but it fills the ServicesFragment slot
      // in the same way.
      this.servicesFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.servicesFragmentBuilderProvider;
      this.ownerFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.ownerFragmentSubcomponentBuilder;
      this.rewardsFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.rewardsFragmentSubcomponentBuilder;
      this.historyFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.historyFragmentSubcomponentBuilder;
      this.redeemFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.redeemFragmentSubcomponentBuilder;
      this.allServicesFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.allServicesFragmentSubcomponentBuilder;
      this.deactivateFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.deactivateFragmentSubcomponentBuilder;
      this.splashFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.splashFragmentSubcomponentBuilder;
      this.storesFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.storesFragmentSubcomponentBuilder;
      this.mapFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.mapFragmentSubcomponentBuilder;
      this.topUpPostpaidFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.topUpPostpaidFragmentSubcomponentBuilder;
      this.topUpPrepaidFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.topUpPrepaidFragmentSubcomponentBuilder;
      this.topUpAnotherFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.topUpAnotherFragmentSubcomponentBuilder;
      this.webFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.webFragmentSubcomponentBuilder;
      this.newsFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.newsFragmentSubcomponentBuilder;
      this.topUpManagerFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.topUpManagerFragmentSubcomponentBuilder;
      this.anotherMethodFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.anotherMethodFragmentSubcomponentBuilder;
      this.dependentsFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.dependentsFragmentSubcomponentBuilder;
      this.galtaRexFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.galtaRexFragmentSubcomponentBuilder;
      this.topUpSettingsFragmentInjectorProvider =
          (Provider) DaggerApplicationComponent.this.topUpSettingsFragmentSubcomponentBuilder;
      // Each fragment class is bound to the factory of its own injector subcomponent.
      this.mapOfClassOfAndProviderOfFactoryProvider2 =
          MapProviderFactory.<Class<? extends android.support.v4.app.Fragment>,
                  AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>builder(31)
              .put(ContactFragment.class, contactFragmentInjectorProvider)
              .put(BirthDateFragment.class, birthDateFragmentInjectorProvider)
              .put(CinemaFragment.class, cinemaFragmentInjectorProvider)
              .put(DoubleDateFragment.class, doubleDateFragmentInjectorProvider)
              .put(FootballFragment.class, footballFragmentInjectorProvider)
              .put(ActivateFragment.class, activateFragmentInjectorProvider)
              .put(SpinnerFragment.class, spinnerFragmentInjectorProvider)
              .put(NumberFragment.class, numberFragmentInjectorProvider)
              .put(AllCybeeFragment.class, allCybeeFragmentInjectorProvider)
              .put(com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class, homePostpaidFragmentInjectorProvider)
              .put(HomeFragment.class, homeFragmentInjectorProvider)
              .put(ServicesFragment.class, servicesFragmentInjectorProvider)
              .put(OwnerFragment.class, ownerFragmentInjectorProvider)
              .put(RewardsFragment.class, rewardsFragmentInjectorProvider)
              .put(HistoryFragment.class, historyFragmentInjectorProvider)
              .put(RedeemFragment.class, redeemFragmentInjectorProvider)
              .put(AllServicesFragment.class, allServicesFragmentInjectorProvider)
              .put(DeactivateFragment.class, deactivateFragmentInjectorProvider)
              .put(SplashFragment.class, splashFragmentInjectorProvider)
              .put(StoresFragment.class, storesFragmentInjectorProvider)
              .put(MapFragment.class, mapFragmentInjectorProvider)
              .put(com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment.class,
                  topUpPostpaidFragmentInjectorProvider)
              .put(TopUpFragment.class, topUpPrepaidFragmentInjectorProvider)
              .put(TopUpAnotherFragment.class, topUpAnotherFragmentInjectorProvider)
              .put(WebFragment.class, webFragmentInjectorProvider)
              .put(NewsFragment.class, newsFragmentInjectorProvider)
              .put(TopUpManagerFragment.class, topUpManagerFragmentInjectorProvider)
              .put(AnotherMethodFragment.class, anotherMethodFragmentInjectorProvider)
              .put(DependentsFragment.class, dependentsFragmentInjectorProvider)
              .put(GaltaRexFragment.class, galtaRexFragmentInjectorProvider)
              .put(TopUpSettingsFragment.class, topUpSettingsFragmentInjectorProvider)
              .build();
      this.dispatchingAndroidInjectorProvider2 =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryProvider2);
      // The members injector takes the fragment dispatcher built just above, plus the framework
      // fragment injector and data source from the root. So it can only be created after
      // dispatchingAndroidInjectorProvider2 is set.
      this.termsActivityMembersInjector =
          TermsActivity_MembersInjector.create(dispatchingAndroidInjectorProvider2,
              DaggerApplicationComponent.this.frameworkFragmentInjectorProvider,
              DaggerApplicationComponent.this.dataSource);
    }

    @Override
    public void inject(TermsActivity activity) {
      // Delegates the whole injection. This call is what fills the fields of the activity passed
      // in.
      termsActivityMembersInjector.injectMembers(activity);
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
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> contactFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> birthDateFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> cinemaFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> doubleDateFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> footballFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> activateFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> spinnerFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> numberFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> allCybeeFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> homePostpaidFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> homePrepaidFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> servicesFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> ownerFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> rewardsFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> historyFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> redeemFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> allServicesFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> deactivateFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> splashFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> storesFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> mapFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> digitCardTopUpFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpAnotherFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> webFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> newsFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> anotherMethodFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> dependentsFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> galtaRexFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpSettingsFragmentFactory;

    /**
     * Maps each fragment class to the factory that builds its injector. The dispatching injector
     * below reads from it.
     */
    private Provider<
            Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>>
        fragmentInjectorFactoriesMap;

    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> dispatchingFragmentInjector;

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
          MapProviderFactory.<Class<? extends android.support.v4.app.Fragment>, AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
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

  // This is a single-use builder that carries one RegisterActivity into a new subcomponent.
  final class RegisterActivitySubcomponentBuilder extends ActivityModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Builder {
  private RegisterActivity registerActivity;

  @Override
  public void seedInstance(RegisterActivity instance) {
    // A null activity is rejected immediately rather than when the subcomponent is created.
    this.registerActivity = Preconditions.checkNotNull(instance);
  }

  @Override
  public ActivityModule_ContributeRegisterActivity.RegisterActivitySubcomponent build() {
    // Calling build() before seedInstance throws IllegalStateException instead of producing a
    // subcomponent with no activity.
    if (registerActivity == null) {
      throw new IllegalStateException(RegisterActivity.class.getCanonicalName() + " must be set");
    }
    return new RegisterActivitySubcomponentImpl(this);
  }
  }

  // This is the per-activity injection graph for RegisterActivity. Apart from the presenter it
  // wires, it holds the same 31 fragment bindings as the validate-pin graph.
  private final class RegisterActivitySubcomponentImpl implements ActivityModule_ContributeRegisterActivity.RegisterActivitySubcomponent {
  private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>contactFragmentInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>birthDateFragmentInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>cinemaFragmentInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>doubleDateFragmentInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>footballFragmentInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>activateFragmentInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>spinnerFragmentInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>numberFragmentInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>allCybeeFragmentInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>homePostpaidFragmentInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>homePrepaidFragmentInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>servicesFragmentInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>ownerFragmentInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>rewardsFragmentInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>historyFragmentInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>redeemFragmentInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>allServicesFragmentInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>deactivateFragmentInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>splashFragmentInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>storesFragmentInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>mapFragmentInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>topUpPostpaidFragmentInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>topUpPrepaidFragmentInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>topUpAnotherFragmentInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>webFragmentInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>newsFragmentInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>topUpManagerFragmentInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>anotherMethodFragmentInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>dependentsFragmentInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>galtaRexFragmentInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>topUpSettingsFragmentInjectorFactory;

  private Provider<Map<Class<? extends android.support.v4.app.Fragment>,Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>>supportFragmentInjectorFactories;

  private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>supportFragmentInjectorProvider;

  private Provider<RegisterPresenter>registerPresenterProvider;

  private MembersInjector<RegisterActivity>registerActivityMembersInjector;

  /**
   * All wiring happens once, when the subcomponent is constructed, so the inject calls that follow
   * never rebuild the map.
   */
  private RegisterActivitySubcomponentImpl(RegisterActivitySubcomponentBuilder builder) {

    initialize(builder);

  }

  @SuppressWarnings("unchecked")
  private void initialize(final RegisterActivitySubcomponentBuilder builder) {
    // These assignments must come before the map is built. The map stores whatever provider
    // reference each field holds at that point, so reordering would register null entries.
    this.contactFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.contactFragmentSubcomponentBuilder;
    this.birthDateFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.birthDateFragmentSubcomponentBuilder;
    this.cinemaFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.cinemaFragmentSubcomponentBuilder;
    this.doubleDateFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.doubleDateFragmentSubcomponentBuilder;
    this.footballFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.footballFragmentSubcomponentBuilder;
    this.activateFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.activateFragmentSubcomponentBuilder;
    this.spinnerFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.spinnerFragmentSubcomponentBuilder;
    this.numberFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.numberFragmentSubcomponentBuilder;
    this.allCybeeFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.allCybeeFragmentSubcomponentBuilder;
    this.homePostpaidFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.homePostpaidFragmentSubcomponentBuilder;
    this.homePrepaidFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.homePrepaidFragmentSubcomponentBuilder;
    this.servicesFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.servicesFragmentBuilder;
    this.ownerFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.ownerFragmentBuilder;
    this.rewardsFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.rewardsFragmentBuilder;
    this.historyFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.historyFragmentBuilder;
    this.redeemFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.redeemFragmentBuilder;
    this.allServicesFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.allServicesFragmentBuilder;
    this.deactivateFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.deactivateFragmentBuilder;
    this.splashFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.splashFragmentBuilder;
    this.storesFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.storesFragmentBuilder;
    this.mapFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.mapFragmentSubcomponentBuilder;
    this.topUpPostpaidFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.topUpPostpaidFragmentSubcomponentBuilder;
    this.topUpPrepaidFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.topUpPrepaidFragmentSubcomponentBuilder;
    this.topUpAnotherFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.topUpAnotherFragmentSubcomponentBuilder;
    this.webFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.webFragmentSubcomponentBuilder;
    this.newsFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.newsFragmentSubcomponentBuilder;
    this.topUpManagerFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.topUpManagerFragmentSubcomponentBuilder;
    this.anotherMethodFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.anotherMethodFragmentSubcomponentBuilder;
    this.dependentsFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.dependentsFragmentSubcomponentBuilder;
    this.galtaRexFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.galtaRexFragmentSubcomponentBuilder;
    this.topUpSettingsFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.topUpSettingsFragmentSubcomponentBuilder;
    // The capacity 31 matches the 31 put calls that follow. Keep it in step when a fragment
    // binding is added or removed.
    this.supportFragmentInjectorFactories = MapProviderFactory.<Class<? extends android.support.v4.app.Fragment>, AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>builder(31)
    .put(ContactFragment.class, (Provider)contactFragmentInjectorFactory)
    .put(BirthDateFragment.class, (Provider)birthDateFragmentInjectorFactory)
    .put(CinemaFragment.class, (Provider)cinemaFragmentInjectorFactory)
    .put(DoubleDateFragment.class, (Provider)doubleDateFragmentInjectorFactory)
    .put(FootballFragment.class, (Provider)footballFragmentInjectorFactory)
    .put(ActivateFragment.class, (Provider)activateFragmentInjectorFactory)
    .put(SpinnerFragment.class, (Provider)spinnerFragmentInjectorFactory)
    .put(NumberFragment.class, (Provider)numberFragmentInjectorFactory)
    .put(AllCybeeFragment.class, (Provider)allCybeeFragmentInjectorFactory)
    .put(com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class, (Provider)homePostpaidFragmentInjectorFactory)
    .put(HomeFragment.class, (Provider)homePrepaidFragmentInjectorFactory)
    .put(ServicesFragment.class, (Provider)servicesFragmentInjectorFactory)
    .put(OwnerFragment.class, (Provider)ownerFragmentInjectorFactory)
    .put(RewardsFragment.class, (Provider)rewardsFragmentInjectorFactory)
    .put(HistoryFragment.class, (Provider)historyFragmentInjectorFactory)
    .put(RedeemFragment.class, (Provider)redeemFragmentInjectorFactory)
    .put(AllServicesFragment.class, (Provider)allServicesFragmentInjectorFactory)
    .put(DeactivateFragment.class, (Provider)deactivateFragmentInjectorFactory)
    .put(SplashFragment.class, (Provider)splashFragmentInjectorFactory)
    .put(StoresFragment.class, (Provider)storesFragmentInjectorFactory)
    .put(MapFragment.class, (Provider)mapFragmentInjectorFactory)
    .put(com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment.class, (Provider)topUpPostpaidFragmentInjectorFactory)
    .put(TopUpFragment.class, (Provider)topUpPrepaidFragmentInjectorFactory)
    .put(TopUpAnotherFragment.class, (Provider)topUpAnotherFragmentInjectorFactory)
    .put(WebFragment.class, (Provider)webFragmentInjectorFactory)
    .put(NewsFragment.class, (Provider)newsFragmentInjectorFactory)
    .put(TopUpManagerFragment.class, (Provider)topUpManagerFragmentInjectorFactory)
    .put(AnotherMethodFragment.class, (Provider)anotherMethodFragmentInjectorFactory)
    .put(DependentsFragment.class, (Provider)dependentsFragmentInjectorFactory)
    .put(GaltaRexFragment.class, (Provider)galtaRexFragmentInjectorFactory)
    .put(TopUpSettingsFragment.class, (Provider)topUpSettingsFragmentInjectorFactory)
    .build();

    // Fragments hosted by RegisterActivity are injected by looking up their class in this map.
    // Only the classes listed above are covered.
    this.supportFragmentInjectorProvider = DispatchingAndroidInjector_Factory.create(supportFragmentInjectorFactories);
    // The register presenter takes no constructor dependencies here, and noOp() means no members
    // are injected into it after construction.
    this.registerPresenterProvider = RegisterPresenter_Factory.create(MembersInjectors.noOp());
    // Arguments are passed positionally as the support-fragment injector, the framework-fragment
    // injector and the presenter provider. They must follow the order of
    // RegisterActivity_MembersInjector.create.
    this.registerActivityMembersInjector = RegisterActivity_MembersInjector.create(supportFragmentInjectorProvider, fragmentDispatchingInjectorProvider, registerPresenterProvider);

  }

  @Override
  public void inject(RegisterActivity activity) {
    registerActivityMembersInjector.injectMembers(activity);
  }
  }

  // This is a single-use builder that carries one ValidatePinActivity into a new subcomponent.
  final class ValidatePinActivitySubcomponentBuilder extends ActivityModule_ContributeValidatePinActivity.ValidatePinActivitySubcomponent.Builder {
  private ValidatePinActivity validatePinActivity;

  @Override
  public void seedInstance(ValidatePinActivity instance) {
    // A null activity is rejected here, so build() only ever sees either an unseeded builder or a
    // non-null activity.
    this.validatePinActivity = Preconditions.checkNotNull(instance);
  }

  @Override
  public ActivityModule_ContributeValidatePinActivity.ValidatePinActivitySubcomponent build() {
    // build() requires seedInstance to have been called first. Otherwise it throws, and the
    // exception message names the missing type by its canonical class name.
    if (validatePinActivity == null) {
      throw new IllegalStateException(ValidatePinActivity.class.getCanonicalName() + " must be set");
    }
    return new ValidatePinActivitySubcomponentImpl(this);
  }
  }

  // This is the per-activity injection graph for ValidatePinActivity. It is created anew for each
  // activity instance by its builder, and it holds the fragment injector factories that fragments
  // inside that activity resolve against.
  private final class ValidatePinActivitySubcomponentImpl implements ActivityModule_ContributeValidatePinActivity.ValidatePinActivitySubcomponent {
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> contactFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> birthDateFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> cinemaFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> doubleDateFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> footballFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> activateFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> spinnerFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> numberFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> allCybeeFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> homePostpaidFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> homePrepaidFragmentInjectorFactory;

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
     * All wiring happens once, during construction. The builder is passed in only to satisfy the
     * initialize signature, because the seeded activity is not read here.
     */
    private ValidatePinActivitySubcomponentImpl(ValidatePinActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ValidatePinActivitySubcomponentBuilder builder) {
      // Each subcomponent builder provider from the enclosing component is reused, through a raw
      // cast, as a provider of an injector factory for that fragment type. This relies on each
      // builder also acting as an AndroidInjector.Factory. These assignments must run before the
      // map below is built, because the map captures the provider references as they are at that
      // moment; a field still null here would be put into the map as null.
      this.contactFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.contactFragmentSubcomponentBuilder;
      this.birthDateFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.birthDateFragmentSubcomponentBuilder;
      this.cinemaFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.cinemaFragmentSubcomponentBuilder;
      this.doubleDateFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.doubleDateFragmentSubcomponentBuilder;
      this.footballFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.footballFragmentSubcomponentBuilder;
      this.activateFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.activateFragmentSubcomponentBuilder;
      this.spinnerFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.spinnerFragmentSubcomponentBuilder;
      this.numberFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.numberFragmentSubcomponentBuilder;
      this.allCybeeFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.allCybeeFragmentSubcomponentBuilder;
      this.homePostpaidFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.homePostpaidFragmentSubcomponentBuilder;
      this.homePrepaidFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.homePrepaidFragmentSubcomponentBuilder;
      this.servicesFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.servicesFragmentBuilder;
      this.ownerFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.ownerFragmentBuilder;
      this.rewardsFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.rewardsFragmentBuilder;
      this.historyFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.historyFragmentBuilder;
      this.redeemFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.redeemFragmentBuilder;
      this.allServicesFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.allServicesFragmentBuilder;
      this.deactivateFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.deactivateFragmentBuilder;
      this.splashFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.splashFragmentBuilder;
      this.storesFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.storesFragmentBuilder;
      this.mapFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.mapFragmentSubcomponentBuilder;
      this.topUpPostpaidFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.topUpPostpaidFragmentSubcomponentBuilder;
      this.topUpPrepaidFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.topUpPrepaidFragmentSubcomponentBuilder;
      this.topUpAnotherFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.topUpAnotherFragmentSubcomponentBuilder;
      this.webFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.webFragmentSubcomponentBuilder;
      this.newsFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.newsFragmentSubcomponentBuilder;
      // The remaining factories, the map, the presenter and the injector are fields of the enclosing component.
      topUpManagerFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.topUpManagerFragmentSubcomponentBuilder;
      anotherMethodFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.anotherMethodFragmentSubcomponentBuilder;
      dependentsFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.dependentsFragmentSubcomponentBuilder;
      galtaRexFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.galtaRexFragmentSubcomponentBuilder;
      topUpSettingsFragmentInjectorFactory = (Provider) DaggerApplicationComponent.this.topUpSettingsFragmentSubcomponentBuilder;
      // The capacity 31 matches the number of put calls below. Adding or removing a fragment
      // binding means changing this count as well, so the map keeps one entry per fragment class.
      supportFragmentInjectorFactories = MapProviderFactory.<Class<? extends android.support.v4.app.Fragment>, AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>builder(31)
          .put(ContactFragment.class, (Provider) contactFragmentInjectorFactory)
          .put(BirthDateFragment.class, (Provider) birthDateFragmentInjectorFactory)
          .put(CinemaFragment.class, (Provider) cinemaFragmentInjectorFactory)
          .put(DoubleDateFragment.class, (Provider) doubleDateFragmentInjectorFactory)
          .put(FootballFragment.class, (Provider) footballFragmentInjectorFactory)
          .put(ActivateFragment.class, (Provider) activateFragmentInjectorFactory)
          .put(SpinnerFragment.class, (Provider) spinnerFragmentInjectorFactory)
          .put(NumberFragment.class, (Provider) numberFragmentInjectorFactory)
          .put(AllCybeeFragment.class, (Provider) allCybeeFragmentInjectorFactory)
          .put(com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class, (Provider) homePostpaidFragmentInjectorFactory)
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
          .put(com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment.class, (Provider) topUpPostpaidFragmentInjectorFactory)
          .put(TopUpFragment.class, (Provider) topUpPrepaidFragmentInjectorFactory)
          .put(TopUpAnotherFragment.class, (Provider) topUpAnotherFragmentInjectorFactory)
          .put(WebFragment.class, (Provider) webFragmentInjectorFactory)
          .put(NewsFragment.class, (Provider) newsFragmentInjectorFactory)
          .put(TopUpManagerFragment.class, (Provider) topUpManagerFragmentInjectorFactory)
          .put(AnotherMethodFragment.class, (Provider) anotherMethodFragmentInjectorFactory)
          .put(DependentsFragment.class, (Provider) dependentsFragmentInjectorFactory)
          .put(GaltaRexFragment.class, (Provider) galtaRexFragmentInjectorFactory)
          .put(TopUpSettingsFragment.class, (Provider) topUpSettingsFragmentInjectorFactory)
          .build();

      // The dispatching injector takes its per-fragment factory from this map, keyed by the
      // fragment's class. A fragment whose class has no entry here cannot be injected through this
      // activity.
      supportFragmentInjectorProvider = DispatchingAndroidInjector_Factory.create(supportFragmentInjectorFactories);
      // MembersInjectors.noOp() is passed because the presenter receives everything through its
      // constructor arguments and has no fields to inject. The remaining providers are taken from
      // the enclosing component, so the presenter's data source, scheduler and repositories come
      // from the application-wide graph rather than from this subcomponent.
      validatePinPresenterProvider = ValidatePinPresenter_Factory.create(MembersInjectors.noOp(), dataSourceProvider, connectionProvider, encryptionProvider, schedulerProvider, compositeDisposableProvider, accountRepositoryProvider, clearDataUseCaseProvider);
      // Argument order matters. The first argument is the support-fragment injector built for this
      // activity, the second is the framework-fragment injector from the enclosing component, and
      // the third supplies the presenter. The order must match
      // ValidatePinActivity_MembersInjector.create.
      validatePinActivityMembersInjector = ValidatePinActivity_MembersInjector.create(supportFragmentInjectorProvider, fragmentDispatchingInjectorProvider, validatePinPresenterProvider);

    }

    @Override
    public void inject(ValidatePinActivity activity) {
      validatePinActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the CredentialsActivity subcomponent; build throws IllegalStateException unless
   * seedInstance was called with a non-null activity.
   */
  final class CredentialsActivityBuilder extends ActivityModule_ContributeCredentialsActivity.CredentialsActivitySubcomponent.Builder {
    private CredentialsActivity credentialsActivity;

    @Override
    public void seedInstance(CredentialsActivity activity) {
      this.credentialsActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_ContributeCredentialsActivity.CredentialsActivitySubcomponent build() {
      if (credentialsActivity == null) {
        throw new IllegalStateException(CredentialsActivity.class.getCanonicalName() + " must be set");
      }
      return new CredentialsActivitySubcomponentImpl(this);
    }
  }

  /**
   * Injector for CredentialsActivity. It registers the same 31 support fragment bindings as the
   * login subcomponent and adds a presenter with repository and scheduler dependencies.
   */
  private final class CredentialsActivitySubcomponentImpl implements ActivityModule_ContributeCredentialsActivity.CredentialsActivitySubcomponent {
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpManagerFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> anotherMethodFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> dependentsFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> galtaRexFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpSettingsFragmentFactory;

    private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>> fragmentInjectorFactoryMap;

    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentDispatchingInjector;

    private Provider<CredentialsPresenter> credentialsPresenterProvider;

    private MembersInjector<CredentialsActivity> credentialsActivityMembersInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> contactFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> birthDateFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> cinemaFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> doubleDateFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> footballFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> activateFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> spinnerFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> numberFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> allCybeeFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> postpaidHomeFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> prepaidHomeFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> servicesFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> ownerFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> rewardsFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> historyFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> redeemFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> allServicesFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> deactivateFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> splashFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> storesFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> mapFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> postpaidTopUpFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> prepaidTopUpFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpAnotherFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> webFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> newsFragmentFactory;

    private void initialize(CredentialsActivityBuilder builder) {
      contactFragmentFactory = DaggerApplicationComponent.this.contactFragmentSubcomponentBuilderProvider;
      birthDateFragmentFactory = DaggerApplicationComponent.this.birthDateFragmentSubcomponentBuilderProvider;
      cinemaFragmentFactory = DaggerApplicationComponent.this.cinemaFragmentSubcomponentBuilderProvider;
      doubleDateFragmentFactory = DaggerApplicationComponent.this.doubleDateFragmentSubcomponentBuilderProvider;
      footballFragmentFactory = DaggerApplicationComponent.this.footballFragmentSubcomponentBuilderProvider;
      activateFragmentFactory = DaggerApplicationComponent.this.activateFragmentSubcomponentBuilderProvider;
      spinnerFragmentFactory = DaggerApplicationComponent.this.spinnerFragmentSubcomponentBuilderProvider;
      numberFragmentFactory = DaggerApplicationComponent.this.numberFragmentSubcomponentBuilderProvider;
      allCybeeFragmentFactory = DaggerApplicationComponent.this.allCybeeFragmentSubcomponentBuilderProvider;
      postpaidHomeFragmentFactory = DaggerApplicationComponent.this.homePostpaidFragmentSubcomponentBuilderProvider;
      prepaidHomeFragmentFactory = DaggerApplicationComponent.this.homePrepaidFragmentSubcomponentBuilderProvider;
      servicesFragmentFactory = DaggerApplicationComponent.this.servicesFragmentBuilderProvider;
      ownerFragmentFactory = DaggerApplicationComponent.this.ownerFragmentBuilderProvider;
      rewardsFragmentFactory = DaggerApplicationComponent.this.rewardsFragmentBuilderProvider;
      historyFragmentFactory = DaggerApplicationComponent.this.historyFragmentBuilderProvider;
      redeemFragmentFactory = DaggerApplicationComponent.this.redeemFragmentBuilderProvider;
      allServicesFragmentFactory = DaggerApplicationComponent.this.allServicesFragmentBuilderProvider;
      deactivateFragmentFactory = DaggerApplicationComponent.this.deactivateFragmentBuilderProvider;
      splashFragmentFactory = DaggerApplicationComponent.this.splashFragmentBuilderProvider;
      storesFragmentFactory = DaggerApplicationComponent.this.storesFragmentBuilderProvider;
      mapFragmentFactory = DaggerApplicationComponent.this.mapFragmentSubcomponentBuilderProvider;
      postpaidTopUpFragmentFactory = DaggerApplicationComponent.this.topUpPostpaidFragmentSubcomponentBuilderProvider;
      prepaidTopUpFragmentFactory = DaggerApplicationComponent.this.topUpPrepaidFragmentSubcomponentBuilderProvider;
      topUpAnotherFragmentFactory = DaggerApplicationComponent.this.topUpAnotherFragmentSubcomponentBuilderProvider;
      webFragmentFactory = DaggerApplicationComponent.this.webFragmentSubcomponentBuilderProvider;
      newsFragmentFactory = DaggerApplicationComponent.this.newsFragmentSubcomponentBuilderProvider;
      topUpManagerFragmentFactory = DaggerApplicationComponent.this.topUpManagerFragmentSubcomponentBuilderProvider;
      anotherMethodFragmentFactory = DaggerApplicationComponent.this.anotherMethodFragmentSubcomponentBuilderProvider;
      dependentsFragmentFactory = DaggerApplicationComponent.this.dependentsFragmentSubcomponentBuilderProvider;
      galtaRexFragmentFactory = DaggerApplicationComponent.this.galtaRexFragmentSubcomponentBuilderProvider;
      topUpSettingsFragmentFactory = DaggerApplicationComponent.this.topUpSettingsFragmentSubcomponentBuilderProvider;
      // The capacity of 31 equals the number of put calls; keep the two counts aligned when
      // bindings change.
      fragmentInjectorFactoryMap = MapProviderFactory.<Class<? extends android.support.v4.app.Fragment>, AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>builder(31)
          .put(ContactFragment.class, contactFragmentFactory)
          .put(BirthDateFragment.class, birthDateFragmentFactory)
          .put(CinemaFragment.class, cinemaFragmentFactory)
          .put(DoubleDateFragment.class, doubleDateFragmentFactory)
          .put(FootballFragment.class, footballFragmentFactory)
          .put(ActivateFragment.class, activateFragmentFactory)
          .put(SpinnerFragment.class, spinnerFragmentFactory)
          .put(NumberFragment.class, numberFragmentFactory)
          .put(AllCybeeFragment.class, allCybeeFragmentFactory)
          .put(com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class, postpaidHomeFragmentFactory)
          .put(HomeFragment.class, prepaidHomeFragmentFactory)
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
          .put(com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment.class, postpaidTopUpFragmentFactory)
          .put(TopUpFragment.class, prepaidTopUpFragmentFactory)
          .put(TopUpAnotherFragment.class, topUpAnotherFragmentFactory)
          .put(WebFragment.class, webFragmentFactory)
          .put(NewsFragment.class, newsFragmentFactory)
          .put(TopUpManagerFragment.class, topUpManagerFragmentFactory)
          .put(AnotherMethodFragment.class, anotherMethodFragmentFactory)
          .put(DependentsFragment.class, dependentsFragmentFactory)
          .put(GaltaRexFragment.class, galtaRexFragmentFactory)
          .put(TopUpSettingsFragment.class, topUpSettingsFragmentFactory)
          .build();
      supportFragmentDispatchingInjector = DispatchingAndroidInjector_Factory.create(fragmentInjectorFactoryMap);
      // Arguments are positional and must follow the order of the CredentialsPresenter constructor
      // parameters. Every dependency comes from the application component, so these instances
      // follow that component's scoping rather than this activity's.
      credentialsPresenterProvider = CredentialsPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.dataSourceProvider,
          DaggerApplicationComponent.this.credentialsHelperProvider, DaggerApplicationComponent.this.schedulerProvider,
          DaggerApplicationComponent.this.compositeDisposableProvider, DaggerApplicationComponent.this.encryptionProvider,
          DaggerApplicationComponent.this.credentialsRepositoryProvider, DaggerApplicationComponent.this.accountRepositoryProvider,
          DaggerApplicationComponent.this.clearDataUseCaseProvider);
      // As with login, the support-fragment injector is passed first, then the application-wide
      // platform fragment injector, then the presenter provider.
      credentialsActivityMembersInjector = CredentialsActivity_MembersInjector.create(supportFragmentDispatchingInjector, DaggerApplicationComponent.this.fragmentDispatchingInjector, credentialsPresenterProvider);
    }

    private CredentialsActivitySubcomponentImpl(CredentialsActivityBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(CredentialsActivity credentialsActivity) {
      credentialsActivityMembersInjector.injectMembers(credentialsActivity);
    }
  }

  /**
   * Builder for the LoginActivity subcomponent. It follows the same seed-then-build rule as the
   * fragment builders.
   */
  final class LoginActivityBuilder extends ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivity loginActivity;

    @Override
    public void seedInstance(LoginActivity activity) {
      this.loginActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent build() {
      if (loginActivity == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }
  }

  /**
   * Injector for LoginActivity. It exposes the support fragments reachable from that activity
   * through a per-activity dispatching injector.
   */
  private final class LoginActivitySubcomponentImpl implements ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent {
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> footballFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> activateFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> spinnerFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> numberFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> allCybeeFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> postpaidHomeFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> prepaidHomeFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> servicesFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> ownerFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> rewardsFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> historyFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> redeemFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> allServicesFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> deactivateFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> splashFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> storesFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> mapFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> postpaidTopUpFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> prepaidTopUpFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpAnotherFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> webFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> newsFragmentFactory;

    /**
     * The builder is not read here; the seeded activity is only checked for presence in build.
     */
    private void initialize(LoginActivityBuilder builder) {
      // Each fragment factory is the same provider the application component holds, so all
      // activity subcomponents share one set of fragment builders rather than creating their own.
      firstFragmentFactory = DaggerApplicationComponent.this.contactFragmentSubcomponentBuilderProvider;
      secondFragmentFactory = DaggerApplicationComponent.this.birthDateFragmentSubcomponentBuilderProvider;
      thirdFragmentFactory = DaggerApplicationComponent.this.cinemaFragmentSubcomponentBuilderProvider;
      fourthFragmentFactory = DaggerApplicationComponent.this.doubleDateFragmentSubcomponentBuilderProvider;
      footballFragmentFactory = DaggerApplicationComponent.this.footballFragmentSubcomponentBuilderProvider;
      activateFragmentFactory = DaggerApplicationComponent.this.activateFragmentSubcomponentBuilderProvider;
      spinnerFragmentFactory = DaggerApplicationComponent.this.spinnerFragmentSubcomponentBuilderProvider;
      numberFragmentFactory = DaggerApplicationComponent.this.numberFragmentSubcomponentBuilderProvider;
      allCybeeFragmentFactory = DaggerApplicationComponent.this.allCybeeFragmentSubcomponentBuilderProvider;
      postpaidHomeFragmentFactory = DaggerApplicationComponent.this.homePostpaidFragmentSubcomponentBuilderProvider;
      prepaidHomeFragmentFactory = DaggerApplicationComponent.this.homePrepaidFragmentSubcomponentBuilderProvider;
      servicesFragmentFactory = DaggerApplicationComponent.this.servicesFragmentBuilderProvider;
      ownerFragmentFactory = DaggerApplicationComponent.this.ownerFragmentBuilderProvider;
      rewardsFragmentFactory = DaggerApplicationComponent.this.rewardsFragmentBuilderProvider;
      historyFragmentFactory = DaggerApplicationComponent.this.historyFragmentBuilderProvider;
      redeemFragmentFactory = DaggerApplicationComponent.this.redeemFragmentBuilderProvider;
      allServicesFragmentFactory = DaggerApplicationComponent.this.allServicesFragmentBuilderProvider;
      deactivateFragmentFactory = DaggerApplicationComponent.this.deactivateFragmentBuilderProvider;
      splashFragmentFactory = DaggerApplicationComponent.this.splashFragmentBuilderProvider;
      storesFragmentFactory = DaggerApplicationComponent.this.storesFragmentBuilderProvider;
      mapFragmentFactory = DaggerApplicationComponent.this.mapFragmentSubcomponentBuilderProvider;
      postpaidTopUpFragmentFactory = DaggerApplicationComponent.this.topUpPostpaidFragmentSubcomponentBuilderProvider;
      prepaidTopUpFragmentFactory = DaggerApplicationComponent.this.topUpPrepaidFragmentSubcomponentBuilderProvider;
      topUpAnotherFragmentFactory = DaggerApplicationComponent.this.topUpAnotherFragmentSubcomponentBuilderProvider;
      webFragmentFactory = DaggerApplicationComponent.this.webFragmentSubcomponentBuilderProvider;
      newsFragmentFactory = DaggerApplicationComponent.this.newsFragmentSubcomponentBuilderProvider;
      topUpManagerFragmentFactory = DaggerApplicationComponent.this.topUpManagerFragmentSubcomponentBuilderProvider;
      anotherMethodFragmentFactory = DaggerApplicationComponent.this.anotherMethodFragmentSubcomponentBuilderProvider;
      dependentsFragmentFactory = DaggerApplicationComponent.this.dependentsFragmentSubcomponentBuilderProvider;
      galtaRexFragmentFactory = DaggerApplicationComponent.this.galtaRexFragmentSubcomponentBuilderProvider;
      topUpSettingsFragmentFactory = DaggerApplicationComponent.this.topUpSettingsFragmentSubcomponentBuilderProvider;
      // The capacity of 31 matches the 31 entries put below; adding or removing a fragment binding
      // means keeping this count and the put calls in step. Keys are exact classes, so a subclass
      // of a listed fragment gets no factory from this map.
      fragmentInjectorFactoryMap = MapProviderFactory.<Class<? extends android.support.v4.app.Fragment>, AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>builder(31)
          .put(ContactFragment.class, firstFragmentFactory)
          .put(BirthDateFragment.class, secondFragmentFactory)
          .put(CinemaFragment.class, thirdFragmentFactory)
          .put(DoubleDateFragment.class, fourthFragmentFactory)
          .put(FootballFragment.class, footballFragmentFactory)
          .put(ActivateFragment.class, activateFragmentFactory)
          .put(SpinnerFragment.class, spinnerFragmentFactory)
          .put(NumberFragment.class, numberFragmentFactory)
          .put(AllCybeeFragment.class, allCybeeFragmentFactory)
          .put(com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class, postpaidHomeFragmentFactory)
          .put(HomeFragment.class, prepaidHomeFragmentFactory)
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
          .put(com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment.class, postpaidTopUpFragmentFactory)
          .put(TopUpFragment.class, prepaidTopUpFragmentFactory)
          .put(TopUpAnotherFragment.class, topUpAnotherFragmentFactory)
          .put(WebFragment.class, webFragmentFactory)
          .put(NewsFragment.class, newsFragmentFactory)
          .put(TopUpManagerFragment.class, topUpManagerFragmentFactory)
          .put(AnotherMethodFragment.class, anotherMethodFragmentFactory)
          .put(DependentsFragment.class, dependentsFragmentFactory)
          .put(GaltaRexFragment.class, galtaRexFragmentFactory)
          .put(TopUpSettingsFragment.class, topUpSettingsFragmentFactory)
          .build();
      // The dispatching injector picks a factory by the fragment's class from the map above, so
      // every support fragment injected under this activity must have an entry there.
      supportFragmentDispatchingInjector = DispatchingAndroidInjector_Factory.create(fragmentInjectorFactoryMap);
      // The presenter needs no field injection of its own, hence the no-op members injector; its
      // one dependency comes from the application component.
      loginPresenterProvider = LoginPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.connectionAltProvider);
      // The activity gets two dispatching injectors: the support-library one built above and the
      // application-wide one for platform android.app.Fragment. Both must be passed in this order
      // to match the members injector's parameters.
      loginActivityMembersInjector = LoginActivity_MembersInjector.create(supportFragmentDispatchingInjector, DaggerApplicationComponent.this.fragmentDispatchingInjector, loginPresenterProvider);
    }

    private LoginActivitySubcomponentImpl(LoginActivityBuilder builder) {
      // All wiring happens once at construction, so inject only runs the prepared members
      // injector.
      initialize(builder);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      loginActivityMembersInjector.injectMembers(loginActivity);
    }
  }

  /**
   * Builder for the ContactFragment subcomponent. It follows the same seed-then-build rule as the
   * other builders.
   */
  final class ContactFragmentBuilder extends FragmentModule_ContributeContactFragment.ContactFragmentSubcomponent.Builder {
    private ContactFragment seedInstance;

    @Override
    public void seedInstance(ContactFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeContactFragment.ContactFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ContactFragment.class.getCanonicalName() + " must be set");
      }
      return new ContactFragmentSubcomponentImpl(this);
    }
  }

  /**
   * This subcomponent is meant to inject a ContactFragment. It holds the same set of per-fragment
   * factory fields, the dispatching injector and the presenter Providers as the other fragment
   * subcomponents.
   */
  private final class ContactFragmentSubcomponentImpl
      implements FragmentModule_ContributeContactFragment.ContactFragmentSubcomponent {
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpManagerFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> anotherMethodFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> dependentsFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> galtaRexFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpSettingsFragmentInjector;

    private Provider<
            Map<
                Class<? extends android.support.v4.app.Fragment>,
                Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>>
        injectorFactoryMap;

    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> dispatchingInjector;

    private Provider<ContactPresenter> contactPresenter;

    private MembersInjector<ContactFragment> contactFragmentMembersInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> contactFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> birthDateFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> cinemaFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> doubleDateFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> footballFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> activateFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> spinnerFragmentInjector;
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
   * This subcomponent injects one BirthDateFragment. Its wiring matches the cinema subcomponent,
   * differing only in the presenter and members injector it builds.
   */
  private final class BirthDateFragmentSubcomponentImpl
      implements FragmentModule_ContributeDateFragment.BirthDateFragmentSubcomponent {
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> contactFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> birthDateFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> cinemaFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        doubleDateFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> footballFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> activateFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> spinnerFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> numberFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> allCybeeFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        homePostpaidFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> homePrepaidFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> servicesFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> ownerFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> rewardsFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> historyFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> redeemFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        allServicesFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        deactivateFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> splashFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> storesFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> mapFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpDigitCardFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpAnotherFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> webFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> newsFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpManagerFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> anotherMethodFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> dependentsFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> galtaRexFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpSettingsFragmentInjectorFactory;

    /**
     * This maps each fragment class to the factory that injects it. The map backs the dispatching
     * injector used for fragments nested inside a BirthDateFragment.
     */
    private Provider<
            Map<
                Class<? extends android.support.v4.app.Fragment>,
                Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>>
        fragmentInjectorFactories;

    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> dispatchingAndroidInjector;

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
          MapProviderFactory.<Class<? extends android.support.v4.app.Fragment>, AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>builder(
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
     * is stored as a factory for any android.support.v4.app.Fragment. This is sound only while each map key matches the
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
          MapProviderFactory.<Class<? extends android.support.v4.app.Fragment>, AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>builder(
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
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        contactFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        birthDateFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        cinemaFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        doubleDateFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        footballFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        activateFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        spinnerFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        numberFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        allCybeeFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        homePostpaidFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        homePrepaidFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> servicesFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> ownerFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> rewardsFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> historyFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> redeemFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        allServicesFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        deactivateFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> splashFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> storesFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> mapFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpPostpaidFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpPrepaidFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpAnotherFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        webFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        newsFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpManagerFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        anotherMethodFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        dependentsFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        galtaRexFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpSettingsFragmentSubcomponentBuilderProvider;

    private Provider<
            Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> dispatchingAndroidInjectorProvider;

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
          MapProviderFactory.<Class<? extends android.support.v4.app.Fragment>,
                  AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>builder(31)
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
   * Per-fragment injector for ActivateFragment. A new instance, with its own freshly built map and
   * providers, is created each time its builder's build() runs.
   */
  private final class ActivateFragmentSubcomponentImpl
      implements FragmentModule_ContributeActivateFragment.ActivateFragmentSubcomponent {
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        contactFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        birthDateFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        cinemaFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        doubleDateFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        footballFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        activateFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        spinnerFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        numberFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        allCybeeFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        homePostpaidFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        homePrepaidFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> servicesFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> ownerFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> rewardsFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> historyFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> redeemFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        allServicesFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        deactivateFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> splashFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> storesFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> mapFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpPostpaidFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpPrepaidFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpAnotherFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        webFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        newsFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpManagerFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        anotherMethodFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        dependentsFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        galtaRexFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpSettingsFragmentSubcomponentBuilderProvider;

    /**
     * Maps each concrete fragment class to the provider of the factory that builds its injector.
     * Lookup is by exact runtime class, so a subclass of a listed fragment finds no entry. The two
     * HomeFragment and two TopUpFragment types are distinct keys because they live in different
     * packages.
     */
    private Provider<
            Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> dispatchingAndroidInjectorProvider;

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
      // Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>, the value type the map below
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
          MapProviderFactory.<Class<? extends android.support.v4.app.Fragment>,
                  AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>builder(31)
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
   * Builder for the SpinnerFragment subcomponent. It needs a non-null seed before build.
   */
  final class SpinnerFragmentSubcomponentBuilder
      extends FragmentModule_ContributeSpinnerFragment.SpinnerFragmentSubcomponent.Builder {
    private SpinnerFragment seedInstance;

    @Override
    public void seedInstance(SpinnerFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }

    @Override
    public FragmentModule_ContributeSpinnerFragment.SpinnerFragmentSubcomponent build() {
      // Build without a prior seedInstance call is refused, naming the fragment class in the
      // message.
      if (seedInstance == null) {
        throw new IllegalStateException(SpinnerFragment.class.getCanonicalName() + " must be set");
      }
      return new SpinnerFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent that injects one SpinnerFragment. Its fragment injector map has the same 31 keys
   * as the NumberFragment one, but every field here belongs to this class, so building one
   * instance does not change another.
   */
  private final class SpinnerFragmentSubcomponentImpl
      implements FragmentModule_ContributeSpinnerFragment.SpinnerFragmentSubcomponent {
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> contactInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> birthDateInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> cinemaInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> doubleDateInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> footballInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> activateInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> spinnerInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> numberInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> allCybeeInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> homePostpaidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> homePrepaidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> servicesInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> ownerInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> rewardsInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> historyInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> redeemInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> allServicesInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> deactivateInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> splashInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> storesInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> mapInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpPostpaidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpPrepaidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpAnotherInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> webInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> newsInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpManagerInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> anotherMethodInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> dependentsInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> galtaRexInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpSettingsInjectorFactoryProvider;

    private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>>
        fragmentInjectorMapProvider;

    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> dispatchingFragmentInjectorProvider;

    private Provider<SpinnerPresenter> spinnerPresenterProvider;

    private MembersInjector<SpinnerFragment> spinnerFragmentMembersInjector;

    /**
     * All wiring happens in initialize. The builder's seed is not used.
     */
    private SpinnerFragmentSubcomponentImpl(SpinnerFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * These assignments copy providers from the enclosing component, so they need those fields to
     * be set when this subcomponent is built.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SpinnerFragmentSubcomponentBuilder builder) {
      this.contactInjectorFactoryProvider = contactFragmentSubcomponentBuilder;
      this.birthDateInjectorFactoryProvider = birthDateFragmentSubcomponentBuilder;
      this.cinemaInjectorFactoryProvider = cinemaFragmentSubcomponentBuilder;
      this.doubleDateInjectorFactoryProvider = doubleDateFragmentSubcomponentBuilder;
      this.footballInjectorFactoryProvider = footballFragmentSubcomponentBuilder;
      this.activateInjectorFactoryProvider = activateFragmentSubcomponentBuilder;
      this.spinnerInjectorFactoryProvider = spinnerFragmentSubcomponentBuilder;
      this.numberInjectorFactoryProvider = numberFragmentSubcomponentBuilder;
      this.allCybeeInjectorFactoryProvider = allCybeeFragmentSubcomponentBuilder;
      this.homePostpaidInjectorFactoryProvider = homePostpaidFragmentSubcomponentBuilder;
      this.homePrepaidInjectorFactoryProvider = homePrepaidFragmentSubcomponentBuilder;
      this.servicesInjectorFactoryProvider = servicesFragmentBuilderProvider;
      this.ownerInjectorFactoryProvider = ownerFragmentBuilderProvider;
      this.rewardsInjectorFactoryProvider = rewardsFragmentBuilderProvider;
      this.historyInjectorFactoryProvider = historyFragmentBuilderProvider;
      this.redeemInjectorFactoryProvider = redeemFragmentBuilderProvider;
      this.allServicesInjectorFactoryProvider = allServicesFragmentSubcomponentBuilder;
      this.deactivateInjectorFactoryProvider = deactivateFragmentSubcomponentBuilder;
      this.splashInjectorFactoryProvider = splashFragmentSubcomponentBuilder;
      this.storesInjectorFactoryProvider = storesFragmentSubcomponentBuilder;
      this.mapInjectorFactoryProvider = mapFragmentSubcomponentBuilder;
      this.topUpPostpaidInjectorFactoryProvider = topUpPostpaidFragmentSubcomponentBuilder;
      this.topUpPrepaidInjectorFactoryProvider = topUpPrepaidFragmentSubcomponentBuilder;
      this.topUpAnotherInjectorFactoryProvider = topUpAnotherFragmentSubcomponentBuilder;
      this.webInjectorFactoryProvider = webFragmentSubcomponentBuilder;
      this.newsInjectorFactoryProvider = newsFragmentSubcomponentBuilder;
      this.topUpManagerInjectorFactoryProvider = topUpManagerFragmentSubcomponentBuilder;
      this.anotherMethodInjectorFactoryProvider = anotherMethodFragmentSubcomponentBuilder;
      this.dependentsInjectorFactoryProvider = dependentsFragmentSubcomponentBuilder;
      this.galtaRexInjectorFactoryProvider = galtaRexFragmentSubcomponentBuilder;
      this.topUpSettingsInjectorFactoryProvider = topUpSettingsFragmentSubcomponentBuilder;
      // There are 31 entries. The two HomeFragment classes and the two TopUpFragment classes are
      // distinct keys, told apart by package. Repeating a key in this map would be a conflict.
      this.fragmentInjectorMapProvider =
          MapProviderFactory.<Class<? extends android.support.v4.app.Fragment>,
                  AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
              builder(31)
              .put(ContactFragment.class, contactInjectorFactoryProvider)
              .put(BirthDateFragment.class, birthDateInjectorFactoryProvider)
              .put(CinemaFragment.class, cinemaInjectorFactoryProvider)
              .put(DoubleDateFragment.class, doubleDateInjectorFactoryProvider)
              .put(FootballFragment.class, footballInjectorFactoryProvider)
              .put(ActivateFragment.class, activateInjectorFactoryProvider)
              .put(SpinnerFragment.class, spinnerInjectorFactoryProvider)
              .put(NumberFragment.class, numberInjectorFactoryProvider)
              .put(AllCybeeFragment.class, allCybeeInjectorFactoryProvider)
              .put(com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class, homePostpaidInjectorFactoryProvider)
              .put(HomeFragment.class, homePrepaidInjectorFactoryProvider)
              .put(ServicesFragment.class, servicesInjectorFactoryProvider)
              .put(OwnerFragment.class, ownerInjectorFactoryProvider)
              .put(RewardsFragment.class, rewardsInjectorFactoryProvider)
              .put(HistoryFragment.class, historyInjectorFactoryProvider)
              .put(RedeemFragment.class, redeemInjectorFactoryProvider)
              .put(AllServicesFragment.class, allServicesInjectorFactoryProvider)
              .put(DeactivateFragment.class, deactivateInjectorFactoryProvider)
              .put(SplashFragment.class, splashInjectorFactoryProvider)
              .put(StoresFragment.class, storesInjectorFactoryProvider)
              .put(MapFragment.class, mapInjectorFactoryProvider)
              .put(
                  com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment.class,
                  topUpPostpaidInjectorFactoryProvider)
              .put(TopUpFragment.class, topUpPrepaidInjectorFactoryProvider)
              .put(TopUpAnotherFragment.class, topUpAnotherInjectorFactoryProvider)
              .put(WebFragment.class, webInjectorFactoryProvider)
              .put(NewsFragment.class, newsInjectorFactoryProvider)
              .put(TopUpManagerFragment.class, topUpManagerInjectorFactoryProvider)
              .put(AnotherMethodFragment.class, anotherMethodInjectorFactoryProvider)
              .put(DependentsFragment.class, dependentsInjectorFactoryProvider)
              .put(GaltaRexFragment.class, galtaRexInjectorFactoryProvider)
              .put(TopUpSettingsFragment.class, topUpSettingsInjectorFactoryProvider)
              .build();

      // This must run after the map is assigned, because the dispatcher holds the map provider.
      this.dispatchingFragmentInjectorProvider =
          DispatchingAndroidInjector_Factory.create(
              fragmentInjectorMapProvider);

      // The SpinnerPresenter dependencies are the same, and in the same order, as
      // NumberPresenter's. The noOp members injector leaves presenter fields untouched.
      this.spinnerPresenterProvider =
          SpinnerPresenter_Factory.create(
              MembersInjectors.<SpinnerPresenter>noOp(),
              dataSource,
              connection,
              schedulerProvider,
              compositeDisposable,
              calculateBehavior,
              accountRepository);
      // This must run after the dispatcher and the presenter provider are set, because it captures
      // both.
      this.spinnerFragmentMembersInjector =
          SpinnerFragment_MembersInjector.create(
              dispatchingFragmentInjectorProvider, analytics, spinnerPresenterProvider);
    }

    /**
     * Delegates to the members injector built in initialize, so initialize must have completed
     * first. The constructor guarantees that.
     */
    @Override
    public void inject(SpinnerFragment fragment) {
      spinnerFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Builder for the NumberFragment subcomponent. Seeding with null fails right away, and building
   * without a seed throws IllegalStateException.
   */
  final class NumberFragmentSubcomponentBuilder
      extends FragmentModule_ContributeNumberFragment.NumberFragmentSubcomponent.Builder {
    private NumberFragment seedInstance;

    @Override
    public void seedInstance(NumberFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }

    @Override
    public FragmentModule_ContributeNumberFragment.NumberFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NumberFragment.class.getCanonicalName() + " must be set");
      }
      return new NumberFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent that injects one NumberFragment. It builds its own fragment injector map, so
   * fragments attached under a NumberFragment can be injected through the fragment's dispatching
   * injector.
   */
  private final class NumberFragmentSubcomponentImpl
      implements FragmentModule_ContributeNumberFragment.NumberFragmentSubcomponent {
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> contactInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> birthDateInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> cinemaInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> doubleDateInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> footballInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> activateInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> spinnerInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> numberInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> allCybeeInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> homePostpaidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> homePrepaidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> servicesInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> ownerInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> rewardsInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> historyInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> redeemInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> allServicesInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> deactivateInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> splashInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> storesInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> mapInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpPostpaidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpPrepaidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpAnotherInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> webInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> newsInjectorFactoryProvider;

    /**
     * All wiring happens in initialize. The builder is passed but its seed is not read there.
     */
    private NumberFragmentSubcomponentImpl(NumberFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    // The last providers, the injector map and the number injectors are fields of the enclosing component.
    @SuppressWarnings("unchecked")
    private void initialize(final NumberFragmentSubcomponentBuilder builder) {
      // Every provider copied here comes from the enclosing component. If one of those fields is
      // still null at this point, a null provider is stored and later put into the map.
      this.contactInjectorFactoryProvider = contactFragmentSubcomponentBuilder;
      this.birthDateInjectorFactoryProvider = birthDateFragmentSubcomponentBuilder;
      this.cinemaInjectorFactoryProvider = cinemaFragmentSubcomponentBuilder;
      this.doubleDateInjectorFactoryProvider = doubleDateFragmentSubcomponentBuilder;
      this.footballInjectorFactoryProvider = footballFragmentSubcomponentBuilder;
      this.activateInjectorFactoryProvider = activateFragmentSubcomponentBuilder;
      this.spinnerInjectorFactoryProvider = spinnerFragmentSubcomponentBuilder;
      this.numberInjectorFactoryProvider = numberFragmentSubcomponentBuilder;
      this.allCybeeInjectorFactoryProvider = allCybeeFragmentSubcomponentBuilder;
      this.homePostpaidInjectorFactoryProvider = homePostpaidFragmentSubcomponentBuilder;
      this.homePrepaidInjectorFactoryProvider = homePrepaidFragmentSubcomponentBuilder;
      this.servicesInjectorFactoryProvider = servicesFragmentBuilderProvider;
      this.ownerInjectorFactoryProvider = ownerFragmentBuilderProvider;
      this.rewardsInjectorFactoryProvider = rewardsFragmentBuilderProvider;
      this.historyInjectorFactoryProvider = historyFragmentBuilderProvider;
      this.redeemInjectorFactoryProvider = redeemFragmentBuilderProvider;
      this.allServicesInjectorFactoryProvider = allServicesFragmentSubcomponentBuilder;
      this.deactivateInjectorFactoryProvider = deactivateFragmentSubcomponentBuilder;
      this.splashInjectorFactoryProvider = splashFragmentSubcomponentBuilder;
      this.storesInjectorFactoryProvider = storesFragmentSubcomponentBuilder;
      this.mapInjectorFactoryProvider = mapFragmentSubcomponentBuilder;
      this.topUpPostpaidInjectorFactoryProvider = topUpPostpaidFragmentSubcomponentBuilder;
      this.topUpPrepaidInjectorFactoryProvider = topUpPrepaidFragmentSubcomponentBuilder;
      this.topUpAnotherInjectorFactoryProvider = topUpAnotherFragmentSubcomponentBuilder;
      this.webInjectorFactoryProvider = webFragmentSubcomponentBuilder;
      this.newsInjectorFactoryProvider = newsFragmentSubcomponentBuilder;
      // Unlike the lines above, these five assignments write to fields outside this class.
      // Building a second NumberFragment subcomponent overwrites them.
      numberTopUpManagerInjectorFactoryProvider = topUpManagerFragmentSubcomponentBuilder;
      numberAnotherMethodInjectorFactoryProvider = anotherMethodFragmentSubcomponentBuilder;
      numberDependentsInjectorFactoryProvider = dependentsFragmentSubcomponentBuilder;
      numberGaltaRexInjectorFactoryProvider = galtaRexFragmentSubcomponentBuilder;
      numberTopUpSettingsInjectorFactoryProvider = topUpSettingsFragmentSubcomponentBuilder;
      // The map size of 31 matches the number of put calls below: 26 shared entries plus 5 top-up
      // manager entries. Adding or removing a fragment means keeping this count in step.
      numberFragmentInjectorMapProvider =
          MapProviderFactory.<Class<? extends android.support.v4.app.Fragment>,
                  AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
              builder(31)
              .put(ContactFragment.class, contactInjectorFactoryProvider)
              .put(BirthDateFragment.class, birthDateInjectorFactoryProvider)
              .put(CinemaFragment.class, cinemaInjectorFactoryProvider)
              .put(DoubleDateFragment.class, doubleDateInjectorFactoryProvider)
              .put(FootballFragment.class, footballInjectorFactoryProvider)
              .put(ActivateFragment.class, activateInjectorFactoryProvider)
              .put(SpinnerFragment.class, spinnerInjectorFactoryProvider)
              .put(NumberFragment.class, numberInjectorFactoryProvider)
              .put(AllCybeeFragment.class, allCybeeInjectorFactoryProvider)
              .put(com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class, homePostpaidInjectorFactoryProvider)
              .put(HomeFragment.class, homePrepaidInjectorFactoryProvider)
              .put(ServicesFragment.class, servicesInjectorFactoryProvider)
              .put(OwnerFragment.class, ownerInjectorFactoryProvider)
              .put(RewardsFragment.class, rewardsInjectorFactoryProvider)
              .put(HistoryFragment.class, historyInjectorFactoryProvider)
              .put(RedeemFragment.class, redeemInjectorFactoryProvider)
              .put(AllServicesFragment.class, allServicesInjectorFactoryProvider)
              .put(DeactivateFragment.class, deactivateInjectorFactoryProvider)
              .put(SplashFragment.class, splashInjectorFactoryProvider)
              .put(StoresFragment.class, storesInjectorFactoryProvider)
              .put(MapFragment.class, mapInjectorFactoryProvider)
              .put(
                  com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment.class,
                  topUpPostpaidInjectorFactoryProvider)
              .put(TopUpFragment.class, topUpPrepaidInjectorFactoryProvider)
              .put(TopUpAnotherFragment.class, topUpAnotherInjectorFactoryProvider)
              .put(WebFragment.class, webInjectorFactoryProvider)
              .put(NewsFragment.class, newsInjectorFactoryProvider)
              .put(TopUpManagerFragment.class, numberTopUpManagerInjectorFactoryProvider)
              .put(AnotherMethodFragment.class, numberAnotherMethodInjectorFactoryProvider)
              .put(DependentsFragment.class, numberDependentsInjectorFactoryProvider)
              .put(GaltaRexFragment.class, numberGaltaRexInjectorFactoryProvider)
              .put(TopUpSettingsFragment.class, numberTopUpSettingsInjectorFactoryProvider)
              .build();

      // The dispatcher needs the map provider, so it must be created after the map. It picks the
      // injector factory by the fragment's exact class.
      numberDispatchingFragmentInjectorProvider =
          DispatchingAndroidInjector_Factory.create(
              numberFragmentInjectorMapProvider);

      // MembersInjectors.noOp() means no fields on the presenter itself are injected. All its
      // dependencies come in through the factory arguments, in this order.
      numberPresenterProvider =
          NumberPresenter_Factory.create(
              MembersInjectors.noOp(),
              dataSource,
              connection,
              schedulerProvider,
              compositeDisposable,
              calculateBehavior,
              accountRepository);
      // This must come last, because it needs both the dispatcher and the presenter provider to be
      // assigned already.
      numberFragmentMembersInjector =
          NumberFragment_MembersInjector.create(
              numberDispatchingFragmentInjectorProvider,
              analytics,
              numberPresenterProvider);
    }

    /**
     * Injects the dispatcher, the analytics and a presenter into the fragment. No other work is
     * done here.
     */
    @Override
    public void inject(NumberFragment fragment) {
      numberFragmentMembersInjector.injectMembers(fragment);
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
   * Subcomponent for the prepaid HomeFragment. It holds its own map from fragment class to
   * injector factory, so child fragments shown under this screen can be injected through it.
   */
  private final class HomePrepaidSubcomponent
      implements FragmentModule_ContributeHomePrepaidFragment.HomeFragmentSubcomponent {
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpManagerInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        anotherMethodInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        dependentsInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        galtaRexInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpSettingsInjector;

    private
        Provider<
            Map<
                Class<? extends android.support.v4.app.Fragment>,
                Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>>
        injectorMap;

    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
        dispatchingInjector;

    private Provider<HomePresenter> homePresenter;

    private MembersInjector<HomeFragment> homeFragmentMembersInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        contactFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        birthDateFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        cinemaFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        doubleDateFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        footballFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        activateFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        spinnerFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        numberFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        allCybeeFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        postpaidHomeFragmentInjector;

    /**
     * Two HomeFragment classes exist, one prepaid and one postpaid. The map keys use their exact
     * classes, so each keeps its own factory and they never collide.
     */
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        homeFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        servicesFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        ownerFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        rewardsFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        historyFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        redeemFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        allServicesFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        deactivateFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        splashFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        storesFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        mapFragmentInjector;

    /**
     * Two TopUpFragment classes exist as well: this one is for the postpaid digit-card screen, and
     * topUpFragmentInjector below is for the prepaid one.
     */
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        digitCardTopUpFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpAnotherFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        webFragmentInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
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
              .<Class<? extends android.support.v4.app.Fragment>, AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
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

  // Injects a ServicesFragment. It keeps its own 31-entry fragment map, so child fragments it
  // hosts can be injected.
  private final class ServicesFragmentSubcomponent implements FragmentModule_ContributeServicesFragment.ServicesFragmentSubcomponent {
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpManagerFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> anotherMethodFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> dependentsFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> galtaRexFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpSettingsFragmentInjectorFactory;

    /**
     * Keyed by fragment Class, and built once in initializeInjectors. It holds the same builder
     * providers as the component fields.
     */
    private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>> fragmentInjectorFactoryMap;

    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> dispatchingAndroidInjector;

    private Provider<ServicesPresenter> servicesPresenter;

    private MembersInjector<ServicesFragment> servicesFragmentMembersInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> contactFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> birthDateFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> cinemaFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> doubleDateFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> footballFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> activateFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> spinnerFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> numberFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> allCybeeFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> homePostpaidFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> homePrepaidFragmentInjectorFactory;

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
     * As in the owner subcomponent, all wiring happens once here.
     */
    private ServicesFragmentSubcomponent(ServicesFragmentBuilder builder) {
      initializeInjectors(builder);
    }

    /**
     * Every slot is assigned before the map is assembled, since the map captures whatever each
     * slot holds when put runs. The five top-up manager slots are fields of this subcomponent, not
     * of the component.
     */
    private void initializeInjectors(ServicesFragmentBuilder builder) {
      this.contactFragmentInjectorFactory = DaggerApplicationComponent.this.contactFragmentSubcomponentBuilder;
      this.birthDateFragmentInjectorFactory = DaggerApplicationComponent.this.birthDateFragmentSubcomponentBuilder;
      this.cinemaFragmentInjectorFactory = DaggerApplicationComponent.this.cinemaFragmentSubcomponentBuilder;
      this.doubleDateFragmentInjectorFactory = DaggerApplicationComponent.this.doubleDateFragmentSubcomponentBuilder;
      this.footballFragmentInjectorFactory = DaggerApplicationComponent.this.footballFragmentSubcomponentBuilder;
      this.activateFragmentInjectorFactory = DaggerApplicationComponent.this.activateFragmentSubcomponentBuilder;
      this.spinnerFragmentInjectorFactory = DaggerApplicationComponent.this.spinnerFragmentSubcomponentBuilder;
      this.numberFragmentInjectorFactory = DaggerApplicationComponent.this.numberFragmentSubcomponentBuilder;
      this.allCybeeFragmentInjectorFactory = DaggerApplicationComponent.this.allCybeeFragmentSubcomponentBuilder;
      this.homePostpaidFragmentInjectorFactory = DaggerApplicationComponent.this.homePostpaidFragmentSubcomponentBuilder;
      this.homePrepaidFragmentInjectorFactory = DaggerApplicationComponent.this.homePrepaidFragmentSubcomponentBuilder;
      this.servicesFragmentInjectorFactory = DaggerApplicationComponent.this.servicesFragmentBuilder;
      this.ownerFragmentInjectorFactory = DaggerApplicationComponent.this.ownerFragmentBuilder;
      this.rewardsFragmentInjectorFactory = DaggerApplicationComponent.this.rewardsFragmentBuilder;
      this.historyFragmentInjectorFactory = DaggerApplicationComponent.this.historyFragmentBuilder;
      this.redeemFragmentInjectorFactory = DaggerApplicationComponent.this.redeemFragmentBuilder;
      this.allServicesFragmentInjectorFactory = DaggerApplicationComponent.this.allServicesFragmentBuilder;
      this.deactivateFragmentInjectorFactory = DaggerApplicationComponent.this.deactivateFragmentBuilder;
      this.splashFragmentInjectorFactory = DaggerApplicationComponent.this.splashFragmentBuilder;
      this.storesFragmentInjectorFactory = DaggerApplicationComponent.this.storesFragmentBuilder;
      this.mapFragmentInjectorFactory = DaggerApplicationComponent.this.mapFragmentSubcomponentBuilder;
      this.topUpPostpaidFragmentInjectorFactory = DaggerApplicationComponent.this.topUpPostpaidFragmentSubcomponentBuilder;
      this.topUpPrepaidFragmentInjectorFactory = DaggerApplicationComponent.this.topUpPrepaidFragmentSubcomponentBuilder;
      this.topUpAnotherFragmentInjectorFactory = DaggerApplicationComponent.this.topUpAnotherFragmentSubcomponentBuilder;
      this.webFragmentInjectorFactory = DaggerApplicationComponent.this.webFragmentSubcomponentBuilder;
      this.newsFragmentInjectorFactory = DaggerApplicationComponent.this.newsFragmentSubcomponentBuilder;
      // These five postpaid top-up manager entries come last. They must still be assigned before
      // the map construction below.
      this.topUpManagerFragmentInjectorFactory = DaggerApplicationComponent.this.topUpManagerFragmentSubcomponentBuilder;
      this.anotherMethodFragmentInjectorFactory = DaggerApplicationComponent.this.anotherMethodFragmentSubcomponentBuilder;
      this.dependentsFragmentInjectorFactory = DaggerApplicationComponent.this.dependentsFragmentSubcomponentBuilder;
      this.galtaRexFragmentInjectorFactory = DaggerApplicationComponent.this.galtaRexFragmentSubcomponentBuilder;
      this.topUpSettingsFragmentInjectorFactory = DaggerApplicationComponent.this.topUpSettingsFragmentSubcomponentBuilder;
      // The capacity of 31 matches the 31 put calls. Keep the two in step when fragment types
      // change. The fully qualified HomeFragment and TopUpFragment keys are different classes from
      // the imported ones with the same simple names.
      this.fragmentInjectorFactoryMap = MapProviderFactory.<Class<? extends android.support.v4.app.Fragment>, AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>builder(31)
          .put(ContactFragment.class, contactFragmentInjectorFactory)
          .put(BirthDateFragment.class, birthDateFragmentInjectorFactory)
          .put(CinemaFragment.class, cinemaFragmentInjectorFactory)
          .put(DoubleDateFragment.class, doubleDateFragmentInjectorFactory)
          .put(FootballFragment.class, footballFragmentInjectorFactory)
          .put(ActivateFragment.class, activateFragmentInjectorFactory)
          .put(SpinnerFragment.class, spinnerFragmentInjectorFactory)
          .put(NumberFragment.class, numberFragmentInjectorFactory)
          .put(AllCybeeFragment.class, allCybeeFragmentInjectorFactory)
          .put(com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class, homePostpaidFragmentInjectorFactory)
          .put(HomeFragment.class, homePrepaidFragmentInjectorFactory)
          .put(ServicesFragment.class, servicesFragmentInjectorFactory)
          .put(OwnerFragment.class, ownerFragmentInjectorFactory)
          .put(RewardsFragment.class, rewardsFragmentInjectorFactory)
          .put(HistoryFragment.class, historyFragmentInjectorFactory)
          .put(RedeemFragment.class, redeemFragmentInjectorFactory)
          .put(AllServicesFragment.class, allServicesFragmentInjectorFactory)
          .put(DeactivateFragment.class, deactivateFragmentInjectorFactory)
          .put(SplashFragment.class, splashFragmentInjectorFactory)
          .put(StoresFragment.class, storesFragmentInjectorFactory)
          .put(MapFragment.class, mapFragmentInjectorFactory)
          .put(com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment.class, topUpPostpaidFragmentInjectorFactory)
          .put(TopUpFragment.class, topUpPrepaidFragmentInjectorFactory)
          .put(TopUpAnotherFragment.class, topUpAnotherFragmentInjectorFactory)
          .put(WebFragment.class, webFragmentInjectorFactory)
          .put(NewsFragment.class, newsFragmentInjectorFactory)
          .put(TopUpManagerFragment.class, topUpManagerFragmentInjectorFactory)
          .put(AnotherMethodFragment.class, anotherMethodFragmentInjectorFactory)
          .put(DependentsFragment.class, dependentsFragmentInjectorFactory)
          .put(GaltaRexFragment.class, galtaRexFragmentInjectorFactory)
          .put(TopUpSettingsFragment.class, topUpSettingsFragmentInjectorFactory)
          .build();

      // Dispatch goes by the fragment's runtime class. Fragment types missing from the map are not
      // handled by this injector.
      this.dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.create(fragmentInjectorFactoryMap);
      // The presenter is built with a no-op members injector. It takes the services helper and
      // account repository in addition to the shared data, connection, scheduling and disposable
      // dependencies.
      this.servicesPresenter = ServicesPresenter_Factory.create(
          MembersInjectors.noOp(), dataSource, connection, schedulerProvider, compositeDisposable, servicesHelper, accountRepository);
      // The argument order must match ServicesFragment_MembersInjector.create: dispatching
      // injector, then analytics, then presenter.
      this.servicesFragmentMembersInjector =
          ServicesFragment_MembersInjector.create(
              dispatchingAndroidInjector, analytics, servicesPresenter);
    }

    /**
     * Delegates to the members injector assembled in initializeInjectors. That wiring is complete
     * once the constructor returns.
     */
    @Override
    public void inject(ServicesFragment fragment) {
      servicesFragmentMembersInjector.injectMembers(fragment);
    }
  }

  // Builder for the owner subcomponent. Building without first calling seedInstance throws
  // IllegalStateException.
  final class OwnerFragmentSubcomponentBuilder extends FragmentModule_ContributeOwnerFragment.OwnerFragmentSubcomponent.Builder {
    private OwnerFragment ownerFragment;

    @Override
    public void seedInstance(OwnerFragment fragment) {
      this.ownerFragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public FragmentModule_ContributeOwnerFragment.OwnerFragmentSubcomponent build() {
      if (ownerFragment == null) {
        throw new IllegalStateException(OwnerFragment.class.getCanonicalName() + " must be set");
      }
      return new OwnerFragmentSubcomponentImpl(this);
    }
  }

  // Injects an OwnerFragment. It builds its own class-keyed map of fragment injector factories, so
  // child fragments of OwnerFragment can be injected through the dispatching injector it hands the
  // fragment.
  private final class OwnerFragmentSubcomponentImpl implements FragmentModule_ContributeOwnerFragment.OwnerFragmentSubcomponent {
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> contactFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> birthDateFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> cinemaFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> doubleDateFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> footballFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> activateFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> spinnerFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> numberFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> allCybeeFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> homePostpaidFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> homePrepaidFragmentInjectorFactory;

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

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpSettingsFragmentInjectorFactory;

    private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>> fragmentInjectorFactoryMap;

    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> dispatchingAndroidInjector;

    private Provider<OwnerPresenter> ownerPresenter;

    private MembersInjector<OwnerFragment> ownerFragmentMembersInjector;

    /**
     * All wiring happens once, at construction. A subcomponent is never rewired after that.
     */
    private OwnerFragmentSubcomponentImpl(OwnerFragmentSubcomponentBuilder builder) {
      initializeInjectors(builder);
    }

    /**
     * Copies each component-level builder provider into a local slot, then assembles the fragment
     * map from those slots. Every slot must be assigned before the map is built, because put
     * stores the provider reference it is given at that moment. A slot still null at that point
     * would go into the map as null.
     */
    private void initializeInjectors(OwnerFragmentSubcomponentBuilder builder) {
      // The same provider objects are shared with the component and with
      // ServicesFragmentSubcomponent. Nothing here creates a new builder.
      this.contactFragmentInjectorFactory = DaggerApplicationComponent.this.contactFragmentSubcomponentBuilder;
      this.birthDateFragmentInjectorFactory = DaggerApplicationComponent.this.birthDateFragmentSubcomponentBuilder;
      this.cinemaFragmentInjectorFactory = DaggerApplicationComponent.this.cinemaFragmentSubcomponentBuilder;
      this.doubleDateFragmentInjectorFactory = DaggerApplicationComponent.this.doubleDateFragmentSubcomponentBuilder;
      this.footballFragmentInjectorFactory = DaggerApplicationComponent.this.footballFragmentSubcomponentBuilder;
      this.activateFragmentInjectorFactory = DaggerApplicationComponent.this.activateFragmentSubcomponentBuilder;
      this.spinnerFragmentInjectorFactory = DaggerApplicationComponent.this.spinnerFragmentSubcomponentBuilder;
      this.numberFragmentInjectorFactory = DaggerApplicationComponent.this.numberFragmentSubcomponentBuilder;
      this.allCybeeFragmentInjectorFactory = DaggerApplicationComponent.this.allCybeeFragmentSubcomponentBuilder;
      this.homePostpaidFragmentInjectorFactory = DaggerApplicationComponent.this.homePostpaidFragmentSubcomponentBuilder;
      this.homePrepaidFragmentInjectorFactory = DaggerApplicationComponent.this.homePrepaidFragmentSubcomponentBuilder;
      this.servicesFragmentInjectorFactory = DaggerApplicationComponent.this.servicesFragmentBuilder;
      this.ownerFragmentInjectorFactory = DaggerApplicationComponent.this.ownerFragmentBuilder;
      this.rewardsFragmentInjectorFactory = DaggerApplicationComponent.this.rewardsFragmentBuilder;
      this.historyFragmentInjectorFactory = DaggerApplicationComponent.this.historyFragmentBuilder;
      this.redeemFragmentInjectorFactory = DaggerApplicationComponent.this.redeemFragmentBuilder;
      this.allServicesFragmentInjectorFactory = DaggerApplicationComponent.this.allServicesFragmentBuilder;
      this.deactivateFragmentInjectorFactory = DaggerApplicationComponent.this.deactivateFragmentBuilder;
      this.splashFragmentInjectorFactory = DaggerApplicationComponent.this.splashFragmentBuilder;
      this.storesFragmentInjectorFactory = DaggerApplicationComponent.this.storesFragmentBuilder;
      this.mapFragmentInjectorFactory = DaggerApplicationComponent.this.mapFragmentSubcomponentBuilder;
      this.topUpPostpaidFragmentInjectorFactory = DaggerApplicationComponent.this.topUpPostpaidFragmentSubcomponentBuilder;
      this.topUpPrepaidFragmentInjectorFactory = DaggerApplicationComponent.this.topUpPrepaidFragmentSubcomponentBuilder;
      this.topUpAnotherFragmentInjectorFactory = DaggerApplicationComponent.this.topUpAnotherFragmentSubcomponentBuilder;
      this.webFragmentInjectorFactory = DaggerApplicationComponent.this.webFragmentSubcomponentBuilder;
      this.newsFragmentInjectorFactory = DaggerApplicationComponent.this.newsFragmentSubcomponentBuilder;
      // These four slots are fields of the component itself, not of this subcomponent.
      DaggerApplicationComponent.this.topUpManagerInjectorFactory = DaggerApplicationComponent.this.topUpManagerFragmentSubcomponentBuilder;
      DaggerApplicationComponent.this.anotherMethodInjectorFactory = DaggerApplicationComponent.this.anotherMethodFragmentSubcomponentBuilder;
      DaggerApplicationComponent.this.dependentsInjectorFactory = DaggerApplicationComponent.this.dependentsFragmentSubcomponentBuilder;
      DaggerApplicationComponent.this.galtaRexInjectorFactory = DaggerApplicationComponent.this.galtaRexFragmentSubcomponentBuilder;
      // This is the last slot filled before the map. It has to stay above the map construction.
      this.topUpSettingsFragmentInjectorFactory = DaggerApplicationComponent.this.topUpSettingsFragmentSubcomponentBuilder;
      // The capacity of 31 equals the number of put calls below. Adding or removing a fragment
      // type means changing both. Keys are Class objects, so the two HomeFragment classes and the
      // two TopUpFragment classes from different packages get separate entries.
      this.fragmentInjectorFactoryMap = MapProviderFactory.<Class<? extends android.support.v4.app.Fragment>, AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>builder(31)
          .put(ContactFragment.class, contactFragmentInjectorFactory)
          .put(BirthDateFragment.class, birthDateFragmentInjectorFactory)
          .put(CinemaFragment.class, cinemaFragmentInjectorFactory)
          .put(DoubleDateFragment.class, doubleDateFragmentInjectorFactory)
          .put(FootballFragment.class, footballFragmentInjectorFactory)
          .put(ActivateFragment.class, activateFragmentInjectorFactory)
          .put(SpinnerFragment.class, spinnerFragmentInjectorFactory)
          .put(NumberFragment.class, numberFragmentInjectorFactory)
          .put(AllCybeeFragment.class, allCybeeFragmentInjectorFactory)
          .put(com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class, homePostpaidFragmentInjectorFactory)
          .put(HomeFragment.class, homePrepaidFragmentInjectorFactory)
          .put(ServicesFragment.class, servicesFragmentInjectorFactory)
          .put(OwnerFragment.class, ownerFragmentInjectorFactory)
          .put(RewardsFragment.class, rewardsFragmentInjectorFactory)
          .put(HistoryFragment.class, historyFragmentInjectorFactory)
          .put(RedeemFragment.class, redeemFragmentInjectorFactory)
          .put(AllServicesFragment.class, allServicesFragmentInjectorFactory)
          .put(DeactivateFragment.class, deactivateFragmentInjectorFactory)
          .put(SplashFragment.class, splashFragmentInjectorFactory)
          .put(StoresFragment.class, storesFragmentInjectorFactory)
          .put(MapFragment.class, mapFragmentInjectorFactory)
          .put(com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment.class, topUpPostpaidFragmentInjectorFactory)
          .put(TopUpFragment.class, topUpPrepaidFragmentInjectorFactory)
          .put(TopUpAnotherFragment.class, topUpAnotherFragmentInjectorFactory)
          .put(WebFragment.class, webFragmentInjectorFactory)
          .put(NewsFragment.class, newsFragmentInjectorFactory)
          .put(TopUpManagerFragment.class, DaggerApplicationComponent.this.topUpManagerInjectorFactory)
          .put(AnotherMethodFragment.class, DaggerApplicationComponent.this.anotherMethodInjectorFactory)
          .put(DependentsFragment.class, DaggerApplicationComponent.this.dependentsInjectorFactory)
          .put(GaltaRexFragment.class, DaggerApplicationComponent.this.galtaRexInjectorFactory)
          .put(TopUpSettingsFragment.class, topUpSettingsFragmentInjectorFactory)
          .build();

      // The dispatching injector looks up the runtime class of a fragment in the map above. A
      // fragment class not listed there cannot be injected through it.
      this.dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.create(fragmentInjectorFactoryMap);
      // The presenter gets a no-op members injector, so only constructor arguments reach it. Each
      // get on this provider goes through the factory with the component's shared dataSource,
      // connection, scheduler, disposable and behaviors.
      this.ownerPresenter = OwnerPresenter_Factory.create(
          MembersInjectors.noOp(), dataSource, connection, schedulerProvider, compositeDisposable, dateBehavior, calculateBehavior);
      // The argument order must match what OwnerFragment_MembersInjector.create expects:
      // dispatching injector, then analytics, then presenter.
      this.ownerFragmentMembersInjector =
          OwnerFragment_MembersInjector.create(
              dispatchingAndroidInjector, analytics, ownerPresenter);
    }

    /**
     * Fills the fragment's injected members. The fragment must be an instance this subcomponent
     * was built for.
     */
    @Override
    public void inject(OwnerFragment fragment) {
      ownerFragmentMembersInjector.injectMembers(fragment);
    }
  }

  final class RewardsFragmentBuilder extends FragmentModule_ContributeRewardsFragment.RewardsFragmentSubcomponent.Builder {
    private RewardsFragment rewardsFragment;

    /**
     * A null fragment fails here, before build().
     */
    @Override
    public void seedInstance(RewardsFragment rewardsFragment) {
      this.rewardsFragment = Preconditions.checkNotNull(rewardsFragment);
    }

    /**
     * Each call returns a fresh RewardsFragmentSubcomponentImpl, which rebuilds its map and
     * providers.
     */
    @Override
    public FragmentModule_ContributeRewardsFragment.RewardsFragmentSubcomponent build() {
      if (rewardsFragment == null) {
        throw new IllegalStateException(RewardsFragment.class.getCanonicalName() + " must be set");
      }
      return new RewardsFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for one RewardsFragment. It carries its own fragment map so that child fragments
   * hosted by RewardsFragment can be injected through it.
   */
  private final class RewardsFragmentSubcomponentImpl implements FragmentModule_ContributeRewardsFragment.RewardsFragmentSubcomponent {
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

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> digitCardTopUpFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> prepaidTopUpFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpAnotherFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> webFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> newsFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpManagerFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> anotherMethodFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> dependentsFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> galtaRexFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpSettingsFragmentInjectorFactory;

    /**
     * The same 31 keys appear in HistoryFragmentSubcomponentImpl; the two maps must stay in step.
     */
    private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>> fragmentInjectorFactoryMap;

    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> fragmentDispatchingInjector;

    private Provider<RewardsPresenter> rewardsPresenter;

    private MembersInjector<RewardsFragment> rewardsFragmentMembersInjector;

    /**
     * Construction does all the wiring at once. The builder is passed in, but initialize reads no
     * field from it.
     */
    private RewardsFragmentSubcomponentImpl(RewardsFragmentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RewardsFragmentBuilder builder) {
      // Each assignment copies a reference to the enclosing component's provider; no new factory
      // is created. Every subcomponent therefore resolves a given fragment through the same
      // provider instance.
      this.contactFragmentInjectorFactory = DaggerApplicationComponent.this.contactFragmentInjectorFactoryProvider;
      this.birthDateFragmentInjectorFactory = DaggerApplicationComponent.this.birthDateFragmentInjectorFactoryProvider;
      this.cinemaFragmentInjectorFactory = DaggerApplicationComponent.this.cinemaFragmentInjectorFactoryProvider;
      this.doubleDateFragmentInjectorFactory = DaggerApplicationComponent.this.doubleDateFragmentInjectorFactoryProvider;
      this.footballFragmentInjectorFactory = DaggerApplicationComponent.this.footballFragmentInjectorFactoryProvider;
      this.activateFragmentInjectorFactory = DaggerApplicationComponent.this.activateFragmentInjectorFactoryProvider;
      this.spinnerFragmentInjectorFactory = DaggerApplicationComponent.this.spinnerFragmentInjectorFactoryProvider;
      this.numberFragmentInjectorFactory = DaggerApplicationComponent.this.numberFragmentInjectorFactoryProvider;
      this.allCybeeFragmentInjectorFactory = DaggerApplicationComponent.this.allCybeeFragmentInjectorFactoryProvider;
      this.postpaidHomeFragmentInjectorFactory = DaggerApplicationComponent.this.postpaidHomeFragmentInjectorFactoryProvider;
      this.prepaidHomeFragmentInjectorFactory = DaggerApplicationComponent.this.prepaidHomeFragmentInjectorFactoryProvider;
      this.servicesFragmentInjectorFactory = DaggerApplicationComponent.this.servicesFragmentInjectorFactoryProvider;
      this.ownerFragmentInjectorFactory = DaggerApplicationComponent.this.ownerFragmentInjectorFactoryProvider;
      this.rewardsFragmentInjectorFactory = DaggerApplicationComponent.this.rewardsFragmentInjectorFactoryProvider;
      this.historyFragmentInjectorFactory = DaggerApplicationComponent.this.historyFragmentInjectorFactoryProvider;
      this.redeemFragmentInjectorFactory = DaggerApplicationComponent.this.redeemFragmentInjectorFactoryProvider;
      this.allServicesFragmentInjectorFactory = DaggerApplicationComponent.this.allServicesFragmentInjectorFactoryProvider;
      this.deactivateFragmentInjectorFactory = DaggerApplicationComponent.this.deactivateFragmentInjectorFactoryProvider;
      this.splashFragmentInjectorFactory = DaggerApplicationComponent.this.splashFragmentInjectorFactoryProvider;
      this.storesFragmentInjectorFactory = DaggerApplicationComponent.this.storesFragmentInjectorFactoryProvider;
      this.mapFragmentInjectorFactory = DaggerApplicationComponent.this.mapFragmentInjectorFactoryProvider;
      this.digitCardTopUpFragmentInjectorFactory = DaggerApplicationComponent.this.digitCardTopUpFragmentInjectorFactoryProvider;
      this.prepaidTopUpFragmentInjectorFactory = DaggerApplicationComponent.this.prepaidTopUpFragmentInjectorFactoryProvider;
      this.topUpAnotherFragmentInjectorFactory = DaggerApplicationComponent.this.topUpAnotherFragmentInjectorFactoryProvider;
      this.webFragmentInjectorFactory = DaggerApplicationComponent.this.webFragmentInjectorFactoryProvider;
      this.newsFragmentInjectorFactory = DaggerApplicationComponent.this.newsFragmentInjectorFactoryProvider;
      this.topUpManagerFragmentInjectorFactory = DaggerApplicationComponent.this.topUpManagerFragmentInjectorFactoryProvider;
      this.anotherMethodFragmentInjectorFactory = DaggerApplicationComponent.this.anotherMethodFragmentInjectorFactoryProvider;
      this.dependentsFragmentInjectorFactory = DaggerApplicationComponent.this.dependentsFragmentInjectorFactoryProvider;
      this.galtaRexFragmentInjectorFactory = DaggerApplicationComponent.this.galtaRexFragmentInjectorFactoryProvider;
      this.topUpSettingsFragmentInjectorFactory = DaggerApplicationComponent.this.topUpSettingsFragmentInjectorFactoryProvider;
      // Maps each fragment class to the provider of its injector factory. The dispatching injector
      // looks a fragment up by its exact runtime class, so every fragment that will be injected
      // needs its own entry here. Subclasses are not matched through their parent. The builder is
      // sized at 31, which is the number of put calls below. Adding or removing a fragment means
      // changing a field, its assignment above, its put line and this count together. Two pairs of
      // fragments share a simple name: the postpaid and prepaid HomeFragment, and the digit card
      // and prepaid TopUpFragment. They are told apart only by the fully qualified class used as
      // the key, so swapping an import would route a fragment to the wrong injector. The raw
      // (Provider) casts widen each typed provider to the map's value type, which is why the
      // method carries @SuppressWarnings.
      this.fragmentInjectorFactoryMap = MapProviderFactory.<Class<? extends android.support.v4.app.Fragment>, AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>builder(31)
          .put(ContactFragment.class, (Provider) contactFragmentInjectorFactory)
          .put(BirthDateFragment.class, (Provider) birthDateFragmentInjectorFactory)
          .put(CinemaFragment.class, (Provider) cinemaFragmentInjectorFactory)
          .put(DoubleDateFragment.class, (Provider) doubleDateFragmentInjectorFactory)
          .put(FootballFragment.class, (Provider) footballFragmentInjectorFactory)
          .put(ActivateFragment.class, (Provider) activateFragmentInjectorFactory)
          .put(SpinnerFragment.class, (Provider) spinnerFragmentInjectorFactory)
          .put(NumberFragment.class, (Provider) numberFragmentInjectorFactory)
          .put(AllCybeeFragment.class, (Provider) allCybeeFragmentInjectorFactory)
          .put(com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class, (Provider) postpaidHomeFragmentInjectorFactory)
          .put(HomeFragment.class, (Provider) prepaidHomeFragmentInjectorFactory)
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
          .put(com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment.class, (Provider) digitCardTopUpFragmentInjectorFactory)
          .put(TopUpFragment.class, (Provider) prepaidTopUpFragmentInjectorFactory)
          .put(TopUpAnotherFragment.class, (Provider) topUpAnotherFragmentInjectorFactory)
          .put(WebFragment.class, (Provider) webFragmentInjectorFactory)
          .put(NewsFragment.class, (Provider) newsFragmentInjectorFactory)
          .put(TopUpManagerFragment.class, (Provider) topUpManagerFragmentInjectorFactory)
          .put(AnotherMethodFragment.class, (Provider) anotherMethodFragmentInjectorFactory)
          .put(DependentsFragment.class, (Provider) dependentsFragmentInjectorFactory)
          .put(GaltaRexFragment.class, (Provider) galtaRexFragmentInjectorFactory)
          .put(TopUpSettingsFragment.class, (Provider) topUpSettingsFragmentInjectorFactory)
          .build();
      // Has to run after the map is built, because the factory takes the map provider. If it ran
      // earlier, it would capture a null reference.
      this.fragmentDispatchingInjector = DispatchingAndroidInjector_Factory.create(fragmentInjectorFactoryMap);
      // The presenter gets a no-op members injector, so no field injection is done on it. All its
      // dependencies arrive through the factory, and all of them are the enclosing component's
      // providers.
      this.rewardsPresenter = RewardsPresenter_Factory.create(MembersInjectors.<RewardsPresenter>noOp(), DaggerApplicationComponent.this.dataSource, DaggerApplicationComponent.this.sharedPresenterDependencyProvider, DaggerApplicationComponent.this.provideSchedulerProvider, DaggerApplicationComponent.this.provideCompositeDisposableProvider);
      // Built last because it needs both the dispatching injector and the presenter provider from
      // the previous two steps. Changing the order would hand it null providers. The analytics and
      // date behavior providers come from the enclosing component, so every RewardsFragment shares
      // those bindings.
      this.rewardsFragmentMembersInjector = RewardsFragment_MembersInjector.create(fragmentDispatchingInjector, DaggerApplicationComponent.this.analytics, rewardsPresenter, DaggerApplicationComponent.this.provideDateBehaviorProvider);
    }

    @Override
    public void inject(RewardsFragment fragment) {
      // Injects the fields of the given fragment through the members injector prepared in
      // initialize. It must not be called before the constructor has finished.
      rewardsFragmentMembersInjector.injectMembers(fragment);
    }
  }

  final class HistoryFragmentBuilder extends FragmentModule_ContributeHistoryFragment.HistoryFragmentSubcomponent.Builder {
    private HistoryFragment historyFragment;

    @Override
    public void seedInstance(HistoryFragment historyFragment) {
      this.historyFragment = Preconditions.checkNotNull(historyFragment);
    }

    /**
     * Throws IllegalStateException until a non-null fragment has been seeded; each call returns a
     * fresh subcomponent.
     */
    @Override
    public FragmentModule_ContributeHistoryFragment.HistoryFragmentSubcomponent build() {
      if (historyFragment == null) {
        throw new IllegalStateException(HistoryFragment.class.getCanonicalName() + " must be set");
      }
      return new HistoryFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for one HistoryFragment. It declares only some of the factory fields itself; the
   * rest are assigned in initialize.
   */
  private final class HistoryFragmentSubcomponentImpl implements FragmentModule_ContributeHistoryFragment.HistoryFragmentSubcomponent {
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

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> digitCardTopUpFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> prepaidTopUpFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpAnotherFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> webFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> newsFragmentInjectorFactory;

    /**
     * All wiring happens in initialize, once per subcomponent instance.
     */
    private HistoryFragmentSubcomponentImpl(HistoryFragmentBuilder builder) {
      initialize(builder);
    }

    // The injector factories without a field of their own here, the map, the dispatching injector,
    // the presenter and the members injector are stored in the enclosing component's fields.
    @SuppressWarnings("unchecked")
    private void initialize(final HistoryFragmentBuilder builder) {
      // These assignments read the enclosing component's providers, so that component must be
      // fully initialized before this subcomponent is built.
      contactFragmentInjectorFactory = DaggerApplicationComponent.this.contactFragmentInjectorFactoryProvider;
      birthDateFragmentInjectorFactory = DaggerApplicationComponent.this.birthDateFragmentInjectorFactoryProvider;
      cinemaFragmentInjectorFactory = DaggerApplicationComponent.this.cinemaFragmentInjectorFactoryProvider;
      doubleDateFragmentInjectorFactory = DaggerApplicationComponent.this.doubleDateFragmentInjectorFactoryProvider;
      footballFragmentInjectorFactory = DaggerApplicationComponent.this.footballFragmentInjectorFactoryProvider;
      activateFragmentInjectorFactory = DaggerApplicationComponent.this.activateFragmentInjectorFactoryProvider;
      spinnerFragmentInjectorFactory = DaggerApplicationComponent.this.spinnerFragmentInjectorFactoryProvider;
      numberFragmentInjectorFactory = DaggerApplicationComponent.this.numberFragmentInjectorFactoryProvider;
      allCybeeFragmentInjectorFactory = DaggerApplicationComponent.this.allCybeeFragmentInjectorFactoryProvider;
      postpaidHomeFragmentInjectorFactory = DaggerApplicationComponent.this.postpaidHomeFragmentInjectorFactoryProvider;
      prepaidHomeFragmentInjectorFactory = DaggerApplicationComponent.this.prepaidHomeFragmentInjectorFactoryProvider;
      servicesFragmentInjectorFactory = DaggerApplicationComponent.this.servicesFragmentInjectorFactoryProvider;
      ownerFragmentInjectorFactory = DaggerApplicationComponent.this.ownerFragmentInjectorFactoryProvider;
      rewardsFragmentInjectorFactory = DaggerApplicationComponent.this.rewardsFragmentInjectorFactoryProvider;
      historyFragmentInjectorFactory = DaggerApplicationComponent.this.historyFragmentInjectorFactoryProvider;
      redeemFragmentInjectorFactory = DaggerApplicationComponent.this.redeemFragmentInjectorFactoryProvider;
      allServicesFragmentInjectorFactory = DaggerApplicationComponent.this.allServicesFragmentInjectorFactoryProvider;
      deactivateFragmentInjectorFactory = DaggerApplicationComponent.this.deactivateFragmentInjectorFactoryProvider;
      splashFragmentInjectorFactory = DaggerApplicationComponent.this.splashFragmentInjectorFactoryProvider;
      storesFragmentInjectorFactory = DaggerApplicationComponent.this.storesFragmentInjectorFactoryProvider;
      mapFragmentInjectorFactory = DaggerApplicationComponent.this.mapFragmentInjectorFactoryProvider;
      digitCardTopUpFragmentInjectorFactory = DaggerApplicationComponent.this.digitCardTopUpFragmentInjectorFactoryProvider;
      prepaidTopUpFragmentInjectorFactory = DaggerApplicationComponent.this.prepaidTopUpFragmentInjectorFactoryProvider;
      topUpAnotherFragmentInjectorFactory = DaggerApplicationComponent.this.topUpAnotherFragmentInjectorFactoryProvider;
      webFragmentInjectorFactory = DaggerApplicationComponent.this.webFragmentInjectorFactoryProvider;
      newsFragmentInjectorFactory = DaggerApplicationComponent.this.newsFragmentInjectorFactoryProvider;
      topUpManagerFragmentInjectorFactory = DaggerApplicationComponent.this.topUpManagerFragmentInjectorFactoryProvider;
      anotherMethodFragmentInjectorFactory = DaggerApplicationComponent.this.anotherMethodFragmentInjectorFactoryProvider;
      dependentsFragmentInjectorFactory = DaggerApplicationComponent.this.dependentsFragmentInjectorFactoryProvider;
      galtaRexFragmentInjectorFactory = DaggerApplicationComponent.this.galtaRexFragmentInjectorFactoryProvider;
      topUpSettingsFragmentInjectorFactory = DaggerApplicationComponent.this.topUpSettingsFragmentInjectorFactoryProvider;
      // Holds the same 31 keys as the map in RewardsFragmentSubcomponentImpl, with the same
      // capacity. A fragment added to one subcomponent's map must also be added here, or fragments
      // nested under HistoryFragment cannot be injected.
      fragmentInjectorFactoryMap = MapProviderFactory.<Class<? extends android.support.v4.app.Fragment>, AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>builder(31)
          .put(ContactFragment.class, (Provider) contactFragmentInjectorFactory)
          .put(BirthDateFragment.class, (Provider) birthDateFragmentInjectorFactory)
          .put(CinemaFragment.class, (Provider) cinemaFragmentInjectorFactory)
          .put(DoubleDateFragment.class, (Provider) doubleDateFragmentInjectorFactory)
          .put(FootballFragment.class, (Provider) footballFragmentInjectorFactory)
          .put(ActivateFragment.class, (Provider) activateFragmentInjectorFactory)
          .put(SpinnerFragment.class, (Provider) spinnerFragmentInjectorFactory)
          .put(NumberFragment.class, (Provider) numberFragmentInjectorFactory)
          .put(AllCybeeFragment.class, (Provider) allCybeeFragmentInjectorFactory)
          .put(com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class, (Provider) postpaidHomeFragmentInjectorFactory)
          .put(HomeFragment.class, (Provider) prepaidHomeFragmentInjectorFactory)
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
          .put(com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment.class, (Provider) digitCardTopUpFragmentInjectorFactory)
          .put(TopUpFragment.class, (Provider) prepaidTopUpFragmentInjectorFactory)
          .put(TopUpAnotherFragment.class, (Provider) topUpAnotherFragmentInjectorFactory)
          .put(WebFragment.class, (Provider) webFragmentInjectorFactory)
          .put(NewsFragment.class, (Provider) newsFragmentInjectorFactory)
          .put(TopUpManagerFragment.class, (Provider) topUpManagerFragmentInjectorFactory)
          .put(AnotherMethodFragment.class, (Provider) anotherMethodFragmentInjectorFactory)
          .put(DependentsFragment.class, (Provider) dependentsFragmentInjectorFactory)
          .put(GaltaRexFragment.class, (Provider) galtaRexFragmentInjectorFactory)
          .put(TopUpSettingsFragment.class, (Provider) topUpSettingsFragmentInjectorFactory)
          .build();
      // Has to follow the map assignment, for the same reason as in
      // RewardsFragmentSubcomponentImpl: the dispatching injector takes the map provider that was
      // just built.
      fragmentDispatchingInjector = DispatchingAndroidInjector_Factory.create(fragmentInjectorFactoryMap);
      // Same wiring as the rewards presenter: a no-op members injector, plus the component-wide
      // data source, shared presenter dependency, scheduler and composite disposable providers.
      historyPresenter = HistoryPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.dataSource, DaggerApplicationComponent.this.sharedPresenterDependencyProvider, DaggerApplicationComponent.this.provideSchedulerProvider, DaggerApplicationComponent.this.provideCompositeDisposableProvider);
      // Built last because it takes the dispatching injector and the presenter provider created
      // just above. Moving it earlier would pass nulls.
      historyFragmentMembersInjector = HistoryFragment_MembersInjector.create(fragmentDispatchingInjector, DaggerApplicationComponent.this.analytics, historyPresenter, DaggerApplicationComponent.this.provideDateBehaviorProvider);
    }

    @Override
    public void inject(HistoryFragment fragment) {
      // Delegates to the members injector built at the end of initialize.
      historyFragmentMembersInjector.injectMembers(fragment);
    }
  }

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

  /**
   * Builder for the SplashFragment subcomponent. build() fails unless a non-null fragment has been
   * seeded.
   */
  final class SplashFragmentBuilder
      extends FragmentModule_ContributeSplashFragment.SplashFragmentSubcomponent.Builder {
    private SplashFragment splashFragment;

    @Override
    public void seedInstance(SplashFragment instance) {
      this.splashFragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeSplashFragment.SplashFragmentSubcomponent build() {
      if (splashFragment == null) {
        throw new IllegalStateException(SplashFragment.class.getCanonicalName() + " must be set");
      }
      return new SplashFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent that injects one SplashFragment. Like the stores subcomponent, it carries a full
   * support-fragment map for child dispatch.
   */
  private final class SplashFragmentSubcomponentImpl
      implements FragmentModule_ContributeSplashFragment.SplashFragmentSubcomponent {
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        contactInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        birthDateInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        cinemaInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        doubleDateInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        footballInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        activateInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        spinnerInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        numberInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        allCybeeInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        postpaidHomeInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        homeInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        servicesInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        ownerInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        rewardsInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        historyInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        redeemInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        allServicesInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        deactivateInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        splashInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        storesInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        mapInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpPostpaidInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpPrepaidInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpAnotherInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        webInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        newsInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpManagerInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        anotherMethodInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        dependentsInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        galtaRexInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpSettingsInjectorFactory;

    /**
     * The same 31 entries as the stores map, held in a field of this subcomponent.
     */
    private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>>
        fragmentInjectorsMap;

    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
        splashDispatchingFragmentInjector;

    private Provider<SplashPresenter> splashPresenterProvider;

    private MembersInjector<SplashFragment> splashFragmentMembersInjector;

    /**
     * Order matters: all 31 providers, then the map, then the dispatcher, then the presenter, then
     * the members injector.
     */
    private void initialize(final SplashFragmentBuilder builder) {
      this.contactInjectorFactory =
          (Provider) DaggerApplicationComponent.this.contactFragmentSubcomponentBuilder;
      this.birthDateInjectorFactory =
          (Provider) DaggerApplicationComponent.this.birthDateFragmentSubcomponentBuilder;
      this.cinemaInjectorFactory =
          (Provider) DaggerApplicationComponent.this.cinemaFragmentSubcomponentBuilder;
      this.doubleDateInjectorFactory =
          (Provider) DaggerApplicationComponent.this.doubleDateFragmentSubcomponentBuilder;
      this.footballInjectorFactory =
          (Provider) DaggerApplicationComponent.this.footballFragmentSubcomponentBuilder;
      this.activateInjectorFactory =
          (Provider) DaggerApplicationComponent.this.activateFragmentSubcomponentBuilder;
      this.spinnerInjectorFactory =
          (Provider) DaggerApplicationComponent.this.spinnerFragmentSubcomponentBuilder;
      this.numberInjectorFactory =
          (Provider) DaggerApplicationComponent.this.numberFragmentSubcomponentBuilder;
      this.allCybeeInjectorFactory =
          (Provider) DaggerApplicationComponent.this.allCybeeFragmentSubcomponentBuilder;
      this.postpaidHomeInjectorFactory =
          (Provider) DaggerApplicationComponent.this.homePostpaidFragmentSubcomponentBuilder;
      this.homeInjectorFactory =
          (Provider) DaggerApplicationComponent.this.homePrepaidFragmentSubcomponentBuilder;
      this.servicesInjectorFactory =
          (Provider) DaggerApplicationComponent.this.servicesFragmentBuilder;
      this.ownerInjectorFactory = (Provider) DaggerApplicationComponent.this.ownerFragmentBuilder;
      this.rewardsInjectorFactory =
          (Provider) DaggerApplicationComponent.this.rewardsFragmentBuilder;
      this.historyInjectorFactory =
          (Provider) DaggerApplicationComponent.this.historyFragmentBuilder;
      this.redeemInjectorFactory = (Provider) DaggerApplicationComponent.this.redeemFragmentBuilder;
      this.allServicesInjectorFactory =
          (Provider) DaggerApplicationComponent.this.allServicesFragmentBuilder;
      this.deactivateInjectorFactory =
          (Provider) DaggerApplicationComponent.this.deactivateFragmentBuilder;
      this.splashInjectorFactory = (Provider) DaggerApplicationComponent.this.splashFragmentBuilder;
      this.storesInjectorFactory =
          (Provider) DaggerApplicationComponent.this.storesFragmentBuilder;
      this.mapInjectorFactory =
          (Provider) DaggerApplicationComponent.this.mapFragmentSubcomponentBuilder;
      this.topUpPostpaidInjectorFactory =
          (Provider) DaggerApplicationComponent.this.topUpPostpaidFragmentSubcomponentBuilder;
      this.topUpPrepaidInjectorFactory =
          (Provider) DaggerApplicationComponent.this.topUpPrepaidFragmentSubcomponentBuilder;
      this.topUpAnotherInjectorFactory =
          (Provider) DaggerApplicationComponent.this.topUpAnotherFragmentSubcomponentBuilder;
      this.webInjectorFactory = (Provider) DaggerApplicationComponent.this.webFragmentSubcomponentBuilder;
      this.newsInjectorFactory = (Provider) DaggerApplicationComponent.this.newsFragmentSubcomponentBuilder;
      this.topUpManagerInjectorFactory =
          (Provider) DaggerApplicationComponent.this.topUpManagerFragmentSubcomponentBuilder;
      this.anotherMethodInjectorFactory =
          (Provider) DaggerApplicationComponent.this.anotherMethodFragmentSubcomponentBuilder;
      this.dependentsInjectorFactory =
          (Provider) DaggerApplicationComponent.this.dependentsFragmentSubcomponentBuilder;
      this.galtaRexInjectorFactory =
          (Provider) DaggerApplicationComponent.this.galtaRexFragmentSubcomponentBuilder;
      this.topUpSettingsInjectorFactory =
          (Provider) DaggerApplicationComponent.this.topUpSettingsFragmentSubcomponentBuilder;
      // Worked count: 9 activation and service fragments, 2 home fragments, 10 more up to
      // MapFragment, 5 top-up, web and news fragments, and 5 top-up manager fragments make 31.
      // That total matches the hint passed to builder(31).
      this.fragmentInjectorsMap =
          MapProviderFactory
              .<Class<? extends android.support.v4.app.Fragment>,
                      AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
                  builder(31)
              .put(ContactFragment.class, (Provider) contactInjectorFactory)
              .put(BirthDateFragment.class, (Provider) birthDateInjectorFactory)
              .put(CinemaFragment.class, (Provider) cinemaInjectorFactory)
              .put(DoubleDateFragment.class, (Provider) doubleDateInjectorFactory)
              .put(FootballFragment.class, (Provider) footballInjectorFactory)
              .put(ActivateFragment.class, (Provider) activateInjectorFactory)
              .put(SpinnerFragment.class, (Provider) spinnerInjectorFactory)
              .put(NumberFragment.class, (Provider) numberInjectorFactory)
              .put(AllCybeeFragment.class, (Provider) allCybeeInjectorFactory)
              .put(
                  com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class,
                  (Provider) postpaidHomeInjectorFactory)
              .put(HomeFragment.class, (Provider) homeInjectorFactory)
              .put(ServicesFragment.class, (Provider) servicesInjectorFactory)
              .put(OwnerFragment.class, (Provider) ownerInjectorFactory)
              .put(RewardsFragment.class, (Provider) rewardsInjectorFactory)
              .put(HistoryFragment.class, (Provider) historyInjectorFactory)
              .put(RedeemFragment.class, (Provider) redeemInjectorFactory)
              .put(AllServicesFragment.class, (Provider) allServicesInjectorFactory)
              .put(DeactivateFragment.class, (Provider) deactivateInjectorFactory)
              .put(SplashFragment.class, (Provider) splashInjectorFactory)
              .put(StoresFragment.class, (Provider) storesInjectorFactory)
              .put(MapFragment.class, (Provider) mapInjectorFactory)
              .put(
                  com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment.class,
                  (Provider) topUpPostpaidInjectorFactory)
              .put(TopUpFragment.class, (Provider) topUpPrepaidInjectorFactory)
              .put(TopUpAnotherFragment.class, (Provider) topUpAnotherInjectorFactory)
              .put(WebFragment.class, (Provider) webInjectorFactory)
              .put(NewsFragment.class, (Provider) newsInjectorFactory)
              .put(TopUpManagerFragment.class, (Provider) topUpManagerInjectorFactory)
              .put(AnotherMethodFragment.class, (Provider) anotherMethodInjectorFactory)
              .put(DependentsFragment.class, (Provider) dependentsInjectorFactory)
              .put(GaltaRexFragment.class, (Provider) galtaRexInjectorFactory)
              .put(TopUpSettingsFragment.class, (Provider) topUpSettingsInjectorFactory)
              .build();
      // Dispatcher that SplashFragment receives for its children, resolved through
      // fragmentInjectorsMap.
      this.splashDispatchingFragmentInjector = DispatchingAndroidInjector_Factory.create(fragmentInjectorsMap);
      // The splash presenter takes more dependencies than the stores presenter: an alternate
      // connection, the account repository and the clear-data use case. All come from the root
      // component.
      this.splashPresenterProvider =
          SplashPresenter_Factory.create(
              MembersInjectors.<SplashPresenter>noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.connection,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable,
              DaggerApplicationComponent.this.connectionAlt,
              DaggerApplicationComponent.this.permissionBehavior,
              DaggerApplicationComponent.this.accountRepository,
              DaggerApplicationComponent.this.clearDataUseCase);
      // The splash fragment receives only the dispatcher and the presenter provider, with no
      // analytics, unlike StoresFragment.
      this.splashFragmentMembersInjector =
          SplashFragment_MembersInjector.create(
              splashDispatchingFragmentInjector, splashPresenterProvider);
    }

    /**
     * Wiring is done once per subcomponent instance, that is, once per build() of its builder.
     */
    private SplashFragmentSubcomponentImpl(SplashFragmentBuilder builder) {

      initialize(builder);
    }

    @Override
    public void inject(SplashFragment fragment) {
      splashFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Builder for the StoresFragment subcomponent. Its seed is required before build().
   */
  final class StoresFragmentBuilder
      extends FragmentModule_ContributeStoresFragment.StoresFragmentSubcomponent.Builder {
    private StoresFragment storesFragment;

    @Override
    public void seedInstance(StoresFragment instance) {
      this.storesFragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeStoresFragment.StoresFragmentSubcomponent build() {
      if (storesFragment == null) {
        throw new IllegalStateException(StoresFragment.class.getCanonicalName() + " must be set");
      }
      return new StoresFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent that injects one StoresFragment. It builds its own class-to-factory map so the
   * fragment's child support fragments can be dispatched.
   */
  private final class StoresFragmentSubcomponentImpl
      implements FragmentModule_ContributeStoresFragment.StoresFragmentSubcomponent {
    /**
     * Each field is the parent's builder provider, widened to a Factory provider so it fits the
     * map's value type.
     */
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        doubleDateInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        footballInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        activateInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        spinnerInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        numberInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        allCybeeInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        postpaidHomeInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        homeInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        servicesInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        ownerInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        rewardsInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        historyInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        redeemInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        allServicesInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        deactivateInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        splashInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        storesInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        mapInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpPostpaidInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpPrepaidInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpAnotherInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        webInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        newsInjectorFactory;

    /**
     * Order matters. Every factory provider must be assigned before the map is built, the map
     * before the dispatching injector, and both the injector and the presenter before the members
     * injector that consumes them.
     */
    private void initialize(final StoresFragmentBuilder builder) {
      // Unqualified fields not declared in this class belong to the enclosing component.
      contactFragmentFactoryProvider =
          (Provider) DaggerApplicationComponent.this.contactFragmentSubcomponentBuilder;
      birthDateFragmentFactoryProvider =
          (Provider) DaggerApplicationComponent.this.birthDateFragmentSubcomponentBuilder;
      cinemaFragmentFactoryProvider =
          (Provider) DaggerApplicationComponent.this.cinemaFragmentSubcomponentBuilder;
      this.doubleDateInjectorFactory =
          (Provider) DaggerApplicationComponent.this.doubleDateFragmentSubcomponentBuilder;
      this.footballInjectorFactory =
          (Provider) DaggerApplicationComponent.this.footballFragmentSubcomponentBuilder;
      this.activateInjectorFactory =
          (Provider) DaggerApplicationComponent.this.activateFragmentSubcomponentBuilder;
      this.spinnerInjectorFactory =
          (Provider) DaggerApplicationComponent.this.spinnerFragmentSubcomponentBuilder;
      this.numberInjectorFactory =
          (Provider) DaggerApplicationComponent.this.numberFragmentSubcomponentBuilder;
      this.allCybeeInjectorFactory =
          (Provider) DaggerApplicationComponent.this.allCybeeFragmentSubcomponentBuilder;
      this.postpaidHomeInjectorFactory =
          (Provider) DaggerApplicationComponent.this.homePostpaidFragmentSubcomponentBuilder;
      this.homeInjectorFactory =
          (Provider) DaggerApplicationComponent.this.homePrepaidFragmentSubcomponentBuilder;
      this.servicesInjectorFactory =
          (Provider) DaggerApplicationComponent.this.servicesFragmentBuilder;
      this.ownerInjectorFactory = (Provider) DaggerApplicationComponent.this.ownerFragmentBuilder;
      this.rewardsInjectorFactory =
          (Provider) DaggerApplicationComponent.this.rewardsFragmentBuilder;
      this.historyInjectorFactory =
          (Provider) DaggerApplicationComponent.this.historyFragmentBuilder;
      this.redeemInjectorFactory = (Provider) DaggerApplicationComponent.this.redeemFragmentBuilder;
      this.allServicesInjectorFactory =
          (Provider) DaggerApplicationComponent.this.allServicesFragmentBuilder;
      this.deactivateInjectorFactory =
          (Provider) DaggerApplicationComponent.this.deactivateFragmentBuilder;
      this.splashInjectorFactory = (Provider) DaggerApplicationComponent.this.splashFragmentBuilder;
      this.storesInjectorFactory =
          (Provider) DaggerApplicationComponent.this.storesFragmentBuilder;
      this.mapInjectorFactory =
          (Provider) DaggerApplicationComponent.this.mapFragmentSubcomponentBuilder;
      this.topUpPostpaidInjectorFactory =
          (Provider) DaggerApplicationComponent.this.topUpPostpaidFragmentSubcomponentBuilder;
      this.topUpPrepaidInjectorFactory =
          (Provider) DaggerApplicationComponent.this.topUpPrepaidFragmentSubcomponentBuilder;
      this.topUpAnotherInjectorFactory =
          (Provider) DaggerApplicationComponent.this.topUpAnotherFragmentSubcomponentBuilder;
      this.webInjectorFactory = (Provider) DaggerApplicationComponent.this.webFragmentSubcomponentBuilder;
      this.newsInjectorFactory = (Provider) DaggerApplicationComponent.this.newsFragmentSubcomponentBuilder;
      topUpManagerFragmentFactoryProvider =
          (Provider) DaggerApplicationComponent.this.topUpManagerFragmentSubcomponentBuilder;
      anotherMethodFragmentFactoryProvider =
          (Provider) DaggerApplicationComponent.this.anotherMethodFragmentSubcomponentBuilder;
      dependentsFragmentFactoryProvider =
          (Provider) DaggerApplicationComponent.this.dependentsFragmentSubcomponentBuilder;
      galtaRexFragmentFactoryProvider =
          (Provider) DaggerApplicationComponent.this.galtaRexFragmentSubcomponentBuilder;
      topUpSettingsFragmentFactoryProvider =
          (Provider) DaggerApplicationComponent.this.topUpSettingsFragmentSubcomponentBuilder;
      // The size hint 31 equals the number of put() calls below. Adding or removing an entry
      // should keep the two in step.
      fragmentFactoryMapProvider =
          MapProviderFactory
              .<Class<? extends android.support.v4.app.Fragment>,
                      AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
                  builder(31)
              .put(ContactFragment.class, (Provider) contactFragmentFactoryProvider)
              .put(BirthDateFragment.class, (Provider) birthDateFragmentFactoryProvider)
              .put(CinemaFragment.class, (Provider) cinemaFragmentFactoryProvider)
              .put(DoubleDateFragment.class, (Provider) doubleDateInjectorFactory)
              .put(FootballFragment.class, (Provider) footballInjectorFactory)
              .put(ActivateFragment.class, (Provider) activateInjectorFactory)
              .put(SpinnerFragment.class, (Provider) spinnerInjectorFactory)
              .put(NumberFragment.class, (Provider) numberInjectorFactory)
              .put(AllCybeeFragment.class, (Provider) allCybeeInjectorFactory)
              .put(
                  com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class,
                  (Provider) postpaidHomeInjectorFactory)
              .put(HomeFragment.class, (Provider) homeInjectorFactory)
              .put(ServicesFragment.class, (Provider) servicesInjectorFactory)
              .put(OwnerFragment.class, (Provider) ownerInjectorFactory)
              .put(RewardsFragment.class, (Provider) rewardsInjectorFactory)
              .put(HistoryFragment.class, (Provider) historyInjectorFactory)
              .put(RedeemFragment.class, (Provider) redeemInjectorFactory)
              .put(AllServicesFragment.class, (Provider) allServicesInjectorFactory)
              .put(DeactivateFragment.class, (Provider) deactivateInjectorFactory)
              .put(SplashFragment.class, (Provider) splashInjectorFactory)
              .put(StoresFragment.class, (Provider) storesInjectorFactory)
              .put(MapFragment.class, (Provider) mapInjectorFactory)
              .put(
                  com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment.class,
                  (Provider) topUpPostpaidInjectorFactory)
              .put(TopUpFragment.class, (Provider) topUpPrepaidInjectorFactory)
              .put(TopUpAnotherFragment.class, (Provider) topUpAnotherInjectorFactory)
              .put(WebFragment.class, (Provider) webInjectorFactory)
              .put(NewsFragment.class, (Provider) newsInjectorFactory)
              .put(TopUpManagerFragment.class, (Provider) topUpManagerFragmentFactoryProvider)
              .put(AnotherMethodFragment.class, (Provider) anotherMethodFragmentFactoryProvider)
              .put(DependentsFragment.class, (Provider) dependentsFragmentFactoryProvider)
              .put(GaltaRexFragment.class, (Provider) galtaRexFragmentFactoryProvider)
              .put(TopUpSettingsFragment.class, (Provider) topUpSettingsFragmentFactoryProvider)
              .build();
      // Support-fragment dispatcher backed by the map above. A child fragment whose class is
      // missing from the map cannot be injected through it.
      dispatchingSupportFragmentInjectorProvider =
          DispatchingAndroidInjector_Factory.create(fragmentFactoryMapProvider);
      // The no-op members injector means the presenter gets nothing beyond its constructor
      // arguments. All the other arguments are shared providers taken from the root component.
      storesPresenterProvider =
          StoresPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.connection,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable,
              DaggerApplicationComponent.this.permissionBehavior,
              DaggerApplicationComponent.this.adapter);
      // Injects the dispatcher, analytics and a presenter provider into StoresFragment fields.
      storesFragmentMembersInjector =
          StoresFragment_MembersInjector.create(
              dispatchingSupportFragmentInjectorProvider,
              DaggerApplicationComponent.this.analytics,
              storesPresenterProvider);
    }

    /**
     * All wiring happens eagerly in the constructor, so inject() only delegates.
     */
    private StoresFragmentSubcomponentImpl(StoresFragmentBuilder builder) {

      initialize(builder);
    }

    /**
     * Fills the fragment's injectable members using the graph prepared in initialize().
     */
    @Override
    public void inject(StoresFragment fragment) {
      storesFragmentMembersInjector.injectMembers(fragment);
    }
  }

    /**
     * Builder for the MapFragment subcomponent. It enforces the same rule: seed a non-null
     * fragment before build().
     */
    final class MapSubcomponentBuilder extends FragmentModule_ContributeMapFragment.MapFragmentSubcomponent.Builder {
        private MapFragment mapFragment;

        @Override
        public void seedInstance(MapFragment fragment) {
            Preconditions.checkNotNull(fragment);
            this.mapFragment = fragment;
        }

        @Override
        public FragmentModule_ContributeMapFragment.MapFragmentSubcomponent build() {
            // Reached only when seedInstance was skipped, since null is refused there.
            if (mapFragment == null) {
                throw new IllegalStateException(MapFragment.class.getCanonicalName() + " must be set");
            }
            return new MapSubcomponentImpl(this);
        }
    }

    /**
     * Subcomponent that injects MapFragment. It has the same child-fragment map as the top-up
     * subcomponent, plus a MapPresenter provider.
     */
    private final class MapSubcomponentImpl implements FragmentModule_ContributeMapFragment.MapFragmentSubcomponent {
        private MembersInjector<MapFragment> mapFragmentMembersInjector;
        private Provider<MapPresenter> mapPresenterProvider;
        private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> contactFragmentInjectorFactory;
        private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> birthDateFragmentInjectorFactory;
        private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> cinemaFragmentInjectorFactory;
        private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> doubleDateFragmentInjectorFactory;
        private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> footballFragmentInjectorFactory;
        private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> activateFragmentInjectorFactory;
        private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> spinnerFragmentInjectorFactory;
        private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> numberFragmentInjectorFactory;
        private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> allCybeeFragmentInjectorFactory;
        private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> homePostpaidFragmentInjectorFactory;
        private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> homePrepaidFragmentInjectorFactory;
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
        private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> digitCardTopUpFragmentInjectorFactory;
        private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpFragmentInjectorFactory;
        private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpAnotherFragmentInjectorFactory;
        private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> webFragmentInjectorFactory;
        private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> newsFragmentInjectorFactory;
        private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpManagerInjectorFactory;
        private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> anotherMethodInjectorFactory;
        private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> dependentsInjectorFactory;
        private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> galtaRexInjectorFactory;
        private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpSettingsInjectorFactory;
        private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>> fragmentInjectorFactoryMap;
        private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> dispatchingFragmentInjector;

        /**
         * The builder argument is not read. Every value comes from the enclosing component's
         * providers.
         */
        private void initialize(MapSubcomponentBuilder builder) {
            contactFragmentInjectorFactory = DaggerApplicationComponent.this.contactFragmentSubcomponentBuilder;
            birthDateFragmentInjectorFactory = DaggerApplicationComponent.this.birthDateFragmentSubcomponentBuilder;
            cinemaFragmentInjectorFactory = DaggerApplicationComponent.this.cinemaFragmentSubcomponentBuilder;
            doubleDateFragmentInjectorFactory = DaggerApplicationComponent.this.doubleDateFragmentSubcomponentBuilder;
            footballFragmentInjectorFactory = DaggerApplicationComponent.this.footballFragmentSubcomponentBuilder;
            activateFragmentInjectorFactory = DaggerApplicationComponent.this.activateFragmentSubcomponentBuilder;
            spinnerFragmentInjectorFactory = DaggerApplicationComponent.this.spinnerFragmentSubcomponentBuilder;
            numberFragmentInjectorFactory = DaggerApplicationComponent.this.numberFragmentSubcomponentBuilder;
            allCybeeFragmentInjectorFactory = DaggerApplicationComponent.this.allCybeeFragmentSubcomponentBuilder;
            homePostpaidFragmentInjectorFactory = DaggerApplicationComponent.this.homePostpaidFragmentSubcomponentBuilder;
            homePrepaidFragmentInjectorFactory = DaggerApplicationComponent.this.homePrepaidFragmentSubcomponentBuilder;
            servicesFragmentInjectorFactory = DaggerApplicationComponent.this.servicesFragmentBuilder;
            ownerFragmentInjectorFactory = DaggerApplicationComponent.this.ownerFragmentBuilder;
            rewardsFragmentInjectorFactory = DaggerApplicationComponent.this.rewardsFragmentBuilder;
            historyFragmentInjectorFactory = DaggerApplicationComponent.this.historyFragmentBuilder;
            redeemFragmentInjectorFactory = DaggerApplicationComponent.this.redeemFragmentBuilder;
            allServicesFragmentInjectorFactory = DaggerApplicationComponent.this.allServicesFragmentBuilder;
            deactivateFragmentInjectorFactory = DaggerApplicationComponent.this.deactivateFragmentBuilder;
            splashFragmentInjectorFactory = DaggerApplicationComponent.this.splashFragmentBuilder;
            storesFragmentInjectorFactory = DaggerApplicationComponent.this.storesFragmentBuilder;
            mapFragmentInjectorFactory = DaggerApplicationComponent.this.mapFragmentSubcomponentBuilder;
            digitCardTopUpFragmentInjectorFactory = DaggerApplicationComponent.this.topUpPostpaidFragmentSubcomponentBuilder;
            topUpFragmentInjectorFactory = DaggerApplicationComponent.this.topUpPrepaidFragmentSubcomponentBuilder;
            topUpAnotherFragmentInjectorFactory = DaggerApplicationComponent.this.topUpAnotherFragmentSubcomponentBuilder;
            webFragmentInjectorFactory = DaggerApplicationComponent.this.webFragmentSubcomponentBuilder;
            newsFragmentInjectorFactory = DaggerApplicationComponent.this.newsFragmentSubcomponentBuilder;
            topUpManagerInjectorFactory = DaggerApplicationComponent.this.topUpManagerFragmentSubcomponentBuilder;
            anotherMethodInjectorFactory = DaggerApplicationComponent.this.anotherMethodFragmentSubcomponentBuilder;
            dependentsInjectorFactory = DaggerApplicationComponent.this.dependentsFragmentSubcomponentBuilder;
            galtaRexInjectorFactory = DaggerApplicationComponent.this.galtaRexFragmentSubcomponentBuilder;
            topUpSettingsInjectorFactory = DaggerApplicationComponent.this.topUpSettingsFragmentSubcomponentBuilder;
            // Same 31 entries as the top-up subcomponent's map. Keep the count and the keys in
            // step when fragments change.
            fragmentInjectorFactoryMap = MapProviderFactory.builder(31).put(ContactFragment.class, contactFragmentInjectorFactory).put(BirthDateFragment.class, birthDateFragmentInjectorFactory)
                    .put(CinemaFragment.class, cinemaFragmentInjectorFactory).put(DoubleDateFragment.class, doubleDateFragmentInjectorFactory).put(FootballFragment.class, footballFragmentInjectorFactory)
                    .put(ActivateFragment.class, activateFragmentInjectorFactory).put(SpinnerFragment.class, spinnerFragmentInjectorFactory).put(NumberFragment.class, numberFragmentInjectorFactory)
                    .put(AllCybeeFragment.class, allCybeeFragmentInjectorFactory).put(com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class, homePostpaidFragmentInjectorFactory)
                    .put(HomeFragment.class, homePrepaidFragmentInjectorFactory).put(ServicesFragment.class, servicesFragmentInjectorFactory).put(OwnerFragment.class, ownerFragmentInjectorFactory)
                    .put(RewardsFragment.class, rewardsFragmentInjectorFactory).put(HistoryFragment.class, historyFragmentInjectorFactory).put(RedeemFragment.class, redeemFragmentInjectorFactory)
                    .put(AllServicesFragment.class, allServicesFragmentInjectorFactory).put(DeactivateFragment.class, deactivateFragmentInjectorFactory).put(SplashFragment.class, splashFragmentInjectorFactory)
                    .put(StoresFragment.class, storesFragmentInjectorFactory).put(MapFragment.class, mapFragmentInjectorFactory)
                    .put(com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment.class, digitCardTopUpFragmentInjectorFactory)
                    .put(TopUpFragment.class, topUpFragmentInjectorFactory).put(TopUpAnotherFragment.class, topUpAnotherFragmentInjectorFactory).put(WebFragment.class, webFragmentInjectorFactory)
                    .put(NewsFragment.class, newsFragmentInjectorFactory).put(TopUpManagerFragment.class, topUpManagerInjectorFactory).put(AnotherMethodFragment.class, anotherMethodInjectorFactory)
                    .put(DependentsFragment.class, dependentsInjectorFactory).put(GaltaRexFragment.class, galtaRexInjectorFactory)
                    .put(TopUpSettingsFragment.class, topUpSettingsInjectorFactory).build();
            // Built from the map just above, so it must follow that assignment.
            dispatchingFragmentInjector = DispatchingAndroidInjector_Factory.create(fragmentInjectorFactoryMap);
            // MapPresenter takes only permissionBehavior and adapter from the root component. Its
            // members injector is a no-op.
            mapPresenterProvider = MapPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.permissionBehavior,
                    DaggerApplicationComponent.this.adapter);
            // Must follow the dispatcher and presenter assignments, because it captures both
            // providers.
            mapFragmentMembersInjector = MapFragment_MembersInjector.create(dispatchingFragmentInjector, DaggerApplicationComponent.this.analytics, mapPresenterProvider);
        }

        private MapSubcomponentImpl(MapSubcomponentBuilder builder) {
            initialize(builder);
        }

        @Override
        public void inject(MapFragment fragment) {
            // Injects MapFragment's dispatcher, analytics and presenter fields.
            mapFragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Builder for the digit-card TopUpFragment subcomponent. seedInstance must be called with a
     * non-null fragment before build().
     */
    final class TopUpPostpaidFragmentBuilder extends FragmentModule_ContributeTopUpPostpaidFragment.TopUpFragmentSubcomponent.Builder {
        private com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment digitCardTopUpFragment;

        @Override
        public void seedInstance(com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment fragment) {
            // A null fragment is rejected here, so the check in build() only catches a missing
            // seedInstance call.
            Preconditions.checkNotNull(fragment);
            this.digitCardTopUpFragment = fragment;
        }

        @Override
        public FragmentModule_ContributeTopUpPostpaidFragment.TopUpFragmentSubcomponent build() {
            // If seedInstance was never called, build() fails with an IllegalStateException that
            // names the fragment class.
            if (digitCardTopUpFragment == null) {
                throw new IllegalStateException(com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment.class.getCanonicalName() + " must be set");
            }
            return new TopUpPostpaidSubcomponent(this);
        }
    }

    /**
     * Subcomponent that injects the digit-card TopUpFragment. It gets a dispatching injector for
     * child fragments, the analytics provider and a TopUpPresenter provider.
     */
    private final class TopUpPostpaidSubcomponent implements FragmentModule_ContributeTopUpPostpaidFragment.TopUpFragmentSubcomponent {

        /**
         * Wires the injector for the digit-card TopUpFragment. The builder argument is not read
         * here.
         */
        private void initialize(TopUpPostpaidFragmentBuilder builder) {
            // Each root builder is reused directly as the AndroidInjector.Factory for its fragment
            // class. The values are read from the enclosing component at construction time.
            // Because of that, the root must have initialised them first.
            contactFragmentFactory = DaggerApplicationComponent.this.contactFragmentSubcomponentBuilder;
            birthDateFragmentFactory = DaggerApplicationComponent.this.birthDateFragmentSubcomponentBuilder;
            cinemaFragmentFactory = DaggerApplicationComponent.this.cinemaFragmentSubcomponentBuilder;
            doubleDateFragmentFactory = DaggerApplicationComponent.this.doubleDateFragmentSubcomponentBuilder;
            footballFragmentFactory = DaggerApplicationComponent.this.footballFragmentSubcomponentBuilder;
            activateFragmentFactory = DaggerApplicationComponent.this.activateFragmentSubcomponentBuilder;
            spinnerFragmentFactory = DaggerApplicationComponent.this.spinnerFragmentSubcomponentBuilder;
            numberFragmentFactory = DaggerApplicationComponent.this.numberFragmentSubcomponentBuilder;
            allCybeeFragmentFactory = DaggerApplicationComponent.this.allCybeeFragmentSubcomponentBuilder;
            homePostpaidFragmentFactory = DaggerApplicationComponent.this.homePostpaidFragmentSubcomponentBuilder;
            homePrepaidFragmentFactory = DaggerApplicationComponent.this.homePrepaidFragmentSubcomponentBuilder;
            servicesFragmentFactory = DaggerApplicationComponent.this.servicesFragmentBuilder;
            ownerFragmentFactory = DaggerApplicationComponent.this.ownerFragmentBuilder;
            rewardsFragmentFactory = DaggerApplicationComponent.this.rewardsFragmentBuilder;
            historyFragmentFactory = DaggerApplicationComponent.this.historyFragmentBuilder;
            redeemFragmentFactory = DaggerApplicationComponent.this.redeemFragmentBuilder;
            allServicesFragmentFactory = DaggerApplicationComponent.this.allServicesFragmentBuilder;
            deactivateFragmentFactory = DaggerApplicationComponent.this.deactivateFragmentBuilder;
            splashFragmentFactory = DaggerApplicationComponent.this.splashFragmentBuilder;
            storesFragmentFactory = DaggerApplicationComponent.this.storesFragmentBuilder;
            mapFragmentFactory = DaggerApplicationComponent.this.mapFragmentSubcomponentBuilder;
            topUpDigitCardFragmentFactory = DaggerApplicationComponent.this.topUpPostpaidFragmentSubcomponentBuilder;
            topUpPrepaidFragmentFactory = DaggerApplicationComponent.this.topUpPrepaidFragmentSubcomponentBuilder;
            topUpAnotherFragmentFactory = DaggerApplicationComponent.this.topUpAnotherFragmentSubcomponentBuilder;
            webFragmentFactory = DaggerApplicationComponent.this.webFragmentSubcomponentBuilder;
            newsFragmentFactory = DaggerApplicationComponent.this.newsFragmentSubcomponentBuilder;
            topUpManagerFragmentFactory = DaggerApplicationComponent.this.topUpManagerFragmentSubcomponentBuilder;
            anotherMethodFragmentFactory = DaggerApplicationComponent.this.anotherMethodFragmentSubcomponentBuilder;
            dependentsFragmentFactory = DaggerApplicationComponent.this.dependentsFragmentSubcomponentBuilder;
            galtaRexFragmentFactory = DaggerApplicationComponent.this.galtaRexFragmentSubcomponentBuilder;
            topUpSettingsFragmentFactory = DaggerApplicationComponent.this.topUpSettingsFragmentSubcomponentBuilder;
            // Maps each fragment class to the factory that injects it. The capacity of 31 matches
            // the number of put calls, so adding or removing a fragment means changing both. There
            // are two HomeFragment classes and two TopUpFragment classes. The postpaid and
            // digit-card ones are written with full package names because the simple names
            // imported above refer to the prepaid ones. Mixing them up would send a fragment to
            // the wrong subcomponent.
            fragmentInjectorMap = MapProviderFactory.builder(31).put(ContactFragment.class, contactFragmentFactory).put(BirthDateFragment.class, birthDateFragmentFactory)
                    .put(CinemaFragment.class, cinemaFragmentFactory).put(DoubleDateFragment.class, doubleDateFragmentFactory).put(FootballFragment.class, footballFragmentFactory)
                    .put(ActivateFragment.class, activateFragmentFactory).put(SpinnerFragment.class, spinnerFragmentFactory).put(NumberFragment.class, numberFragmentFactory)
                    .put(AllCybeeFragment.class, allCybeeFragmentFactory).put(com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class, homePostpaidFragmentFactory)
                    .put(HomeFragment.class, homePrepaidFragmentFactory).put(ServicesFragment.class, servicesFragmentFactory).put(OwnerFragment.class, ownerFragmentFactory)
                    .put(RewardsFragment.class, rewardsFragmentFactory).put(HistoryFragment.class, historyFragmentFactory).put(RedeemFragment.class, redeemFragmentFactory)
                    .put(AllServicesFragment.class, allServicesFragmentFactory).put(DeactivateFragment.class, deactivateFragmentFactory).put(SplashFragment.class, splashFragmentFactory)
                    .put(StoresFragment.class, storesFragmentFactory).put(MapFragment.class, mapFragmentFactory)
                    .put(com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment.class, topUpDigitCardFragmentFactory)
                    .put(TopUpFragment.class, topUpPrepaidFragmentFactory).put(TopUpAnotherFragment.class, topUpAnotherFragmentFactory).put(WebFragment.class, webFragmentFactory)
                    .put(NewsFragment.class, newsFragmentFactory).put(TopUpManagerFragment.class, topUpManagerFragmentFactory).put(AnotherMethodFragment.class, anotherMethodFragmentFactory)
                    .put(DependentsFragment.class, dependentsFragmentFactory).put(GaltaRexFragment.class, galtaRexFragmentFactory)
                    .put(TopUpSettingsFragment.class, topUpSettingsFragmentFactory).build();
            // Fragments nested inside this fragment are injected through this dispatcher. It can
            // only serve classes that are keys in the map above. Any other fragment class has no
            // factory to dispatch to, so it cannot be injected this way.
            dispatchingInjector = DispatchingAndroidInjector_Factory.create(fragmentInjectorMap);
            // The presenter gets a no-op members injector, so it receives only its constructor
            // arguments. Those come from the root component's shared providers. Each call to get()
            // hands back whatever those providers hand back.
            topUpPresenter = com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpPresenter_Factory.create(MembersInjectors.noOp(),
                    DaggerApplicationComponent.this.dataSource, DaggerApplicationComponent.this.connection,
                    DaggerApplicationComponent.this.schedulerProvider, DaggerApplicationComponent.this.compositeDisposable,
                    DaggerApplicationComponent.this.calculateBehavior, DaggerApplicationComponent.this.topUpErrorFactory);
            // This must come last. It reads dispatchingInjector and topUpPresenter, and both are
            // assigned just above. Moving it earlier would capture null providers.
            membersInjector = com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment_MembersInjector.create(dispatchingInjector,
                    DaggerApplicationComponent.this.analytics, topUpPresenter);
        }

        /**
         * All wiring happens once, here. After construction, inject() only delegates.
         */
        private TopUpPostpaidSubcomponent(TopUpPostpaidFragmentBuilder builder) {
            initialize(builder);
        }

        @Override
        public void inject(com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment fragment) {
            // Fills in the fragment's injected fields: the child-fragment dispatcher, analytics
            // and the presenter.
            membersInjector.injectMembers(fragment);
        }
    }

  /**
   * Builder for the prepaid TopUpFragment, the one imported at the top of the file.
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
        // The message uses the prepaid class name. The postpaid builder reports the digit-card
        // class instead.
        throw new IllegalStateException(TopUpFragment.class.getCanonicalName() + " must be set");
      }
      return new TopUpPrepaidSubcomponent(this);
    }
  }

  /**
   * Injects a prepaid TopUpFragment. It needs a fragment dispatching injector of its own,
   * presumably for child fragments, a TopUpPresenter provider and the component's analytics
   * provider.
   */
  private final class TopUpPrepaidSubcomponent
      implements FragmentModule_ContributeTopUpPrepaidFragment.TopUpFragmentSubcomponent {
    private MembersInjector<TopUpFragment> membersInjector;

    private Provider<com.zenmemex.selfcare.ui.top_up.prepaid.TopUpPresenter> topUpPresenter;

    /**
     * The steps run in dependency order: factory fields first, then the map that captures them,
     * then the dispatching injector, the presenter and finally the members injector. Moving a step
     * earlier would capture fields that are still null.
     */
    private void initialize(final TopUpPrepaidFragmentBuilder builder) {
      // The raw Provider cast is required because a Provider of a specific subcomponent Builder is
      // not assignable to a Provider of AndroidInjector.Factory<? extends Fragment> under Java
      // generics. Each Builder is used here as that factory. The outer field's current value is
      // copied, so outer providers set after this point are not seen.
      contactFragmentFactory = (Provider) DaggerApplicationComponent.this.contactFragmentSubcomponentBuilder;
      birthDateFragmentFactory = (Provider) DaggerApplicationComponent.this.birthDateFragmentSubcomponentBuilder;
      cinemaFragmentFactory = (Provider) DaggerApplicationComponent.this.cinemaFragmentSubcomponentBuilder;
      doubleDateFragmentFactory = (Provider) DaggerApplicationComponent.this.doubleDateFragmentSubcomponentBuilder;
      footballFragmentFactory = (Provider) DaggerApplicationComponent.this.footballFragmentSubcomponentBuilder;
      activateFragmentFactory = (Provider) DaggerApplicationComponent.this.activateFragmentSubcomponentBuilder;
      spinnerFragmentFactory = (Provider) DaggerApplicationComponent.this.spinnerFragmentSubcomponentBuilder;
      numberFragmentFactory = (Provider) DaggerApplicationComponent.this.numberFragmentSubcomponentBuilder;
      allCybeeFragmentFactory = (Provider) DaggerApplicationComponent.this.allCybeeFragmentSubcomponentBuilder;
      homePostpaidFragmentFactory = (Provider) DaggerApplicationComponent.this.homePostpaidFragmentSubcomponentBuilder;
      homePrepaidFragmentFactory = (Provider) DaggerApplicationComponent.this.homePrepaidFragmentSubcomponentBuilder;
      servicesFragmentFactory = (Provider) DaggerApplicationComponent.this.servicesFragmentBuilder;
      ownerFragmentFactory = (Provider) DaggerApplicationComponent.this.ownerFragmentBuilder;
      rewardsFragmentFactory = (Provider) DaggerApplicationComponent.this.rewardsFragmentBuilder;
      historyFragmentFactory = (Provider) DaggerApplicationComponent.this.historyFragmentBuilder;
      redeemFragmentFactory = (Provider) DaggerApplicationComponent.this.redeemFragmentBuilder;
      allServicesFragmentFactory = (Provider) DaggerApplicationComponent.this.allServicesFragmentBuilder;
      deactivateFragmentFactory = (Provider) DaggerApplicationComponent.this.deactivateFragmentBuilder;
      splashFragmentFactory = (Provider) DaggerApplicationComponent.this.splashFragmentBuilder;
      storesFragmentFactory = (Provider) DaggerApplicationComponent.this.storesFragmentBuilder;
      mapFragmentFactory = (Provider) DaggerApplicationComponent.this.mapFragmentSubcomponentBuilder;
      // The key for this factory is the digit-card TopUpFragment class. Pairing it with the
      // prepaid class instead would make the wrong subcomponent inject that fragment.
      topUpDigitCardFragmentFactory = (Provider) DaggerApplicationComponent.this.topUpPostpaidFragmentSubcomponentBuilder;
      // Feeds the entry for the prepaid TopUpFragment, the fragment this subcomponent itself
      // injects. The same fragment class can therefore also be dispatched to from inside here.
      topUpPrepaidFragmentFactory = (Provider) DaggerApplicationComponent.this.topUpPrepaidFragmentSubcomponentBuilder;
      topUpAnotherFragmentFactory = (Provider) DaggerApplicationComponent.this.topUpAnotherFragmentSubcomponentBuilder;
      webFragmentFactory = (Provider) DaggerApplicationComponent.this.webFragmentSubcomponentBuilder;
      newsFragmentFactory = (Provider) DaggerApplicationComponent.this.newsFragmentSubcomponentBuilder;
      topUpManagerFragmentFactory = (Provider) DaggerApplicationComponent.this.topUpManagerFragmentSubcomponentBuilder;
      anotherMethodFragmentFactory = (Provider) DaggerApplicationComponent.this.anotherMethodFragmentSubcomponentBuilder;
      dependentsFragmentFactory = (Provider) DaggerApplicationComponent.this.dependentsFragmentSubcomponentBuilder;
      galtaRexFragmentFactory = (Provider) DaggerApplicationComponent.this.galtaRexFragmentSubcomponentBuilder;
      topUpSettingsFragmentFactory = (Provider) DaggerApplicationComponent.this.topUpSettingsFragmentSubcomponentBuilder;
      // Maps each fragment class to the builder of its injector subcomponent.
      fragmentInjectorMap = MapProviderFactory
          .<Class<? extends android.support.v4.app.Fragment>, AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>builder(31)
          .put(ContactFragment.class, contactFragmentFactory).put(BirthDateFragment.class, birthDateFragmentFactory)
          .put(CinemaFragment.class, cinemaFragmentFactory).put(DoubleDateFragment.class, doubleDateFragmentFactory)
          .put(FootballFragment.class, footballFragmentFactory)
          .put(ActivateFragment.class, activateFragmentFactory).put(SpinnerFragment.class, spinnerFragmentFactory)
          .put(NumberFragment.class, numberFragmentFactory)
          .put(AllCybeeFragment.class, allCybeeFragmentFactory)
          .put(com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class, homePostpaidFragmentFactory)
          .put(HomeFragment.class, homePrepaidFragmentFactory).put(ServicesFragment.class, servicesFragmentFactory)
          .put(OwnerFragment.class, ownerFragmentFactory)
          .put(RewardsFragment.class, rewardsFragmentFactory).put(HistoryFragment.class, historyFragmentFactory)
          .put(RedeemFragment.class, redeemFragmentFactory)
          .put(AllServicesFragment.class, allServicesFragmentFactory)
          .put(DeactivateFragment.class, deactivateFragmentFactory).put(SplashFragment.class, splashFragmentFactory)
          .put(StoresFragment.class, storesFragmentFactory).put(MapFragment.class, mapFragmentFactory)
          .put(com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment.class,
              topUpDigitCardFragmentFactory)
          .put(TopUpFragment.class, topUpPrepaidFragmentFactory)
          .put(TopUpAnotherFragment.class, topUpAnotherFragmentFactory).put(WebFragment.class, webFragmentFactory)
          .put(NewsFragment.class, newsFragmentFactory)
          .put(TopUpManagerFragment.class, topUpManagerFragmentFactory)
          .put(AnotherMethodFragment.class, anotherMethodFragmentFactory)
          .put(DependentsFragment.class, dependentsFragmentFactory)
          .put(GaltaRexFragment.class, galtaRexFragmentFactory)
          .put(TopUpSettingsFragment.class, topUpSettingsFragmentFactory).build();
      // Wraps the map so that a fragment is handed to the builder registered for its class. The
      // map is passed as a provider, so it is read when injection is requested, not at this point.
      dispatchingInjector = DispatchingAndroidInjector_Factory.create(fragmentInjectorMap);
      // The presenter's members injector is a no-op, so the presenter receives its dependencies
      // only through the factory's constructor arguments. The argument order must match the
      // parameter order of TopUpPresenter_Factory.create.
      topUpPresenter = com.zenmemex.selfcare.ui.top_up.prepaid.TopUpPresenter_Factory.create(MembersInjectors.noOp(),
          DaggerApplicationComponent.this.dataSource, DaggerApplicationComponent.this.connection,
          DaggerApplicationComponent.this.schedulerProvider, DaggerApplicationComponent.this.compositeDisposable,
          DaggerApplicationComponent.this.calculateBehavior, DaggerApplicationComponent.this.topUpErrorFactory,
          DaggerApplicationComponent.this.accountRepository);

      // Created last because it takes the dispatching injector and presenter providers built
      // above. The argument order must match TopUpFragment_MembersInjector.create.
      this.membersInjector =
          TopUpFragment_MembersInjector.create(dispatchingInjector, DaggerApplicationComponent.this.analytics,
              topUpPresenter);
    }

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> contactFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> birthDateFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> cinemaFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> doubleDateFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> footballFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> activateFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> spinnerFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> numberFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> allCybeeFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> homePostpaidFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> homePrepaidFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> servicesFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> ownerFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> rewardsFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> historyFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> redeemFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> allServicesFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> deactivateFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> splashFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> storesFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> mapFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpDigitCardFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpPrepaidFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpAnotherFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> webFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> newsFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpManagerFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> anotherMethodFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> dependentsFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> galtaRexFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpSettingsFragmentFactory;
    private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>> fragmentInjectorMap;
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> dispatchingInjector;

    /**
     * All wiring runs once, here. A new subcomponent, with its own map and dispatching injector,
     * is created for every build() call.
     */
    private TopUpPrepaidSubcomponent(TopUpPrepaidFragmentBuilder builder) {
      initialize(builder);
    }

    /**
     * Fills the fragment's injected members from the providers prepared in initialize(). It does
     * not create the fragment.
     */
    @Override
    public void inject(TopUpFragment fragment) {
      // Relies on initialize() having assigned membersInjector in the constructor. Injecting
      // before construction finishes is not possible from outside the class.
      membersInjector.injectMembers(fragment);
    }
  }

  /**
   * Builder for TopUpAnotherFragment. A null seed or a missing seed fails the same way as in the
   * other builders.
   */
  final class TopUpAnotherBuilder
      extends FragmentModule_ContributeTopUpAnotherFragment.TopUpAnotherFragmentSubcomponent
          .Builder {
    private TopUpAnotherFragment fragment;

    @Override
    public void seedInstance(TopUpAnotherFragment instance) {
      Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }

    @Override
    public FragmentModule_ContributeTopUpAnotherFragment.TopUpAnotherFragmentSubcomponent build() {
      if (fragment == null) {
        throw new IllegalStateException(TopUpAnotherFragment.class.getCanonicalName() + " must be set");
      }
      return new TopUpAnotherSubcomponent(this);
    }
  }

  /**
   * Injector for TopUpAnotherFragment, created from a seeded TopUpAnotherBuilder.
   */
  private final class TopUpAnotherSubcomponent
      implements FragmentModule_ContributeTopUpAnotherFragment.TopUpAnotherFragmentSubcomponent {
    private MembersInjector<TopUpAnotherFragment> membersInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> contactFragmentFactory;

    /**
     * The builder has already checked that a fragment was seeded, so construction only wires the
     * providers.
     */
    private TopUpAnotherSubcomponent(TopUpAnotherBuilder builder) {
      initialize(builder);
    }

    /**
     * Delegates all field injection for TopUpAnotherFragment to the members injector.
     */
    @Override
    public void inject(TopUpAnotherFragment fragment) {
      membersInjector.injectMembers(fragment);
    }
  }

  private final class WebFragmentSubcomponentImpl implements FragmentModule_ContributeWebFragment.WebFragmentSubcomponent {
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> injectorFactory;
  }

  /**
   * Builder for the NewsFragment subcomponent. Seeding is required before build().
   */
  final class NewsFragmentSubcomponentBuilder extends FragmentModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder {
    private NewsFragment newsFragment;

    /**
     * Null is rejected, and the last seeded fragment is kept.
     */
    @Override
    public void seedInstance(NewsFragment instance) {
      Preconditions.checkNotNull(instance);
      this.newsFragment = (NewsFragment) instance;
    }

    /**
     * Requires a prior seedInstance, otherwise IllegalStateException is thrown.
     */
    @Override
    public FragmentModule_ContributeNewsFragment.NewsFragmentSubcomponent build() {
      if (newsFragment == null) {
        throw new IllegalStateException(NewsFragment.class.getCanonicalName() + " must be set");
      }
      return new NewsFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for one NewsFragment. It carries the same 31-entry fragment injector map as the
   * top-up manager subcomponent, plus a NewsPresenter provider.
   */
  private final class NewsFragmentSubcomponentImpl implements FragmentModule_ContributeNewsFragment.NewsFragmentSubcomponent {
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpManagerFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> anotherMethodFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> dependentsFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> galtaRexFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpSettingsFragmentInjectorFactory;

    private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>> fragmentInjectorMap;

    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> dispatchingInjector;

    private Provider<NewsPresenter> newsPresenterProvider;

    private MembersInjector<NewsFragment> newsFragmentMembersInjector;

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

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> postpaidTopUpFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> prepaidTopUpFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpAnotherFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> webFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> newsFragmentInjectorFactory;

    /**
     * Same wiring as TopUpManagerFragmentSubcomponentImpl.initialize: the fields are filled first,
     * then the 31-entry map is built from them. The two maps must list the same fragment classes,
     * or a fragment will inject under one parent fragment and fail under the other.
     */
    private void initialize(final NewsFragmentSubcomponentBuilder builder) {
      this.contactFragmentInjectorFactory = contactFragmentSubcomponentBuilder;
      this.birthDateFragmentInjectorFactory = birthDateFragmentSubcomponentBuilder;
      this.cinemaFragmentInjectorFactory = cinemaFragmentSubcomponentBuilder;
      this.doubleDateFragmentInjectorFactory = doubleDateFragmentSubcomponentBuilder;
      this.footballFragmentInjectorFactory = footballFragmentSubcomponentBuilder;
      this.activateFragmentInjectorFactory = activateFragmentSubcomponentBuilder;
      this.spinnerFragmentInjectorFactory = spinnerFragmentSubcomponentBuilder;
      this.numberFragmentInjectorFactory = numberFragmentSubcomponentBuilder;
      this.allCybeeFragmentInjectorFactory = allCybeeFragmentSubcomponentBuilder;
      this.postpaidHomeFragmentInjectorFactory = homePostpaidFragmentSubcomponentBuilder;
      this.prepaidHomeFragmentInjectorFactory = homePrepaidFragmentSubcomponentBuilder;
      this.servicesFragmentInjectorFactory = servicesFragmentBuilder;
      this.ownerFragmentInjectorFactory = ownerFragmentBuilder;
      this.rewardsFragmentInjectorFactory = rewardsFragmentBuilder;
      this.historyFragmentInjectorFactory = historyFragmentBuilder;
      // Raw cast for the same reason as in the TopUpManagerFragment subcomponent: the declared
      // provider type differs from the field's factory type.
      this.redeemFragmentInjectorFactory = (Provider) redeemFragmentBuilder;
      this.allServicesFragmentInjectorFactory = allServicesFragmentBuilder;
      this.deactivateFragmentInjectorFactory = deactivateFragmentBuilder;
      this.splashFragmentInjectorFactory = splashFragmentBuilder;
      this.storesFragmentInjectorFactory = storesFragmentBuilder;
      this.mapFragmentInjectorFactory = mapFragmentSubcomponentBuilder;
      this.postpaidTopUpFragmentInjectorFactory = topUpPostpaidFragmentSubcomponentBuilder;
      this.prepaidTopUpFragmentInjectorFactory = topUpPrepaidFragmentSubcomponentBuilder;
      this.topUpAnotherFragmentInjectorFactory = topUpAnotherFragmentSubcomponentBuilder;
      this.webFragmentInjectorFactory = webFragmentSubcomponentBuilder;
      this.newsFragmentInjectorFactory = newsFragmentSubcomponentBuilder;
      // Outer-instance providers are shared with every other fragment subcomponent built from this
      // component.
      this.topUpManagerFragmentInjectorFactory = DaggerApplicationComponent.this.topUpManagerFragmentSubcomponentBuilder;
      this.anotherMethodFragmentInjectorFactory = DaggerApplicationComponent.this.anotherMethodFragmentSubcomponentBuilder;
      this.dependentsFragmentInjectorFactory = DaggerApplicationComponent.this.dependentsFragmentSubcomponentBuilder;
      this.galtaRexFragmentInjectorFactory = DaggerApplicationComponent.this.galtaRexFragmentSubcomponentBuilder;
      this.topUpSettingsFragmentInjectorFactory = DaggerApplicationComponent.this.topUpSettingsFragmentSubcomponentBuilder;
      MapProviderFactory.Builder<Class<? extends android.support.v4.app.Fragment>, AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> mapBuilder = MapProviderFactory.builder(31);
      mapBuilder.put(ContactFragment.class, contactFragmentInjectorFactory);
      mapBuilder.put(BirthDateFragment.class, birthDateFragmentInjectorFactory);
      mapBuilder.put(CinemaFragment.class, cinemaFragmentInjectorFactory);
      mapBuilder.put(DoubleDateFragment.class, doubleDateFragmentInjectorFactory);
      mapBuilder.put(FootballFragment.class, footballFragmentInjectorFactory);
      mapBuilder.put(ActivateFragment.class, activateFragmentInjectorFactory);
      mapBuilder.put(SpinnerFragment.class, spinnerFragmentInjectorFactory);
      mapBuilder.put(NumberFragment.class, numberFragmentInjectorFactory);
      mapBuilder.put(AllCybeeFragment.class, allCybeeFragmentInjectorFactory);
      // Postpaid and prepaid HomeFragment are separate Class keys despite the shared simple name.
      mapBuilder.put(com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class, postpaidHomeFragmentInjectorFactory);
      mapBuilder.put(HomeFragment.class, prepaidHomeFragmentInjectorFactory);
      mapBuilder.put(ServicesFragment.class, servicesFragmentInjectorFactory);
      mapBuilder.put(OwnerFragment.class, ownerFragmentInjectorFactory);
      mapBuilder.put(RewardsFragment.class, rewardsFragmentInjectorFactory);
      mapBuilder.put(HistoryFragment.class, historyFragmentInjectorFactory);
      mapBuilder.put(RedeemFragment.class, redeemFragmentInjectorFactory);
      mapBuilder.put(AllServicesFragment.class, allServicesFragmentInjectorFactory);
      mapBuilder.put(DeactivateFragment.class, deactivateFragmentInjectorFactory);
      mapBuilder.put(SplashFragment.class, splashFragmentInjectorFactory);
      mapBuilder.put(StoresFragment.class, storesFragmentInjectorFactory);
      mapBuilder.put(MapFragment.class, mapFragmentInjectorFactory);
      // Digit-card TopUpFragment and prepaid TopUpFragment share a simple name but are separate
      // keys, as in the TopUpManagerFragment subcomponent map.
      mapBuilder.put(com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment.class, postpaidTopUpFragmentInjectorFactory);
      mapBuilder.put(TopUpFragment.class, prepaidTopUpFragmentInjectorFactory);
      mapBuilder.put(TopUpAnotherFragment.class, topUpAnotherFragmentInjectorFactory);
      mapBuilder.put(WebFragment.class, webFragmentInjectorFactory);
      mapBuilder.put(NewsFragment.class, newsFragmentInjectorFactory);
      mapBuilder.put(TopUpManagerFragment.class, topUpManagerFragmentInjectorFactory);
      mapBuilder.put(AnotherMethodFragment.class, anotherMethodFragmentInjectorFactory);
      mapBuilder.put(DependentsFragment.class, dependentsFragmentInjectorFactory);
      mapBuilder.put(GaltaRexFragment.class, galtaRexFragmentInjectorFactory);
      mapBuilder.put(TopUpSettingsFragment.class, topUpSettingsFragmentInjectorFactory);
      this.fragmentInjectorMap = mapBuilder.build();
      // Lookups go by the fragment's concrete class against the map just built.
      this.dispatchingInjector = DispatchingAndroidInjector_Factory.create(fragmentInjectorMap);
      // As with the top-up presenter, noOp leaves NewsPresenter without member injection.
      // newsRepositoryProvider is the one extra dependency this presenter takes beyond the shared
      // four.
      this.newsPresenterProvider = NewsPresenter_Factory.create(MembersInjectors.<NewsPresenter>noOp(), repositoryProvider, schedulerProvider, preferencesProvider, resourcesProvider, newsRepositoryProvider);
      // The argument order must match NewsFragment_MembersInjector.create: dispatching injector,
      // framework fragment injector, then presenter provider.
      this.newsFragmentMembersInjector = NewsFragment_MembersInjector.create(dispatchingInjector, frameworkFragmentInjectorProvider, newsPresenterProvider);
    }

    /**
     * A new map and presenter provider are built for each subcomponent instance, once per build().
     */
    private NewsFragmentSubcomponentImpl(NewsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Relies on initialize having set newsFragmentMembersInjector in the constructor.
     */
    @Override
    public void inject(NewsFragment newsFragment) {
      newsFragmentMembersInjector.injectMembers(newsFragment);
    }
  }

  /**
   * Builder for the TopUpManagerFragment subcomponent. Seeding is required before build().
   */
  final class TopUpManagerFragmentSubcomponentBuilder extends FragmentModule_ContributeTopUpManagerFragment.TopUpManagerFragmentSubcomponent.Builder {
    private TopUpManagerFragment topUpManagerFragment;

    /**
     * Null is rejected, and repeated seeding overwrites.
     */
    @Override
    public void seedInstance(TopUpManagerFragment instance) {
      Preconditions.checkNotNull(instance);
      this.topUpManagerFragment = (TopUpManagerFragment) instance;
    }

    /**
     * Throws IllegalStateException unless seedInstance ran first. On success the subcomponent
     * wires the full fragment injector map.
     */
    @Override
    public FragmentModule_ContributeTopUpManagerFragment.TopUpManagerFragmentSubcomponent build() {
      if (topUpManagerFragment == null) {
        throw new IllegalStateException(TopUpManagerFragment.class.getCanonicalName() + " must be set");
      }
      return new TopUpManagerFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for one TopUpManagerFragment. It holds its own copy of the fragment injector map,
   * so child fragments of this fragment can be injected through it.
   */
  private final class TopUpManagerFragmentSubcomponentImpl implements FragmentModule_ContributeTopUpManagerFragment.TopUpManagerFragmentSubcomponent {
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

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> postpaidTopUpFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> prepaidTopUpFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpAnotherFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> webFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> newsFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpManagerFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> anotherMethodFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> dependentsFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> galtaRexFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpSettingsFragmentInjectorFactory;

    private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>> fragmentInjectorMap;

    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> dispatchingInjector;

    private Provider<TopUpManagerPresenter> topUpManagerPresenterProvider;

    private MembersInjector<TopUpManagerFragment> topUpManagerFragmentMembersInjector;

    /**
     * Copies each outer fragment injector factory into a local field, then builds the
     * class-to-factory map from those fields. All the assignments must run before the puts,
     * because each put reads the field's value at that moment. A put placed earlier would register
     * null.
     */
    private void initialize(final TopUpManagerFragmentSubcomponentBuilder builder) {
      this.contactFragmentInjectorFactory = contactFragmentSubcomponentBuilder;
      this.birthDateFragmentInjectorFactory = birthDateFragmentSubcomponentBuilder;
      this.cinemaFragmentInjectorFactory = cinemaFragmentSubcomponentBuilder;
      this.doubleDateFragmentInjectorFactory = doubleDateFragmentSubcomponentBuilder;
      this.footballFragmentInjectorFactory = footballFragmentSubcomponentBuilder;
      this.activateFragmentInjectorFactory = activateFragmentSubcomponentBuilder;
      this.spinnerFragmentInjectorFactory = spinnerFragmentSubcomponentBuilder;
      this.numberFragmentInjectorFactory = numberFragmentSubcomponentBuilder;
      this.allCybeeFragmentInjectorFactory = allCybeeFragmentSubcomponentBuilder;
      this.postpaidHomeFragmentInjectorFactory = homePostpaidFragmentSubcomponentBuilder;
      this.prepaidHomeFragmentInjectorFactory = homePrepaidFragmentSubcomponentBuilder;
      this.servicesFragmentInjectorFactory = servicesFragmentBuilder;
      this.ownerFragmentInjectorFactory = ownerFragmentBuilder;
      this.rewardsFragmentInjectorFactory = rewardsFragmentBuilder;
      this.historyFragmentInjectorFactory = historyFragmentBuilder;
      // redeemFragmentBuilder is declared as a provider of the RedeemFragment subcomponent
      // builder, not of AndroidInjector.Factory. The raw cast lets it sit in a field of the
      // factory type. Nothing checks the element type here, so a mismatch would only surface when
      // the provider is used.
      this.redeemFragmentInjectorFactory = (Provider) redeemFragmentBuilder;
      this.allServicesFragmentInjectorFactory = allServicesFragmentBuilder;
      this.deactivateFragmentInjectorFactory = deactivateFragmentBuilder;
      this.splashFragmentInjectorFactory = splashFragmentBuilder;
      this.storesFragmentInjectorFactory = storesFragmentBuilder;
      this.mapFragmentInjectorFactory = mapFragmentSubcomponentBuilder;
      this.postpaidTopUpFragmentInjectorFactory = topUpPostpaidFragmentSubcomponentBuilder;
      this.prepaidTopUpFragmentInjectorFactory = topUpPrepaidFragmentSubcomponentBuilder;
      this.topUpAnotherFragmentInjectorFactory = topUpAnotherFragmentSubcomponentBuilder;
      this.webFragmentInjectorFactory = webFragmentSubcomponentBuilder;
      this.newsFragmentInjectorFactory = newsFragmentSubcomponentBuilder;
      // Outer fields are named explicitly through DaggerApplicationComponent.this. The
      // top-up-manager-related providers come from the enclosing component instance, which
      // outlives this subcomponent.
      this.topUpManagerFragmentInjectorFactory = DaggerApplicationComponent.this.topUpManagerFragmentSubcomponentBuilder;
      this.anotherMethodFragmentInjectorFactory = DaggerApplicationComponent.this.anotherMethodFragmentSubcomponentBuilder;
      this.dependentsFragmentInjectorFactory = DaggerApplicationComponent.this.dependentsFragmentSubcomponentBuilder;
      this.galtaRexFragmentInjectorFactory = DaggerApplicationComponent.this.galtaRexFragmentSubcomponentBuilder;
      this.topUpSettingsFragmentInjectorFactory = DaggerApplicationComponent.this.topUpSettingsFragmentSubcomponentBuilder;
      // The capacity of 31 matches the 31 put calls below. Adding or removing a fragment entry
      // means changing this number to match the new count of puts.
      MapProviderFactory.Builder<Class<? extends android.support.v4.app.Fragment>, AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> mapBuilder = MapProviderFactory.builder(31);
      mapBuilder.put(ContactFragment.class, contactFragmentInjectorFactory);
      mapBuilder.put(BirthDateFragment.class, birthDateFragmentInjectorFactory);
      mapBuilder.put(CinemaFragment.class, cinemaFragmentInjectorFactory);
      mapBuilder.put(DoubleDateFragment.class, doubleDateFragmentInjectorFactory);
      mapBuilder.put(FootballFragment.class, footballFragmentInjectorFactory);
      mapBuilder.put(ActivateFragment.class, activateFragmentInjectorFactory);
      mapBuilder.put(SpinnerFragment.class, spinnerFragmentInjectorFactory);
      mapBuilder.put(NumberFragment.class, numberFragmentInjectorFactory);
      mapBuilder.put(AllCybeeFragment.class, allCybeeFragmentInjectorFactory);
      // This key and the HomeFragment key below are different classes with the same simple name,
      // one from the postpaid package and one from the prepaid import. Keys are Class objects, so
      // the two entries stay distinct. Merging the imports would collapse them into one key.
      mapBuilder.put(com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class, postpaidHomeFragmentInjectorFactory);
      mapBuilder.put(HomeFragment.class, prepaidHomeFragmentInjectorFactory);
      mapBuilder.put(ServicesFragment.class, servicesFragmentInjectorFactory);
      mapBuilder.put(OwnerFragment.class, ownerFragmentInjectorFactory);
      mapBuilder.put(RewardsFragment.class, rewardsFragmentInjectorFactory);
      mapBuilder.put(HistoryFragment.class, historyFragmentInjectorFactory);
      mapBuilder.put(RedeemFragment.class, redeemFragmentInjectorFactory);
      mapBuilder.put(AllServicesFragment.class, allServicesFragmentInjectorFactory);
      mapBuilder.put(DeactivateFragment.class, deactivateFragmentInjectorFactory);
      mapBuilder.put(SplashFragment.class, splashFragmentInjectorFactory);
      mapBuilder.put(StoresFragment.class, storesFragmentInjectorFactory);
      mapBuilder.put(MapFragment.class, mapFragmentInjectorFactory);
      // The fully qualified name keeps this digit-card TopUpFragment apart from the imported
      // prepaid TopUpFragment on the next put. Each key is its own Class, so each maps to its own
      // factory.
      mapBuilder.put(com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment.class, postpaidTopUpFragmentInjectorFactory);
      mapBuilder.put(TopUpFragment.class, prepaidTopUpFragmentInjectorFactory);
      mapBuilder.put(TopUpAnotherFragment.class, topUpAnotherFragmentInjectorFactory);
      mapBuilder.put(WebFragment.class, webFragmentInjectorFactory);
      mapBuilder.put(NewsFragment.class, newsFragmentInjectorFactory);
      mapBuilder.put(TopUpManagerFragment.class, topUpManagerFragmentInjectorFactory);
      mapBuilder.put(AnotherMethodFragment.class, anotherMethodFragmentInjectorFactory);
      mapBuilder.put(DependentsFragment.class, dependentsFragmentInjectorFactory);
      mapBuilder.put(GaltaRexFragment.class, galtaRexFragmentInjectorFactory);
      mapBuilder.put(TopUpSettingsFragment.class, topUpSettingsFragmentInjectorFactory);
      this.fragmentInjectorMap = mapBuilder.build();
      // The dispatching injector looks up the map by the concrete class of the fragment being
      // injected. A fragment whose class is not a key here cannot be injected through this
      // injector.
      this.dispatchingInjector = DispatchingAndroidInjector_Factory.create(fragmentInjectorMap);
      // noOp means the presenter gets no member injection after construction. Everything it needs
      // must come through these constructor providers, in this order: repository, scheduler,
      // preferences, resources.
      this.topUpManagerPresenterProvider = TopUpManagerPresenter_Factory.create(MembersInjectors.<TopUpManagerPresenter>noOp(), repositoryProvider, schedulerProvider, preferencesProvider, resourcesProvider);
      // The fragment receives the support-fragment dispatching injector, the framework fragment
      // injector and a presenter provider. The argument order must match
      // TopUpManagerFragment_MembersInjector.create.
      this.topUpManagerFragmentMembersInjector = TopUpManagerFragment_MembersInjector.create(dispatchingInjector, frameworkFragmentInjectorProvider, topUpManagerPresenterProvider);
    }

    /**
     * Every build() creates a new instance, and initialize rebuilds the whole provider map each
     * time. The cost grows with the number of map entries.
     */
    private TopUpManagerFragmentSubcomponentImpl(TopUpManagerFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Injection is delegated entirely to the members injector prepared in initialize. Calling
     * inject before construction finishes is impossible, because initialize runs inside the
     * constructor.
     */
    @Override
    public void inject(TopUpManagerFragment topUpManagerFragment) {
      topUpManagerFragmentMembersInjector.injectMembers(topUpManagerFragment);
    }
  }

  /**
   * Builder for the AnotherMethodFragment subcomponent. A null seed is rejected immediately, and a
   * missing seed is rejected at build().
   */
  final class AnotherMethodFragmentSubcomponentBuilder extends FragmentModule_ContributeAnotherMethodFragment.AnotherMethodFragmentSubcomponent.Builder {
    private AnotherMethodFragment seedInstance;

    @Override
    public void seedInstance(AnotherMethodFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeAnotherMethodFragment.AnotherMethodFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AnotherMethodFragment.class.getCanonicalName() + " must be set");
      }
      return new AnotherMethodFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent that injects a single AnotherMethodFragment. It holds its own copy of every
   * fragment builder provider, so its dispatching injector covers the same 31 fragment types.
   */
  private final class AnotherMethodFragmentSubcomponentImpl implements FragmentModule_ContributeAnotherMethodFragment.AnotherMethodFragmentSubcomponent {
    private AnotherMethodFragmentSubcomponentImpl(AnotherMethodFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>> fragmentInjectorFactoryMapOfClassOfAndProviderOfFactoryOf6;

    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> dispatchingAndroidInjectorOfFragmentProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> contactFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> birthDateFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> cinemaFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> doubleDateFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> footballFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> activateFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> spinnerFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> numberFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> allCybeeFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> homeFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> homeFragmentSubcomponentBuilderProvider2;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> servicesFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> ownerFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> rewardsFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> historyFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> redeemFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> allServicesFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> deactivateFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> splashFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> storesFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> mapFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpFragmentSubcomponentBuilderProvider2;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpAnotherFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> webFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> newsFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpManagerFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> anotherMethodFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> dependentsFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> galtaRexFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpSettingsFragmentSubcomponentBuilderProvider;

    private Provider<AnotherMethodPresenter> anotherMethodPresenterProvider;

    private MembersInjector<AnotherMethodFragment> anotherMethodFragmentMembersInjector;

    /**
     * The map, the dispatching injector and the members injector each depend on fields set earlier
     * in this method, so the order of assignments must be kept.
     */
    private void initialize(final AnotherMethodFragmentSubcomponentBuilder builder) {
      this.contactFragmentSubcomponentBuilderProvider = DaggerApplicationComponent.this.contactFragmentSubcomponentBuilderProvider;
      this.birthDateFragmentSubcomponentBuilderProvider = DaggerApplicationComponent.this.birthDateFragmentSubcomponentBuilderProvider;
      this.cinemaFragmentSubcomponentBuilderProvider = DaggerApplicationComponent.this.cinemaFragmentSubcomponentBuilderProvider;
      this.doubleDateFragmentSubcomponentBuilderProvider = DaggerApplicationComponent.this.doubleDateFragmentSubcomponentBuilderProvider;
      this.footballFragmentSubcomponentBuilderProvider = DaggerApplicationComponent.this.footballFragmentSubcomponentBuilderProvider;
      this.activateFragmentSubcomponentBuilderProvider = DaggerApplicationComponent.this.activateFragmentSubcomponentBuilderProvider;
      this.spinnerFragmentSubcomponentBuilderProvider = DaggerApplicationComponent.this.spinnerFragmentSubcomponentBuilderProvider;
      this.numberFragmentSubcomponentBuilderProvider = DaggerApplicationComponent.this.numberFragmentSubcomponentBuilderProvider;
      this.allCybeeFragmentSubcomponentBuilderProvider = DaggerApplicationComponent.this.allCybeeFragmentSubcomponentBuilderProvider;
      // The unsuffixed field takes the postpaid HomeFragment and the "2" field takes the prepaid
      // one, matching the keys used in the map below.
      this.homeFragmentSubcomponentBuilderProvider = DaggerApplicationComponent.this.homePostpaidFragmentSubcomponentBuilderProvider;
      this.homeFragmentSubcomponentBuilderProvider2 = DaggerApplicationComponent.this.homePrepaidFragmentSubcomponentBuilderProvider;
      this.servicesFragmentBuilderProvider = DaggerApplicationComponent.this.servicesFragmentBuilderProvider;
      this.ownerFragmentBuilderProvider = DaggerApplicationComponent.this.ownerFragmentBuilderProvider;
      this.rewardsFragmentBuilderProvider = DaggerApplicationComponent.this.rewardsFragmentBuilderProvider;
      this.historyFragmentBuilderProvider = DaggerApplicationComponent.this.historyFragmentBuilderProvider;
      this.redeemFragmentBuilderProvider = DaggerApplicationComponent.this.redeemFragmentBuilderProvider;
      this.allServicesFragmentBuilderProvider = DaggerApplicationComponent.this.allServicesFragmentBuilderProvider;
      this.deactivateFragmentBuilderProvider = DaggerApplicationComponent.this.deactivateFragmentBuilderProvider;
      this.splashFragmentBuilderProvider = DaggerApplicationComponent.this.splashFragmentBuilderProvider;
      this.storesFragmentBuilderProvider = DaggerApplicationComponent.this.storesFragmentBuilderProvider;
      this.mapFragmentSubcomponentBuilderProvider = DaggerApplicationComponent.this.mapFragmentSubcomponentBuilderProvider;
      // The unsuffixed field takes the postpaid digit-card TopUpFragment and the "2" field takes
      // the prepaid TopUpFragment.
      this.topUpFragmentSubcomponentBuilderProvider = DaggerApplicationComponent.this.topUpPostpaidFragmentSubcomponentBuilderProvider;
      this.topUpFragmentSubcomponentBuilderProvider2 = DaggerApplicationComponent.this.topUpPrepaidFragmentSubcomponentBuilderProvider;
      this.topUpAnotherFragmentSubcomponentBuilderProvider = DaggerApplicationComponent.this.topUpAnotherFragmentSubcomponentBuilderProvider;
      this.webFragmentSubcomponentBuilderProvider = DaggerApplicationComponent.this.webFragmentSubcomponentBuilderProvider;
      this.newsFragmentSubcomponentBuilderProvider = DaggerApplicationComponent.this.newsFragmentSubcomponentBuilderProvider;
      this.topUpManagerFragmentSubcomponentBuilderProvider = DaggerApplicationComponent.this.topUpManagerFragmentSubcomponentBuilderProvider;
      this.anotherMethodFragmentSubcomponentBuilderProvider = DaggerApplicationComponent.this.anotherMethodFragmentSubcomponentBuilderProvider;
      this.dependentsFragmentSubcomponentBuilderProvider = DaggerApplicationComponent.this.dependentsFragmentSubcomponentBuilderProvider;
      this.galtaRexFragmentSubcomponentBuilderProvider = DaggerApplicationComponent.this.galtaRexFragmentSubcomponentBuilderProvider;
      this.topUpSettingsFragmentSubcomponentBuilderProvider = DaggerApplicationComponent.this.topUpSettingsFragmentSubcomponentBuilderProvider;
      // Must list the same 31 fragment classes as the component's other fragment maps. The
      // capacity 31 equals the number of put() calls, and any fragment class omitted here cannot
      // be injected from within this subcomponent.
      this.fragmentInjectorFactoryMapOfClassOfAndProviderOfFactoryOf6 = MapProviderFactory.<Class<? extends android.support.v4.app.Fragment>, AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>builder(31).put(ContactFragment.class, contactFragmentSubcomponentBuilderProvider).put(BirthDateFragment.class, birthDateFragmentSubcomponentBuilderProvider).put(CinemaFragment.class, cinemaFragmentSubcomponentBuilderProvider).put(DoubleDateFragment.class, doubleDateFragmentSubcomponentBuilderProvider).put(FootballFragment.class, footballFragmentSubcomponentBuilderProvider).put(ActivateFragment.class, activateFragmentSubcomponentBuilderProvider).put(SpinnerFragment.class, spinnerFragmentSubcomponentBuilderProvider).put(NumberFragment.class, numberFragmentSubcomponentBuilderProvider).put(AllCybeeFragment.class, allCybeeFragmentSubcomponentBuilderProvider).put(com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class, homeFragmentSubcomponentBuilderProvider).put(HomeFragment.class, homeFragmentSubcomponentBuilderProvider2).put(ServicesFragment.class, servicesFragmentBuilderProvider).put(OwnerFragment.class, ownerFragmentBuilderProvider).put(RewardsFragment.class, rewardsFragmentBuilderProvider).put(HistoryFragment.class, historyFragmentBuilderProvider).put(RedeemFragment.class, redeemFragmentBuilderProvider).put(AllServicesFragment.class, allServicesFragmentBuilderProvider).put(DeactivateFragment.class, deactivateFragmentBuilderProvider).put(SplashFragment.class, splashFragmentBuilderProvider).put(StoresFragment.class, storesFragmentBuilderProvider).put(MapFragment.class, mapFragmentSubcomponentBuilderProvider).put(com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment.class, topUpFragmentSubcomponentBuilderProvider).put(TopUpFragment.class, topUpFragmentSubcomponentBuilderProvider2).put(TopUpAnotherFragment.class, topUpAnotherFragmentSubcomponentBuilderProvider).put(WebFragment.class, webFragmentSubcomponentBuilderProvider).put(NewsFragment.class, newsFragmentSubcomponentBuilderProvider).put(TopUpManagerFragment.class, topUpManagerFragmentSubcomponentBuilderProvider).put(AnotherMethodFragment.class, anotherMethodFragmentSubcomponentBuilderProvider).put(DependentsFragment.class, dependentsFragmentSubcomponentBuilderProvider).put(GaltaRexFragment.class, galtaRexFragmentSubcomponentBuilderProvider).put(TopUpSettingsFragment.class, topUpSettingsFragmentSubcomponentBuilderProvider).build();
      // Child fragments of AnotherMethodFragment are resolved through this injector by their exact
      // class.
      this.dispatchingAndroidInjectorOfFragmentProvider = DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>create(fragmentInjectorFactoryMapOfClassOfAndProviderOfFactoryOf6);
      // Same construction as the dependents presenter: no field injection, and the four shared
      // providers from the enclosing component are passed in constructor order.
      this.anotherMethodPresenterProvider = AnotherMethodPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.dataSourceProvider, DaggerApplicationComponent.this.connectionProvider, DaggerApplicationComponent.this.schedulerProvider, DaggerApplicationComponent.this.compositeDisposableProvider);
      // The parameter order is fixed by the members injector: fragment injector, analytics, then
      // presenter.
      this.anotherMethodFragmentMembersInjector = AnotherMethodFragment_MembersInjector.create(dispatchingAndroidInjectorOfFragmentProvider, DaggerApplicationComponent.this.analyticsProvider, anotherMethodPresenterProvider);
    }

    @Override
    public void inject(AnotherMethodFragment fragment) {
      // Assumes initialize() has already populated the members injector, which the constructor
      // guarantees.
      anotherMethodFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Builder for the DependentsFragment subcomponent. build() fails if the fragment was never
   * seeded.
   */
  final class DependentsFragmentBuilder extends FragmentModule_ContributeDependentsFragment.DependentsFragmentSubcomponent.Builder {
    private DependentsFragment seedInstance;

    @Override
    public void seedInstance(DependentsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeDependentsFragment.DependentsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DependentsFragment.class.getCanonicalName() + " must be set");
      }
      return new DependentsFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent that injects a single DependentsFragment. Its fragment injector can dispatch to
   * every fragment type listed in its map, so child fragments hosted by DependentsFragment can
   * also be injected.
   */
  private final class DependentsFragmentSubcomponentImpl implements FragmentModule_ContributeDependentsFragment.DependentsFragmentSubcomponent {
    private DependentsFragmentSubcomponentImpl(DependentsFragmentBuilder builder) {
      // All providers are wired once here, at construction. Nothing is resolved until a Provider
      // is asked for a value.
      initialize(builder);
    }

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> footballFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> activateFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> spinnerFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> numberFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> allCybeeFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> homeFragmentSubcomponentBuilderProvider;

    /**
     * The "2" suffix separates the prepaid HomeFragment provider from the postpaid one in the
     * field above.
     */
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> homeFragmentSubcomponentBuilderProvider2;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> servicesFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> ownerFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> rewardsFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> historyFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> redeemFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> allServicesFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> deactivateFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> splashFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> storesFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> mapFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpFragmentSubcomponentBuilderProvider;

    /**
     * The "2" suffix marks the prepaid TopUpFragment provider. The field above holds the postpaid
     * digit-card one.
     */
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpFragmentSubcomponentBuilderProvider2;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpAnotherFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> webFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> newsFragmentSubcomponentBuilderProvider;

    // The contact, birth date, cinema, double date and top-up manager group factories, the map,
    // the fragment injector, the presenter provider and the members injector set here are
    // fields of the enclosing component.
    private void initialize(final DependentsFragmentBuilder builder) {
      contactFragmentInjectorFactory = DaggerApplicationComponent.this.contactFragmentSubcomponentBuilderProvider;
      birthDateFragmentInjectorFactory = DaggerApplicationComponent.this.birthDateFragmentSubcomponentBuilderProvider;
      cinemaFragmentInjectorFactory = DaggerApplicationComponent.this.cinemaFragmentSubcomponentBuilderProvider;
      doubleDateFragmentInjectorFactory = DaggerApplicationComponent.this.doubleDateFragmentSubcomponentBuilderProvider;
      this.footballFragmentSubcomponentBuilderProvider = DaggerApplicationComponent.this.footballFragmentSubcomponentBuilderProvider;
      this.activateFragmentSubcomponentBuilderProvider = DaggerApplicationComponent.this.activateFragmentSubcomponentBuilderProvider;
      this.spinnerFragmentSubcomponentBuilderProvider = DaggerApplicationComponent.this.spinnerFragmentSubcomponentBuilderProvider;
      this.numberFragmentSubcomponentBuilderProvider = DaggerApplicationComponent.this.numberFragmentSubcomponentBuilderProvider;
      this.allCybeeFragmentSubcomponentBuilderProvider = DaggerApplicationComponent.this.allCybeeFragmentSubcomponentBuilderProvider;
      // Postpaid and prepaid HomeFragment share a simple name but live in different packages. The
      // first field takes postpaid and the "2" field takes prepaid; swapping them would inject
      // each fragment with the other one's subcomponent.
      this.homeFragmentSubcomponentBuilderProvider = DaggerApplicationComponent.this.homePostpaidFragmentSubcomponentBuilderProvider;
      this.homeFragmentSubcomponentBuilderProvider2 = DaggerApplicationComponent.this.homePrepaidFragmentSubcomponentBuilderProvider;
      this.servicesFragmentBuilderProvider = DaggerApplicationComponent.this.servicesFragmentBuilderProvider;
      this.ownerFragmentBuilderProvider = DaggerApplicationComponent.this.ownerFragmentBuilderProvider;
      this.rewardsFragmentBuilderProvider = DaggerApplicationComponent.this.rewardsFragmentBuilderProvider;
      this.historyFragmentBuilderProvider = DaggerApplicationComponent.this.historyFragmentBuilderProvider;
      this.redeemFragmentBuilderProvider = DaggerApplicationComponent.this.redeemFragmentBuilderProvider;
      this.allServicesFragmentBuilderProvider = DaggerApplicationComponent.this.allServicesFragmentBuilderProvider;
      this.deactivateFragmentBuilderProvider = DaggerApplicationComponent.this.deactivateFragmentBuilderProvider;
      this.splashFragmentBuilderProvider = DaggerApplicationComponent.this.splashFragmentBuilderProvider;
      this.storesFragmentBuilderProvider = DaggerApplicationComponent.this.storesFragmentBuilderProvider;
      this.mapFragmentSubcomponentBuilderProvider = DaggerApplicationComponent.this.mapFragmentSubcomponentBuilderProvider;
      // As with HomeFragment, the unsuffixed field is the postpaid digit-card TopUpFragment and
      // the "2" field is the prepaid TopUpFragment.
      this.topUpFragmentSubcomponentBuilderProvider = DaggerApplicationComponent.this.topUpPostpaidFragmentSubcomponentBuilderProvider;
      this.topUpFragmentSubcomponentBuilderProvider2 = DaggerApplicationComponent.this.topUpPrepaidFragmentSubcomponentBuilderProvider;
      this.topUpAnotherFragmentSubcomponentBuilderProvider = DaggerApplicationComponent.this.topUpAnotherFragmentSubcomponentBuilderProvider;
      this.webFragmentSubcomponentBuilderProvider = DaggerApplicationComponent.this.webFragmentSubcomponentBuilderProvider;
      this.newsFragmentSubcomponentBuilderProvider = DaggerApplicationComponent.this.newsFragmentSubcomponentBuilderProvider;
      topUpManagerFragmentInjectorFactory = DaggerApplicationComponent.this.topUpManagerFragmentSubcomponentBuilderProvider;
      anotherMethodFragmentInjectorFactory = DaggerApplicationComponent.this.anotherMethodFragmentSubcomponentBuilderProvider;
      dependentsFragmentInjectorFactory = DaggerApplicationComponent.this.dependentsFragmentSubcomponentBuilderProvider;
      galtaRexFragmentInjectorFactory = DaggerApplicationComponent.this.galtaRexFragmentSubcomponentBuilderProvider;
      topUpSettingsFragmentInjectorFactory = DaggerApplicationComponent.this.topUpSettingsFragmentSubcomponentBuilderProvider;
      // Builds 31 entries, one per fragment class, and the 31 passed to builder() matches that
      // count. Keys are Class objects, so the two HomeFragment classes and the two TopUpFragment
      // classes are separate keys. A fragment class left out of this map cannot be injected
      // through the resulting injector.
      fragmentInjectorFactoryMap = MapProviderFactory.<Class<? extends android.support.v4.app.Fragment>, AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>builder(31).put(ContactFragment.class, contactFragmentInjectorFactory).put(BirthDateFragment.class, birthDateFragmentInjectorFactory).put(CinemaFragment.class, cinemaFragmentInjectorFactory).put(DoubleDateFragment.class, doubleDateFragmentInjectorFactory).put(FootballFragment.class, footballFragmentSubcomponentBuilderProvider).put(ActivateFragment.class, activateFragmentSubcomponentBuilderProvider).put(SpinnerFragment.class, spinnerFragmentSubcomponentBuilderProvider).put(NumberFragment.class, numberFragmentSubcomponentBuilderProvider).put(AllCybeeFragment.class, allCybeeFragmentSubcomponentBuilderProvider).put(com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class, homeFragmentSubcomponentBuilderProvider).put(HomeFragment.class, homeFragmentSubcomponentBuilderProvider2).put(ServicesFragment.class, servicesFragmentBuilderProvider).put(OwnerFragment.class, ownerFragmentBuilderProvider).put(RewardsFragment.class, rewardsFragmentBuilderProvider).put(HistoryFragment.class, historyFragmentBuilderProvider).put(RedeemFragment.class, redeemFragmentBuilderProvider).put(AllServicesFragment.class, allServicesFragmentBuilderProvider).put(DeactivateFragment.class, deactivateFragmentBuilderProvider).put(SplashFragment.class, splashFragmentBuilderProvider).put(StoresFragment.class, storesFragmentBuilderProvider).put(MapFragment.class, mapFragmentSubcomponentBuilderProvider).put(com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment.class, topUpFragmentSubcomponentBuilderProvider).put(TopUpFragment.class, topUpFragmentSubcomponentBuilderProvider2).put(TopUpAnotherFragment.class, topUpAnotherFragmentSubcomponentBuilderProvider).put(WebFragment.class, webFragmentSubcomponentBuilderProvider).put(NewsFragment.class, newsFragmentSubcomponentBuilderProvider).put(TopUpManagerFragment.class, topUpManagerFragmentInjectorFactory).put(AnotherMethodFragment.class, anotherMethodFragmentInjectorFactory).put(DependentsFragment.class, dependentsFragmentInjectorFactory).put(GaltaRexFragment.class, galtaRexFragmentInjectorFactory).put(TopUpSettingsFragment.class, topUpSettingsFragmentInjectorFactory).build();
      // This dispatching injector resolves a fragment's injector factory by looking up its class
      // in the map above. It is what DependentsFragment receives for injecting its child
      // fragments.
      supportFragmentInjector = DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>create(fragmentInjectorFactoryMap);
      // noOp() means the presenter gets no field injection; everything it needs comes through the
      // four constructor providers. Each get() on this factory builds a new presenter, because no
      // scoping wrapper is applied here.
      dependentsPresenterProvider = DependentsPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.dataSourceProvider, DaggerApplicationComponent.this.connectionProvider, DaggerApplicationComponent.this.schedulerProvider, DaggerApplicationComponent.this.compositeDisposableProvider);
      // Arguments go in the order the members injector declares: fragment injector, analytics,
      // then presenter. Reordering them would feed a dependency into the wrong field slot.
      dependentsFragmentMembersInjector = DependentsFragment_MembersInjector.create(supportFragmentInjector, DaggerApplicationComponent.this.analyticsProvider, dependentsPresenterProvider);
    }

    @Override
    public void inject(DependentsFragment fragment) {
      // Fills the fragment's injected members. It relies on initialize() having already run in the
      // constructor.
      dependentsFragmentMembersInjector.injectMembers(fragment);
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
   * This is the subcomponent for GaltaRexFragment. Its structure mirrors the settings
   * subcomponent: the same fragment map, with a presenter and members injector that also take
   * dateBehavior and calculateBehavior.
   */
  private final class GaltaRexSubcomponentImpl
      implements FragmentModule_ContributeGaltaRexFragment.GaltaRexFragmentSubcomponent {
    private MembersInjector<GaltaRexFragment> galtaRexFragmentMembersInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        contactFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        birthDateFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        cinemaFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        doubleDateFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        footballFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        activateFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        spinnerFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        numberFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        allCybeeFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        homePostpaidFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        homePrepaidFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        servicesFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> ownerFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        rewardsFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        historyFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> redeemFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        allServicesFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        deactivateFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> splashFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> storesFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        mapFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpPostpaidFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpPrepaidFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpAnotherFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        webFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        newsFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpManagerFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        anotherMethodFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        dependentsFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        galtaRexFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpSettingsFragmentSubcomponentBuilderProvider;

    private Provider<
            Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> fragmentDispatchingAndroidInjectorProvider;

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
          MapProviderFactory.<Class<? extends android.support.v4.app.Fragment>, AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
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
   * This is the subcomponent that injects a TopUpSettingsFragment. It keeps its own copies of
   * every fragment builder provider so that fragments nested inside this one can be injected
   * through its dispatching injector.
   */
  private final class TopUpSettingsFragmentSubcomponentImpl
      implements FragmentModule_ContributeTopUpSettingsFragment.TopUpSettingsFragmentSubcomponent {
    private MembersInjector<TopUpSettingsFragment> topUpSettingsFragmentMembersInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        contactFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        birthDateFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        cinemaFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        doubleDateFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        footballFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        activateFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        spinnerFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        numberFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        allCybeeFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        homePostpaidFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        homePrepaidFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        servicesFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> ownerFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        rewardsFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        historyFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> redeemFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        allServicesFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        deactivateFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> splashFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> storesFragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        mapFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpPostpaidFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpPrepaidFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpAnotherFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        webFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        newsFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpManagerFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        anotherMethodFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        dependentsFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        galtaRexFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpSettingsFragmentSubcomponentBuilderProvider;

    private Provider<
            Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> fragmentDispatchingAndroidInjectorProvider;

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
          MapProviderFactory.<Class<? extends android.support.v4.app.Fragment>, AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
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
   * Collects the Application and the modules, then creates the root. The Application is the only
   * input that build() requires.
   */
  static final class ApplicationComponentBuilder
      implements ApplicationComponent.Builder {
    private DataSourceModule dataSourceModule;

    private PreferenceRepositoryModule preferenceRepositoryModule;

    private RemoteDataSourceModule remoteDataSourceModule;

    private DateBehaviorModule dateBehaviorModule;

    private VeldetorModule veldetorModule;

    private ConnectionModule connectionModule;

    private RxModule rxModule;

    private AccountRepositoryModule accountRepositoryModule;

    private ClearDataUseCaseModule clearDataUseCaseModule;

    private CalculateModule calculateModule;

    private ResourceFactoryModule resourceFactoryModule;

    private PostpaidProductCombinerModule postpaidProductCombinerModule;

    private PrepaidProductCombinerModule prepaidProductCombinerModule;

    private ServiceFactoryModule serviceFactoryModule;

    private NavigationMenuRepositoryModule navigationMenuRepositoryModule;

    private EncryptionModule encryptionModule;

    private CredentialsModule credentialsModule;

    private PermissionBehaviorModule permissionBehaviorModule;

    private AnalyticsModule analyticsModule;

    private ServicesHelperModule servicesHelperModule;

    private AdapterModule adapterModule;

    private TopUpErrorFactoryModule topUpErrorFactoryModule;

    private Application application;

    /**
     * Private constructor, so the builder is not created outside this class.
     */
    private ApplicationComponentBuilder() {}

    @Override
    public ApplicationComponent.Builder application(Application application) {
      // Routes through setApplication so the null check runs on this path too.
      setApplication(application);
      return this;
    }

    /**
     * Modules that were not set get a default instance. Because of this, none of them can be
     * missing when the root is created. The Application has no default and must be provided.
     */
    @Override
    public ApplicationComponent build() {
      // A module that is already set is kept. Only a null field is replaced with a new instance.
      if (dataSourceModule == null) {
        this.dataSourceModule = new DataSourceModule();
      }
      if (preferenceRepositoryModule == null) {
        this.preferenceRepositoryModule = new PreferenceRepositoryModule();
      }
      if (remoteDataSourceModule == null) {
        this.remoteDataSourceModule = new RemoteDataSourceModule();
      }
      if (dateBehaviorModule == null) {
        this.dateBehaviorModule = new DateBehaviorModule();
      }
      if (veldetorModule == null) {
        this.veldetorModule = new VeldetorModule();
      }
      if (connectionModule == null) {
        this.connectionModule = new ConnectionModule();
      }
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      if (accountRepositoryModule == null) {
        this.accountRepositoryModule = new AccountRepositoryModule();
      }
      if (clearDataUseCaseModule == null) {
        this.clearDataUseCaseModule = new ClearDataUseCaseModule();
      }
      if (calculateModule == null) {
        this.calculateModule = new CalculateModule();
      }
      if (resourceFactoryModule == null) {
        this.resourceFactoryModule = new ResourceFactoryModule();
      }
      if (postpaidProductCombinerModule == null) {
        this.postpaidProductCombinerModule = new PostpaidProductCombinerModule();
      }
      if (prepaidProductCombinerModule == null) {
        this.prepaidProductCombinerModule = new PrepaidProductCombinerModule();
      }
      if (serviceFactoryModule == null) {
        this.serviceFactoryModule = new ServiceFactoryModule();
      }
      if (navigationMenuRepositoryModule == null) {
        this.navigationMenuRepositoryModule = new NavigationMenuRepositoryModule();
      }
      if (encryptionModule == null) {
        this.encryptionModule = new EncryptionModule();
      }
      if (credentialsModule == null) {
        this.credentialsModule = new CredentialsModule();
      }
      if (permissionBehaviorModule == null) {
        this.permissionBehaviorModule = new PermissionBehaviorModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (servicesHelperModule == null) {
        this.servicesHelperModule = new ServicesHelperModule();
      }
      if (adapterModule == null) {
        this.adapterModule = new AdapterModule();
      }
      if (topUpErrorFactoryModule == null) {
        this.topUpErrorFactoryModule = new TopUpErrorFactoryModule();
      }
      // This check runs after the module defaults are filled in. A failed build() therefore still
      // leaves the default module instances on the builder, and a later build() reuses them.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // The root is created from this builder's current state. Each call to build() returns a new
      // DaggerApplicationComponent.
      return new DaggerApplicationComponent(this);
    }

    public ApplicationComponentBuilder setApplication(Application application) {
      // Rejects null right away, so build() can only fail on an Application that was never set,
      // not on one that was set to null.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
