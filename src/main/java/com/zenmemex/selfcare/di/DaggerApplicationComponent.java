package com.zenmemex.selfcare.di;

import android.app.Activity;
import android.app.Application;

import com.landevan.veldetor.Veldetor;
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
import com.zenmemex.selfcare.data.source.remote.AuthorizationInterceptor;
import com.zenmemex.selfcare.data.source.remote.GgsnTokenAuthenticator;
import com.zenmemex.selfcare.data.source.remote.RemoteDataSource;
import com.zenmemex.selfcare.data.source.remote.SelfCareClient;
import com.zenmemex.selfcare.data.source.remote.TokenAuthenticator;
import com.zenmemex.selfcare.rx.BaseSchedulerProvider;
import com.zenmemex.selfcare.ui.credentials.CredentialsActivity;
import com.zenmemex.selfcare.ui.drawer.DrawerActivity;
import com.zenmemex.selfcare.ui.login.LoginActivity;
import com.zenmemex.selfcare.ui.register.RegisterActivity;
import com.zenmemex.selfcare.ui.services_cybee.ServiceFactory;
import com.zenmemex.selfcare.ui.services_cybee.ServicesHelper;
import com.zenmemex.selfcare.ui.sms.SmsActivity;
import com.zenmemex.selfcare.ui.splash.SplashActivity;
import com.zenmemex.selfcare.ui.terms.TermsActivity;
import com.zenmemex.selfcare.ui.top_up.TopUpErrorFactory;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.settings.TopUpSettingsFragment;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.settings.TopUpSettingsPresenter;
import com.zenmemex.selfcare.ui.validate_pin.ValidatePinActivity;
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
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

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

  private Provider<Veldetor> veldetor;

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

  // Wires the activity and fragment subcomponent builders, the data and network stack,
  // and the widget job injectors.
  private void initialize(final ApplicationComponentBuilder builder) {
    // Order matters throughout this method. Each factory's create() captures the provider fields
    // it is given at that moment, so a field must be assigned before any line that passes it on.
    // Moving an assignment below its first use hands a null provider to the dependent factory.
    this.splashActivitySubcomponentBuilder =
        new com.zenmemex.selfcare.di.SplashActivityBuilderProvider(this);
    // The builder provider is cast raw to an injector-factory provider so it can sit in the
    // activity map. This relies on every activity subcomponent builder also implementing
    // AndroidInjector.Factory; the same pattern repeats for the other activities.
    this.splashActivityInjectorFactory =
        (Provider) splashActivitySubcomponentBuilder;
    this.termsActivitySubcomponentBuilder =
        new com.zenmemex.selfcare.di.TermsActivityBuilderProvider(this);
    this.termsActivityInjectorFactory =
        (Provider) termsActivitySubcomponentBuilder;
    this.drawerActivitySubcomponentBuilder =
        new com.zenmemex.selfcare.di.DrawerActivityBuilderProvider(this);
    this.drawerActivityInjectorFactory =
        (Provider) drawerActivitySubcomponentBuilder;
    this.registerActivitySubcomponentBuilder =
        new com.zenmemex.selfcare.di.RegisterActivityBuilderProvider(this);
    this.registerActivityInjectorFactory =
        (Provider) registerActivitySubcomponentBuilder;
    this.validatePinActivitySubcomponentBuilder =
        new com.zenmemex.selfcare.di.ValidatePinActivityBuilderProvider(this);
    this.validatePinActivityInjectorFactory =
        (Provider) validatePinActivitySubcomponentBuilder;
    this.credentialsActivityBuilder =
        new com.zenmemex.selfcare.di.CredentialsActivityBuilderProvider(this);
    this.credentialsActivityInjectorFactory =
        (Provider) credentialsActivityBuilder;
    this.loginActivitySubcomponentBuilder =
        new com.zenmemex.selfcare.di.LoginActivityBuilderProvider(this);
    this.loginActivityInjectorFactory =
        (Provider) loginActivitySubcomponentBuilder;
    this.smsActivitySubcomponentBuilder =
        new com.zenmemex.selfcare.di.SmsActivityBuilderProvider(this);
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
        new com.zenmemex.selfcare.di.ContactFragmentBuilderProvider(this);
    this.birthDateFragmentSubcomponentBuilder =
        new com.zenmemex.selfcare.di.BirthDateFragmentBuilderProvider(this);
    this.cinemaFragmentSubcomponentBuilder =
        new com.zenmemex.selfcare.di.CinemaFragmentBuilderProvider(this);
    this.doubleDateFragmentSubcomponentBuilder =
        new com.zenmemex.selfcare.di.DoubleDateFragmentBuilderProvider(this);
    this.fragmentSubcomponentBuilder5 = new com.zenmemex.selfcare.di.FragmentBuilderProvider5(this);
    this.fragmentSubcomponentBuilder6 = new com.zenmemex.selfcare.di.FragmentBuilderProvider6(this);
    this.fragmentSubcomponentBuilder7 = new com.zenmemex.selfcare.di.FragmentBuilderProvider7(this);
    this.fragmentSubcomponentBuilder8 = new com.zenmemex.selfcare.di.FragmentBuilderProvider8(this);
    this.fragmentSubcomponentBuilder9 = new com.zenmemex.selfcare.di.FragmentBuilderProvider9(this);
    this.fragmentSubcomponentBuilder10 = new com.zenmemex.selfcare.di.FragmentBuilderProvider10(this);
    this.fragmentSubcomponentBuilder11 = new com.zenmemex.selfcare.di.FragmentBuilderProvider11(this);
    this.fragmentSubcomponentBuilder12 = new com.zenmemex.selfcare.di.FragmentBuilderProvider12(this);
    this.fragmentSubcomponentBuilder13 = new com.zenmemex.selfcare.di.FragmentBuilderProvider13(this);
    this.fragmentSubcomponentBuilder14 = new com.zenmemex.selfcare.di.FragmentBuilderProvider14(this);
    this.fragmentSubcomponentBuilder15 = new com.zenmemex.selfcare.di.FragmentBuilderProvider15(this);
    this.fragmentSubcomponentBuilder16 = new com.zenmemex.selfcare.di.FragmentBuilderProvider16(this);
    this.fragmentSubcomponentBuilder17 = new com.zenmemex.selfcare.di.FragmentBuilderProvider17(this);
    this.fragmentSubcomponentBuilder18 = new com.zenmemex.selfcare.di.FragmentBuilderProvider18(this);
    this.fragmentSubcomponentBuilder19 = new com.zenmemex.selfcare.di.FragmentBuilderProvider19(this);
    this.fragmentSubcomponentBuilder20 = new com.zenmemex.selfcare.di.FragmentBuilderProvider20(this);
    this.mapFragmentSubcomponentBuilder =
        new com.zenmemex.selfcare.di.MapFragmentBuilderProvider(this);
    this.topUpPostpaidFragmentSubcomponentBuilder =
        new com.zenmemex.selfcare.di.TopUpPostpaidFragmentBuilderProvider(this);
    this.topUpPrepaidFragmentSubcomponentBuilder =
        new com.zenmemex.selfcare.di.TopUpPrepaidFragmentBuilderProvider(this);
    this.topUpAnotherFragmentSubcomponentBuilder =
        new com.zenmemex.selfcare.di.TopUpAnotherFragmentBuilderProvider(this);
    this.webFragmentSubcomponentBuilder =
        new com.zenmemex.selfcare.di.WebFragmentBuilderProvider(this);
    this.newsFragmentSubcomponentBuilder =
        new com.zenmemex.selfcare.di.NewsFragmentBuilderProvider(this);
    this.topUpManagerFragmentSubcomponentBuilder =
        new com.zenmemex.selfcare.di.TopUpManagerFragmentBuilderProvider(this);
    this.anotherMethodFragmentSubcomponentBuilder =
        new com.zenmemex.selfcare.di.AnotherMethodFragmentBuilderProvider(this);
    this.dependentsFragmentSubcomponentBuilder =
        new com.zenmemex.selfcare.di.DependentsFragmentBuilderProvider(this);
    this.galtaRexFragmentSubcomponentBuilder =
        new com.zenmemex.selfcare.di.GaltaRexFragmentBuilderProvider(this);
    this.topUpSettingsFragmentSubcomponentBuilder =
        new com.zenmemex.selfcare.di.TopUpSettingsFragmentBuilderProvider(this);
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
   * This subcomponent serves TopUpSettingsFragment. It keeps its own fragment injector map and
   * dispatching injector, so child fragments inside it are injected through these factories rather
   * than through the empty application-level fragment dispatcher.
   */
  private final class TopUpSettingsFragmentSubcomponentImpl
      implements FragmentModule_ContributeTopUpSettingsFragment.TopUpSettingsFragmentSubcomponent {
    private Provider<TopUpSettingsPresenter> topUpSettingsPresenter;

    private MembersInjector<TopUpSettingsFragment> topUpSettingsFragmentMembersInjector;

    /**
     * This map feeds fragmentDispatchingInjector. A child fragment class with no entry here cannot
     * be injected through this subcomponent.
     */
    private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>>
        fragmentInjectorMap;

    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
        fragmentDispatchingInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        fragmentInjectorFactory1;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        fragmentInjectorFactory2;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        fragmentInjectorFactory3;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        fragmentInjectorFactory4;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        fragmentInjectorFactory5;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        fragmentInjectorFactory6;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        fragmentInjectorFactory7;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        fragmentInjectorFactory8;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        fragmentInjectorFactory9;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        fragmentInjectorFactory10;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        fragmentInjectorFactory11;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        fragmentInjectorFactory12;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        fragmentInjectorFactory13;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        fragmentInjectorFactory14;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        fragmentInjectorFactory15;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        fragmentInjectorFactory16;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        fragmentInjectorFactory17;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        fragmentInjectorFactory18;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        fragmentInjectorFactory19;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        fragmentInjectorFactory20;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        fragmentInjectorFactory21;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        fragmentInjectorFactory22;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        fragmentInjectorFactory23;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        fragmentInjectorFactory24;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        fragmentInjectorFactory25;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        fragmentInjectorFactory26;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        fragmentInjectorFactory27;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        fragmentInjectorFactory28;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        fragmentInjectorFactory29;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        fragmentInjectorFactory30;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        fragmentInjectorFactory31;
  }
}
