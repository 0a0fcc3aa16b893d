/*
 * Builds the application's Dagger object graph and hands it out through injection. A caller gets
 * an ApplicationComponentBuilder from builder() and supplies the Application. build() then fills
 * in default modules and runs the private constructor, whose initialize creates every shared
 * provider in dependency order: memory, local and remote sources feed one DataSource, with
 * repositories, connections, encryption and analytics beside it. Activities and support fragments
 * are injected through two class-keyed maps of per-type subcomponent builders, which
 * dagger.android's dispatching injector seeds with the target before building a subcomponent and
 * calling its inject. Subcomponents reach the shared providers through
 * DaggerApplicationComponent.this, so DoubleCheck singletons are the same objects on every screen,
 * while presenters and other unwrapped providers are asked again on each get. The application and
 * the three widget job types are injected directly through the component's own inject methods.
 */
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


/**
 * The unchecked warnings come from the raw Provider casts in initialize, which let a
 * subcomponent-builder provider stand in as a provider of AndroidInjector.Factory inside the two
 * injector maps; the annotation silences each of those casts for the whole class.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each get on this provider returns a new RegisterActivitySubcomponentBuilder, so the activity
   * seeded for one injection never carries over into the next.
   */
  private Provider<ActivityModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Builder>
      registerActivitySubcomponentBuilder;

  /**
   * Holds the very same provider object as registerActivitySubcomponentBuilder, cast to the
   * activity map's value type; the map can use it because the builder's seedInstance and build
   * overrides are the two steps of dagger.android's AndroidInjector.Builder, which is an
   * AndroidInjector.Factory.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> registerActivityInjectorFactory;

  /**
   * Supplies a fresh ValidatePinActivitySubcomponentBuilder per get; the same provider object is
   * reused below as validatePinActivityInjectorFactory.
   */
  private Provider<ActivityModule_ContributeValidatePinActivity.ValidatePinActivitySubcomponent
              .Builder>
      validatePinActivitySubcomponentBuilder;

  /**
   * Alias of validatePinActivitySubcomponentBuilder under the factory type; this is the value
   * stored under ValidatePinActivity.class in activityInjectorFactoryMap.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> validatePinActivityInjectorFactory;

  /**
   * Alias of credentialsActivityBuilder under the factory type, stored under
   * CredentialsActivity.class in the activity map.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> credentialsActivityInjectorFactory;

  /**
   * Wraps the Application given to the builder in an InstanceFactory, so every get returns that
   * one object; preferences, interceptors, authenticators, connections, analytics, the adapter,
   * the veldetor provider and the postpaid combiner all receive it.
   */
  private Provider<Application> application;

  /**
   * Singleton local store built on preferencesRepository; okHttpClient and dataSource read this
   * same instance, so the HTTP client and the combined data source see the same stored values.
   */
  private Provider<LocalDataSource> localDataSource;

  /**
   * Singleton String from the remote module's base-URL method; retrofit is its only consumer in
   * this component.
   */
  private Provider<String> stringProvider;

  /**
   * Singleton Gson shared by retrofit and remoteDataSource, so both convert JSON with one
   * configuration.
   */
  private Provider<Gson> gson;

  /**
   * Singleton created from the Application; together with the logging interceptor and the two
   * authenticators below it is handed to okHttpClient.
   */
  private Provider<AuthorizationInterceptor> authorizationInterceptor;

  /**
   * Singleton logging interceptor from the remote module; its only consumer here is okHttpClient.
   */
  private Provider<HttpLoggingInterceptor> httpLoggingInterceptor;

  /**
   * Singleton built from the Application and passed only to okHttpClient, next to
   * ggsnTokenAuthenticator.
   */
  private Provider<TokenAuthenticator> tokenAuthenticator;

  /**
   * Second Application-based authenticator; okHttpClient receives both, and the module method
   * decides how the client uses each.
   */
  private Provider<GgsnTokenAuthenticator> ggsnTokenAuthenticator;

  /**
   * Singleton HTTP client; retrofit and remoteDataSource receive the same client, so the
   * interceptors and authenticators wired into it apply to both paths.
   */
  private Provider<OkHttpClient> okHttpClient;

  /**
   * Singleton Retrofit built from the base URL, Gson and the shared client; selfCareClient is
   * created from it.
   */
  private Provider<Retrofit> retrofit;

  /**
   * Singleton API interface created from retrofit; remoteDataSource and accountRepository both
   * call through this one object.
   */
  private Provider<SelfCareClient> selfCareClient;

  /**
   * Singleton remote source; it is the third input to dataSource after the memory and local
   * sources.
   */
  private Provider<RemoteDataSource> remoteDataSource;

  /**
   * The single DataSource combining memory, local and remote sources; getDataSource returns it,
   * TermsActivity receives it directly, and every presenter factory takes it except those of the
   * login, register, contact, map and web screens.
   */
  private Provider<DataSource> dataSource;

  /**
   * Not wrapped in DoubleCheck, so each get calls the date module again; whether that yields a
   * fresh object is decided by the module.
   */
  private Provider<DateBehavior> dateBehavior;

  /**
   * Unscoped like dateBehavior; it reaches SelfCareApplication, SplashActivity, and the drawer,
   * contact and news presenters.
   */
  private Provider<VeldetorPlatformTools> veldetor;

  /**
   * Sets the five dispatching injectors plus dateBehavior and veldetor on a SelfCareApplication
   * when inject(SelfCareApplication) runs.
   */
  private MembersInjector<SelfCareApplication> selfCareApplicationInjector;

  /**
   * Singleton from the connection module's wifi-named method; its only consumer is
   * internetConnection.
   */
  private Provider<Connection> connection;

  /**
   * Singleton from the module's mobile-named method; besides feeding internetConnection it goes
   * straight to the manager, login and splash presenters.
   */
  private Provider<Connection> connectionAlt;

  /**
   * Singleton combining connection and connectionAlt; nearly every presenter with a data source
   * takes it.
   */
  private Provider<Connection> internetConnection;

  /**
   * Unscoped, so every presenter factory calls the Rx module for its scheduler provider on each
   * get.
   */
  private Provider<BaseSchedulerProvider> schedulerProvider;

  /**
   * Unscoped: each presenter's get asks the Rx module again, so nothing in this component makes
   * two presenters share one CompositeDisposable object.
   */
  private Provider<CompositeDisposable> compositeDisposable;

  /**
   * Singleton account store built from selfCareClient and preferencesRepository; the clear-data
   * use case and the navigation menu repository are layered on it.
   */
  private Provider<AccountRepository> accountRepository;

  /**
   * Singleton built from dataSource and accountRepository; the manager, credentials, drawer,
   * validate-PIN and splash presenters take it.
   */
  private Provider<ClearDataUseCase> clearDataUseCase;

  /**
   * Unscoped presenter factory for ManagerJob; nothing here caches the presenter between gets.
   */
  private Provider<ManagerPresenter> managerPresenter;

  /**
   * Injects a ManagerJob's members from managerPresenter; inject(ManagerJob) is its only caller.
   */
  private MembersInjector<ManagerJob> managerJobInjector;

  /**
   * Singleton; the postpaid combiner, the prepaid widget presenter, many fragment presenters and
   * the postpaid home, GaltaRex and history-related members share this instance.
   */
  private Provider<CalculateBehavior> calculateBehavior;

  /**
   * Unscoped factory; both product combiners and both home presenters read it, each through its
   * own get.
   */
  private Provider<ResourceFactory> resourceFactory;

  /**
   * Singleton built from the Application, calculateBehavior, dateBehavior and resourceFactory;
   * only the postpaid widget presenter uses it.
   */
  private Provider<PostpaidProductCombiner> postpaidProductCombiner;

  /**
   * Unscoped factory for the postpaid WidgetPresenter imported at the top of the file.
   */
  private Provider<WidgetPresenter> postpaidWidgetPresenter;

  /**
   * Feeds postpaidWidgetPresenter into a WidgetPostpaidJob during inject(WidgetPostpaidJob).
   */
  private MembersInjector<WidgetPostpaidJob> postpaidWidgetJobMembersInjector;

  /**
   * Singleton built only from dateBehavior and resourceFactory, without the Application; the
   * prepaid widget presenter is its only consumer.
   */
  private Provider<PrepaidProductCombiner> prepaidProductCombiner;

  /**
   * Written fully qualified because the simple name WidgetPresenter already refers to the imported
   * postpaid class.
   */
  private Provider<com.zenmemex.selfcare.ui.widget.prepaid.WidgetPresenter> prepaidWidgetPresenter;

  /**
   * Feeds prepaidWidgetPresenter into a WidgetPrepaidJob during inject(WidgetPrepaidJob).
   */
  private MembersInjector<WidgetPrepaidJob> prepaidWidgetJobMembersInjector;

  /**
   * Fresh SplashActivitySubcomponentBuilder per get; also stored, through
   * splashActivityInjectorFactory, under SplashActivity.class in the activity map.
   */
  private Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilder;

  /**
   * Alias of splashActivitySubcomponentBuilder under the factory type the activity map requires.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> splashActivityInjectorFactory;

  /**
   * Fresh TermsActivitySubcomponentBuilder per get; the module type name is used exactly as
   * declared.
   */
  private Provider<ActivityModule_ContributeTermshActivity.TermsActivitySubcomponent.Builder>
      termsActivitySubcomponentBuilder;

  /**
   * Alias of termsActivitySubcomponentBuilder, stored under TermsActivity.class.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> termsActivityInjectorFactory;

  /**
   * Fresh DrawerActivityBuilder per get; aliased by drawerActivityInjectorFactory.
   */
  private Provider<ActivityModule_ContributeDrawerActivity.DrawerActivitySubcomponent.Builder>
      drawerActivitySubcomponentBuilder;

  /**
   * Alias of drawerActivitySubcomponentBuilder, stored under DrawerActivity.class.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> drawerActivityInjectorFactory;

  /**
   * Like every fragment builder provider below, each get makes a new builder, and this same
   * provider object is the value stored under ContactFragment.class in
   * supportFragmentInjectorFactoryMap.
   */
  private Provider<FragmentModule_ContributeContactFragment.ContactFragmentSubcomponent.Builder>
      contactFragmentSubcomponentBuilder;

  /**
   * Serves BirthDateFragment although the module method is named for a date fragment; the map
   * entry keys it by BirthDateFragment.class.
   */
  private Provider<FragmentModule_ContributeDateFragment.BirthDateFragmentSubcomponent.Builder>
      birthDateFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeCinemaFragment.CinemaFragmentSubcomponent.Builder>
      cinemaFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeDoubleDateFragment.DoubleDateFragmentSubcomponent
              .Builder>
      doubleDateFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeMapFragment.MapFragmentSubcomponent.Builder>
      mapFragmentSubcomponentBuilder;

  /**
   * Builder provider for the postpaid digit-card TopUpFragment; the prepaid TopUpFragment below is
   * a different class, so each has its own map key.
   */
  private Provider<FragmentModule_ContributeTopUpPostpaidFragment.TopUpFragmentSubcomponent.Builder>
      topUpPostpaidFragmentSubcomponentBuilder;

  /**
   * Builder provider for the prepaid TopUpFragment, distinct from the postpaid one above despite
   * the shared simple name.
   */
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

  /**
   * Builder provider for GaltaRexFragment, keyed by that class in the support fragment map.
   */
  private Provider<FragmentModule_ContributeGaltaRexFragment.GaltaRexFragmentSubcomponent
              .Builder>
      galtaRexFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeTopUpSettingsFragment.TopUpSettingsFragmentSubcomponent
              .Builder>
      topUpSettingsFragmentSubcomponentBuilder;

  /**
   * Unscoped; the drawer, all-cybee and all-services presenters each get a value from the module
   * on every get.
   */
  private Provider<ServiceFactory> serviceFactory;

  /**
   * Singleton menu repository built on accountRepository; only the drawer presenter uses it.
   */
  private Provider<NavigationMenuRepository> navigationMenuRepository;

  /**
   * Singleton cipher from the encryption module; encryption wraps it.
   */
  private Provider<Aes256Cipher> aes256Cipher;

  /**
   * Singleton built on aes256Cipher; the credentials and validate-PIN presenters take it.
   */
  private Provider<Encryption> encryption;

  /**
   * Singleton from the credentials module with no other inputs; only the credentials presenter
   * uses it.
   */
  private Provider<CredentialsRepository> credentialsRepository;

  /**
   * Unscoped; the SMS, map, splash and stores presenters each ask the module again on get.
   */
  private Provider<PermissionBehavior> permissionBehavior;

  /**
   * Singleton FirebaseAnalytics created from the Application; analytics wraps it.
   */
  private Provider<FirebaseAnalytics> firebaseAnalytics;

  /**
   * Singleton analytics wrapper handed to every fragment members injector except SplashFragment's.
   */
  private Provider<Analytics> analytics;

  /**
   * Singleton from its module; the services, all-cybee and all-services presenters share it.
   */
  private Provider<ServicesHelper> servicesHelper;

  /**
   * Singleton created from the Application by the module's GPS-adapter method; the map and stores
   * presenters take it.
   */
  private Provider<Adapter> adapter;

  /**
   * Singleton used by the three top-up presenters that receive an error factory.
   */
  private Provider<TopUpErrorFactory> topUpErrorFactory;

  /**
   * Supplies a new CredentialsActivityBuilder per get; credentialsActivityInjectorFactory is the
   * same provider under the factory type.
   */
  private Provider<ActivityModule_ContributeCredentialsActivity.CredentialsActivitySubcomponent.Builder>
      credentialsActivityBuilder;

  /**
   * Fresh LoginActivityBuilder per get; aliased by loginActivityInjectorFactory.
   */
  private Provider<ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilder;

  /**
   * Alias of loginActivitySubcomponentBuilder, stored under LoginActivity.class.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> loginActivityInjectorFactory;

  /**
   * Fresh SmsActivityBuilder per get; aliased by smsActivityInjectorFactory.
   */
  private Provider<ActivityModule_ContributeSmsActivity.SmsActivitySubcomponent.Builder>
      smsActivitySubcomponentBuilder;

  /**
   * Alias of smsActivitySubcomponentBuilder, stored under SmsActivity.class.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> smsActivityInjectorFactory;

  /**
   * Maps each of the eight injectable activity classes to the provider of its subcomponent
   * builder; activityDispatchingInjector looks activities up here.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      activityInjectorFactoryMap;

  /**
   * Dispatcher over activityInjectorFactoryMap; it is the activity injector both application
   * members injectors hand to the application.
   */
  private Provider<DispatchingAndroidInjector<Activity>> activityDispatchingInjector;

  /**
   * Dispatcher over an empty map, so no broadcast receiver class can be resolved through it.
   */
  private Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverDispatchingInjector;

  /**
   * Dispatcher for framework fragments over an empty map; activities receive it next to the
   * support fragment dispatcher, but it resolves no class.
   */
  private Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentDispatchingInjector;

  /**
   * Dispatcher for services over an empty map.
   */
  private Provider<DispatchingAndroidInjector<Service>> serviceDispatchingInjector;

  /**
   * Dispatcher for content providers over an empty map.
   */
  private Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderDispatchingInjector;

  /**
   * Sets only the five dispatchers declared on DaggerApplication; used by
   * inject(DaggerApplication).
   */
  private MembersInjector<DaggerApplication> daggerApplicationMembersInjector;

  /**
   * Singleton memory source; first of the three inputs to dataSource.
   */
  private Provider<MemoryDataSource> memoryDataSource;

  /**
   * Singleton built from the Application; localDataSource and accountRepository both sit on it.
   */
  private Provider<PreferencesRepository> preferencesRepository;

  /**
   * Builder provider for FootballFragment; its build returns a class that shares the simple name
   * of the interface it implements.
   */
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
   * Builder provider for the postpaid HomeFragment; the prepaid HomeFragment below is a separate
   * class and map key.
   */
  private Provider<FragmentModule_ContributeHomePostpaidFragment.HomeFragmentSubcomponent.Builder>
      homePostpaidFragmentSubcomponentBuilder;

  /**
   * Builder provider for the prepaid HomeFragment, built by PrepaidHomeFragmentBuilder.
   */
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

  /**
   * Builder provider for SplashFragment, the one fragment whose members injector takes no
   * analytics.
   */
  private Provider<FragmentModule_ContributeSplashFragment.SplashFragmentSubcomponent.Builder>
      splashFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeStoresFragment.StoresFragmentSubcomponent.Builder>
      storesFragmentSubcomponentBuilder;

  /**
   * Maps all 31 injectable support fragment classes to their builder providers; every subcomponent
   * builds its own dispatcher over this one map.
   */
  private Provider<Map<Class<? extends android.support.v4.app.Fragment>,
      Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>>
      supportFragmentInjectorFactoryMap;

  /**
   * Private, so builder() followed by build() is the only way to get a component, and build() has
   * already checked the Application and filled every module before initialize reads them.
   */
  private DaggerApplicationComponent(ApplicationComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new, empty ApplicationComponentBuilder; only the Application has to be set
   * before build().
   */
  public static ApplicationComponent.Builder builder() {
    return new ApplicationComponentBuilder();
  }

  /**
   * Exposes the combined data source to callers holding the component.
   */
  @Override
  public DataSource getDataSource() {
    // DoubleCheck caches the first result, so every call returns the same DataSource instance.
    return dataSource.get();
  }

  // Wires the activity and fragment subcomponent builders, the data and network stack,
  // and the widget job injectors.
  private void initialize(final ApplicationComponentBuilder builder) {
    // Activity builder providers come first because each InjectorFactory field below reuses the
    // provider just assigned, and the activity map copies those field values when built; assigning
    // them later would pass null into the map builder.
    this.splashActivitySubcomponentBuilder =
        () -> new SplashActivitySubcomponentBuilder();
    // The raw cast reuses the builder provider as a Provider of AndroidInjector.Factory; Java
    // generics are invariant, so the plain assignment would not compile.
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
    // The capacity of 8 matches the eight put calls below. An activity class that is not a key
    // here has no factory, so dispatching through this map cannot inject it.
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
    // Unscoped, so each get builds a new DispatchingAndroidInjector, but every one of them reads
    // the same activity map.
    this.activityDispatchingInjector =
        DispatchingAndroidInjector_Factory.create(activityInjectorFactoryMap);
    // The four empty-map dispatchers are still built because both application members injectors
    // require all five dispatchers as arguments.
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
    // Depends on nothing but its module, so it can be created before the Application-based
    // providers.
    this.memoryDataSource =
        DoubleCheck.provider(
            DataSourceModule_ProvideMemoryDataSourceFactory.create(builder.dataSourceModule));
    // Must be assigned before preferencesRepository, the interceptors, the authenticators and
    // every other provider that copies this field at creation.
    this.application = InstanceFactory.create(builder.application);
    // Singleton on the Application; localDataSource and accountRepository below both require this
    // field to be set already.
    this.preferencesRepository =
        DoubleCheck.provider(
            PreferenceRepositoryModule_ProvidePreferenceRepositoryFactory.create(
                builder.preferenceRepositoryModule, application));
    // Built on preferencesRepository, so it has to follow that assignment.
    this.localDataSource =
        DoubleCheck.provider(
            DataSourceModule_ProvideLocalDataSourceFactory.create(
                builder.dataSourceModule, preferencesRepository));
    // The base URL string is created lazily; DoubleCheck calls the module once, on the first get.
    this.stringProvider =
        DoubleCheck.provider(
            RemoteDataSourceModule_ProvideBaseUrlFactory.create(builder.remoteDataSourceModule));
    // Singleton Gson; retrofit and remoteDataSource below both copy this provider.
    this.gson =
        DoubleCheck.provider(
            RemoteDataSourceModule_ProvideGsonFactory.create(builder.remoteDataSourceModule));
    // Needs application, which is why the InstanceFactory line comes earlier.
    this.authorizationInterceptor =
        DoubleCheck.provider(
            RemoteDataSourceModule_ProvideAuthorizationInterceptorFactory.create(
                builder.remoteDataSourceModule, application));
    // Takes only the module, so it could move anywhere before okHttpClient.
    this.httpLoggingInterceptor =
        DoubleCheck.provider(
            RemoteDataSourceModule_ProvideHttpLoggingInterceptorFactory.create(
                builder.remoteDataSourceModule));
    // Needs application; must precede okHttpClient, which receives it.
    this.tokenAuthenticator =
        DoubleCheck.provider(
            RemoteDataSourceModule_ProvideTokenAuthenticatorFactory.create(
                builder.remoteDataSourceModule, application));
    // Needs application; also must precede okHttpClient.
    this.ggsnTokenAuthenticator =
        DoubleCheck.provider(
            RemoteDataSourceModule_ProvideGgsnTokenAuthenticatorFactory.create(
                builder.remoteDataSourceModule, application));
    // The client takes the local source plus the four request helpers, so all five providers must
    // be assigned above; DoubleCheck makes this the one client of the component.
    this.okHttpClient =
        DoubleCheck.provider(
            RemoteDataSourceModule_ProvideOkHttpClientFactory.create(
                builder.remoteDataSourceModule,
                localDataSource,
                authorizationInterceptor,
                httpLoggingInterceptor,
                tokenAuthenticator,
                ggsnTokenAuthenticator));
    // All three inputs are singletons, so the Retrofit instance is built at most once, from the
    // first values they return.
    this.retrofit =
        DoubleCheck.provider(
            RemoteDataSourceModule_ProvideRetrofitFactory.create(
                builder.remoteDataSourceModule, stringProvider, gson, okHttpClient));
    // Created from retrofit; must precede remoteDataSource and accountRepository, which both copy
    // this provider.
    this.selfCareClient =
        DoubleCheck.provider(
            RemoteDataSourceModule_ProvideSelfCareClientFactory.create(
                builder.remoteDataSourceModule, retrofit));
    // The remote source gets the API interface and also the raw OkHttpClient and Gson, the same
    // singletons retrofit was built from.
    this.remoteDataSource =
        DoubleCheck.provider(
            RemoteDataSourceModule_ProvideRemoteDataSourceFactory.create(
                builder.remoteDataSourceModule, selfCareClient, okHttpClient, gson));
    // Built last in the data chain because it takes the memory, local and remote providers;
    // getDataSource returns the instance DoubleCheck caches here.
    this.dataSource =
        DoubleCheck.provider(
            DataSourceModule_ProvideDataSourceFactory.create(
                builder.dataSourceModule, memoryDataSource, localDataSource, remoteDataSource));
    // Unscoped: every get calls the date module again.
    this.dateBehavior =
        DateBehaviorModule_ProvideDateBehaviorFactory.create(builder.dateBehaviorModule);
    // veldetor is unscoped, so each injection of SelfCareApplication asks the module for a new
    // value.
    this.veldetor =
        VeldetorModule_ProvideVeldetorFactory.create(builder.veldetorModule, application);
    // Needs the five dispatchers, dateBehavior and veldetor to be assigned, which fixes its place
    // after them.
    this.selfCareApplicationInjector =
        SelfCareApplication_MembersInjector.create(
            activityDispatchingInjector,
            broadcastReceiverDispatchingInjector,
            fragmentDispatchingInjector,
            serviceDispatchingInjector,
            contentProviderDispatchingInjector,
            dateBehavior,
            veldetor);
    // Singleton on the Application; consumed only by internetConnection.
    this.connection =
        DoubleCheck.provider(
            ConnectionModule_ProvideWifiConnectionFactory.create(
                builder.connectionModule, application));
    // Singleton on the Application; internetConnection and three presenters use it.
    this.connectionAlt =
        DoubleCheck.provider(
            ConnectionModule_ProvideMobileConnectionFactory.create(
                builder.connectionModule, application));
    // Both connection providers must be assigned first, since this provider copies them at
    // creation.
    this.internetConnection =
        DoubleCheck.provider(
            ConnectionModule_ProvideInternetConnectionFactory.create(
                builder.connectionModule, connection, connectionAlt));
    // Unscoped scheduler provider; every presenter factory copies this same provider and calls it
    // per get.
    this.schedulerProvider =
        RxModule_ProvideBaseSchedulerProviderFactory.create(builder.rxModule);
    // Unscoped; each presenter construction triggers its own call to the Rx module.
    this.compositeDisposable =
        RxModule_ProvideCompositeDisposableFactory.create(builder.rxModule);
    // Shares selfCareClient and preferencesRepository with the data chain, so it sees the same
    // HTTP client and stored preferences.
    this.accountRepository =
        DoubleCheck.provider(
            AccountRepositoryModule_ProvideAccountRepositoryFactory.create(
                builder.accountRepositoryModule, selfCareClient, preferencesRepository));
    // Requires dataSource and accountRepository, both assigned above.
    this.clearDataUseCase =
        DoubleCheck.provider(
            ClearDataUseCaseModule_ProvideClearDataUseCaseFactory.create(
                builder.clearDataUseCaseModule, dataSource, accountRepository));
    // Unscoped factory with a no-op members injector: each get constructs a presenter from the
    // seven providers and injects nothing further into it.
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
    // Must follow managerPresenter, whose provider it copies.
    this.managerJobInjector = ManagerJob_MembersInjector.create(managerPresenter);
    // Singleton; the postpaid combiner, widget presenters and many fragment subcomponents share
    // it.
    this.calculateBehavior =
        DoubleCheck.provider(CalculateModule_ProvideCalculateBehaviorFactory.create(builder.calculateModule));
    // Unscoped; each combiner and home presenter get asks the module for a value.
    this.resourceFactory =
        ResourceFactoryModule_ProvideResourceFactoryFactory.create(
            builder.resourceFactoryModule);
    // Needs application, calculateBehavior, dateBehavior and resourceFactory, so all four come
    // earlier.
    this.postpaidProductCombiner =
        DoubleCheck.provider(
            PostpaidProductCombinerModule_ProvidePostpaidProductCombinerFactory.create(
                builder.postpaidProductCombinerModule,
                application,
                calculateBehavior,
                dateBehavior,
                resourceFactory));
    // Seven providers feed the postpaid widget presenter; postpaidProductCombiner must already
    // exist.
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
    // Copies postpaidWidgetPresenter, so it comes right after it.
    this.postpaidWidgetJobMembersInjector =
        WidgetPostpaidJob_MembersInjector.create(postpaidWidgetPresenter);
    // Uses only dateBehavior and resourceFactory, unlike the postpaid combiner, which also takes
    // the Application and calculateBehavior.
    this.prepaidProductCombiner =
        DoubleCheck.provider(
            PrepaidProductCombinerModule_ProvidePrepaidProductCombinerFactory.create(
                builder.prepaidProductCombinerModule, dateBehavior, resourceFactory));
    // The prepaid widget presenter takes calculateBehavior directly as well as the prepaid
    // combiner, eight providers in all.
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
    // Copies prepaidWidgetPresenter, so it follows it.
    this.prepaidWidgetJobMembersInjector =
        WidgetPrepaidJob_MembersInjector.create(prepaidWidgetPresenter);
    // Fragment builder providers need only exist before supportFragmentInjectorFactoryMap at the
    // end of this method; none depends on another provider.
    this.contactFragmentSubcomponentBuilder =
        () -> new ContactFragmentBuilder();
    this.birthDateFragmentSubcomponentBuilder =
        () -> new BirthDateFragmentSubcomponentBuilder();
    this.cinemaFragmentSubcomponentBuilder =
        () -> new CinemaFragmentSubcomponentBuilder();
    this.doubleDateFragmentSubcomponentBuilder =
        () -> new DoubleDateFragmentBuilder();
    // Each of these lambdas returns a new builder per get, so concurrent or repeated injections
    // never share a seed.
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
    // The map builder provider is named MapSubcomponentBuilder; its entry key is
    // MapFragment.class.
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
    // Unscoped; its consumers get a value from the module on every get.
    this.serviceFactory =
        ServiceFactoryModule_ProvideServiceFactoryFactory.create(builder.serviceFactoryModule);
    // Needs accountRepository, assigned earlier.
    this.navigationMenuRepository =
        DoubleCheck.provider(
            NavigationMenuRepositoryModule_ProvideNavigationMenuRepositoryFactory.create(
                builder.navigationMenuRepositoryModule, accountRepository));
    // Singleton cipher; encryption below copies this provider.
    this.aes256Cipher =
        DoubleCheck.provider(
            EncryptionModule_ProvideAes256CipherFactory.create(builder.encryptionModule));
    // Must follow aes256Cipher, which it wraps.
    this.encryption =
        DoubleCheck.provider(
            EncryptionModule_ProvideEncryptionFactory.create(
                builder.encryptionModule, aes256Cipher));
    // Singleton with no inputs but its module.
    this.credentialsRepository =
        DoubleCheck.provider(
            CredentialsModule_ProvideCredentialsRepositoryFactory.create(
                builder.credentialsModule));
    // Unscoped permission helper.
    this.permissionBehavior =
        PermissionBehaviorModule_ProvidePermissionBehaviorFactory.create(
            builder.permissionBehaviorModule);
    // Singleton built from the Application.
    this.firebaseAnalytics =
        DoubleCheck.provider(
            AnalyticsModule_ProvideFirebaseAnalyticsFactory.create(
                builder.analyticsModule, application));
    // Must follow firebaseAnalytics, which it wraps.
    this.analytics =
        DoubleCheck.provider(
            AnalyticsModule_ProvideAnalyticsFactory.create(
                builder.analyticsModule, firebaseAnalytics));
    // Singleton with no inputs but its module.
    this.servicesHelper =
        DoubleCheck.provider(
            ServicesHelperModule_ProvideServicesHelperFactory.create(
                builder.servicesHelperModule));
    // Singleton built from the Application through the GPS-adapter method.
    this.adapter =
        DoubleCheck.provider(
            AdapterModule_ProvideGpsAdapterFactory.create(builder.adapterModule, application));
    // Singleton with no inputs but its module.
    this.topUpErrorFactory =
        DoubleCheck.provider(
            TopUpErrorFactoryModule_ProvideTopUpErrorFactoryFactory.create(
                builder.topUpErrorFactoryModule));
    // One map of the support fragments' injector factories, read by every activity and
    // fragment subcomponent for the support fragment injector it hands to its target.
    this.supportFragmentInjectorFactoryMap =
        MapProviderFactory
            .<Class<? extends android.support.v4.app.Fragment>,
                AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>builder(31)
            .put(com.zenmemex.selfcare.ui.services_cybee.activate.generic.ActivateFragment.class, (Provider) activateFragmentSubcomponentBuilder)
            .put(com.zenmemex.selfcare.ui.services_cybee.cybee.AllCybeeFragment.class, (Provider) allCybeeFragmentSubcomponentBuilder)
            .put(com.zenmemex.selfcare.ui.services_cybee.services.AllServicesFragment.class, (Provider) allServicesFragmentSubcomponentBuilder)
            .put(com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.another.AnotherMethodFragment.class, (Provider) anotherMethodFragmentSubcomponentBuilder)
            .put(com.zenmemex.selfcare.ui.services_cybee.activate.cinema.CinemaFragment.class, (Provider) cinemaFragmentSubcomponentBuilder)
            .put(com.zenmemex.selfcare.ui.contact.ContactFragment.class, (Provider) contactFragmentSubcomponentBuilder)
            .put(com.zenmemex.selfcare.ui.services_cybee.activate.birthdate.BirthDateFragment.class, (Provider) birthDateFragmentSubcomponentBuilder)
            .put(com.zenmemex.selfcare.ui.services_cybee.deactivate.DeactivateFragment.class, (Provider) deactivateFragmentSubcomponentBuilder)
            .put(com.zenmemex.selfcare.ui.top_up.postpaid.manager.dependents.DependentsFragment.class, (Provider) dependentsFragmentSubcomponentBuilder)
            .put(com.zenmemex.selfcare.ui.services_cybee.activate.doubledate.DoubleDateFragment.class, (Provider) doubleDateFragmentSubcomponentBuilder)
            .put(com.zenmemex.selfcare.ui.services_cybee.activate.football.FootballFragment.class, (Provider) footballFragmentSubcomponentBuilder)
            .put(com.zenmemex.selfcare.ui.top_up.postpaid.manager.history.GaltaRexFragment.class, (Provider) galtaRexFragmentSubcomponentBuilder)
            .put(com.zenmemex.selfcare.ui.rewards.history.HistoryFragment.class, (Provider) historyFragmentSubcomponentBuilder)
            .put(com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class, (Provider) homePostpaidFragmentSubcomponentBuilder)
            .put(com.zenmemex.selfcare.ui.home.prepaid.HomeFragment.class, (Provider) homePrepaidFragmentSubcomponentBuilder)
            .put(com.zenmemex.selfcare.ui.stores.map.MapFragment.class, (Provider) mapFragmentSubcomponentBuilder)
            .put(com.zenmemex.selfcare.ui.news.NewsFragment.class, (Provider) newsFragmentSubcomponentBuilder)
            .put(com.zenmemex.selfcare.ui.services_cybee.activate.number.NumberFragment.class, (Provider) numberFragmentSubcomponentBuilder)
            .put(com.zenmemex.selfcare.ui.owner.OwnerFragment.class, (Provider) ownerFragmentSubcomponentBuilder)
            .put(com.zenmemex.selfcare.ui.rewards.redeem.RedeemFragment.class, (Provider) redeemFragmentSubcomponentBuilder)
            .put(com.zenmemex.selfcare.ui.rewards.RewardsFragment.class, (Provider) rewardsFragmentSubcomponentBuilder)
            .put(com.zenmemex.selfcare.ui.services_cybee.ServicesFragment.class, (Provider) servicesFragmentSubcomponentBuilder)
            .put(com.zenmemex.selfcare.ui.services_cybee.activate.spinner.SpinnerFragment.class, (Provider) spinnerFragmentSubcomponentBuilder)
            .put(com.zenmemex.selfcare.ui.splash.SplashFragment.class, (Provider) splashFragmentSubcomponentBuilder)
            .put(com.zenmemex.selfcare.ui.stores.StoresFragment.class, (Provider) storesFragmentSubcomponentBuilder)
            .put(com.zenmemex.selfcare.ui.top_up.prepaid.another.TopUpAnotherFragment.class, (Provider) topUpAnotherFragmentSubcomponentBuilder)
            .put(com.zenmemex.selfcare.ui.top_up.postpaid.manager.TopUpManagerFragment.class, (Provider) topUpManagerFragmentSubcomponentBuilder)
            .put(com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment.class, (Provider) topUpPostpaidFragmentSubcomponentBuilder)
            .put(com.zenmemex.selfcare.ui.top_up.prepaid.TopUpFragment.class, (Provider) topUpPrepaidFragmentSubcomponentBuilder)
            .put(com.zenmemex.selfcare.ui.top_up.postpaid.manager.settings.TopUpSettingsFragment.class, (Provider) topUpSettingsFragmentSubcomponentBuilder)
            .put(com.zenmemex.selfcare.ui.web.WebFragment.class, (Provider) webFragmentSubcomponentBuilder)
            .build();
  }

  /**
   * The DaggerApplication overload sets only the five dispatchers; Java picks between this and the
   * SelfCareApplication overload at compile time from the argument's declared type.
   */
  @Override
  public void inject(DaggerApplication application) {
    // Reads each dispatcher provider now, so each call builds new dispatchers over the same maps.
    daggerApplicationMembersInjector.injectMembers(application);
  }

  /**
   * Chosen when the argument is declared as SelfCareApplication; it covers the five dispatchers
   * plus dateBehavior and veldetor.
   */
  @Override
  public void inject(SelfCareApplication application) {
    // Delegates to the injector built in initialize, which already holds all seven providers.
    selfCareApplicationInjector.injectMembers(application);
  }

  /**
   * Widget jobs are not routed through a dispatcher map; the caller must invoke this overload
   * itself.
   */
  @Override
  public void inject(ManagerJob job) {
    // Sets the job's presenter from managerPresenter.
    managerJobInjector.injectMembers(job);
  }

  /**
   * Direct injection for the postpaid widget job.
   */
  @Override
  public void inject(WidgetPostpaidJob job) {
    // Sets the job's presenter from postpaidWidgetPresenter, which pulls the postpaid combiner.
    postpaidWidgetJobMembersInjector.injectMembers(job);
  }

  /**
   * Direct injection for the prepaid widget job.
   */
  @Override
  public void inject(WidgetPrepaidJob job) {
    // Sets the job's presenter from prepaidWidgetPresenter.
    prepaidWidgetJobMembersInjector.injectMembers(job);
  }
  /**
   * Receives the CredentialsActivity that dagger.android's AndroidInjector.Builder.create passes
   * to seedInstance before it calls build; credentialsActivityBuilder's lambda makes a new one per
   * injection.
   */
  final class CredentialsActivityBuilder extends ActivityModule_ContributeCredentialsActivity.CredentialsActivitySubcomponent.Builder {
    /**
     * Holds the activity between seedInstance and build; build only tests it for null.
     */
    private com.zenmemex.selfcare.ui.credentials.CredentialsActivity seedInstance;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.credentials.CredentialsActivity instance) {
      // Preconditions.checkNotNull throws a NullPointerException for a null activity, so a null
      // never becomes the seed.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeCredentialsActivity.CredentialsActivitySubcomponent build() {
      // Guards a build call made without a seed; the message is the canonical class name plus must
      // be set, for example com.zenmemex.selfcare.ui.credentials.CredentialsActivity must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.credentials.CredentialsActivity.class.getCanonicalName() + " must be set");
      }
      // Each build returns a new subcomponent whose providers are created in its constructor.
      return new CredentialsActivitySubcomponentImpl(this);
    }
  }

  /**
   * Per-injection graph for CredentialsActivity; its providers read the outer component's shared
   * providers through DaggerApplicationComponent.this.
   */
  private final class CredentialsActivitySubcomponentImpl implements ActivityModule_ContributeCredentialsActivity.CredentialsActivitySubcomponent {
    /**
     * Dispatcher over the component-wide support fragment map, handed to the activity so fragments
     * it hosts can be injected through the same 31 entries.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

    private Provider<com.zenmemex.selfcare.ui.credentials.CredentialsPresenter> presenterProvider;

    private MembersInjector<com.zenmemex.selfcare.ui.credentials.CredentialsActivity> membersInjector;

    private CredentialsActivitySubcomponentImpl(CredentialsActivityBuilder builder) {
      initialize(builder);
    }

    private void initialize(final CredentialsActivityBuilder builder) {
      this.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.create(
              DaggerApplicationComponent.this.supportFragmentInjectorFactoryMap);
      // No-op members injector; besides the data, connection, scheduler and disposable providers
      // it takes encryption, credentialsRepository, accountRepository and clearDataUseCase, in the
      // order the factory's create declares.
      this.presenterProvider =
          com.zenmemex.selfcare.ui.credentials.CredentialsPresenter_Factory.create(
              MembersInjectors.<com.zenmemex.selfcare.ui.credentials.CredentialsPresenter>noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.internetConnection,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable,
              DaggerApplicationComponent.this.encryption,
              DaggerApplicationComponent.this.credentialsRepository,
              DaggerApplicationComponent.this.accountRepository,
              DaggerApplicationComponent.this.clearDataUseCase);
      // Argument order is support fragment dispatcher, framework fragment dispatcher, then
      // presenter; the framework one comes from the component and resolves nothing, since its map
      // is empty.
      this.membersInjector =
          com.zenmemex.selfcare.ui.credentials.CredentialsActivity_MembersInjector.create(
              supportFragmentInjector,
              DaggerApplicationComponent.this.fragmentDispatchingInjector,
              presenterProvider);
    }

    @Override
    public void inject(com.zenmemex.selfcare.ui.credentials.CredentialsActivity instance) {
      // Sets the activity's members from the three providers built in initialize.
      membersInjector.injectMembers(instance);
    }
  }

  /**
   * New per injection through drawerActivitySubcomponentBuilder; dagger.android seeds it with the
   * DrawerActivity and then calls build.
   */
  final class DrawerActivityBuilder extends ActivityModule_ContributeDrawerActivity.DrawerActivitySubcomponent.Builder {
    private com.zenmemex.selfcare.ui.drawer.DrawerActivity seedInstance;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.drawer.DrawerActivity instance) {
      // A null DrawerActivity fails here with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeDrawerActivity.DrawerActivitySubcomponent build() {
      // Rejects a build with no seed, reporting com.zenmemex.selfcare.ui.drawer.DrawerActivity
      // must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.drawer.DrawerActivity.class.getCanonicalName() + " must be set");
      }
      return new DrawerActivitySubcomponentImpl(this);
    }
  }

  /**
   * Per-injection graph for DrawerActivity; its presenter has the longest dependency list of any
   * activity here.
   */
  private final class DrawerActivitySubcomponentImpl implements ActivityModule_ContributeDrawerActivity.DrawerActivitySubcomponent {
    /**
     * Own dispatcher over the shared support fragment map.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

    private Provider<com.zenmemex.selfcare.ui.drawer.DrawerPresenter> presenterProvider;

    private MembersInjector<com.zenmemex.selfcare.ui.drawer.DrawerActivity> membersInjector;

    private DrawerActivitySubcomponentImpl(DrawerActivityBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DrawerActivityBuilder builder) {
      this.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.create(
              DaggerApplicationComponent.this.supportFragmentInjectorFactoryMap);
      // Takes ten providers: data source, internet connection, schedulers, disposables,
      // dateBehavior, veldetor, serviceFactory, navigationMenuRepository, accountRepository and
      // clearDataUseCase; five of them are unscoped and are asked again per presenter.
      this.presenterProvider =
          com.zenmemex.selfcare.ui.drawer.DrawerPresenter_Factory.create(
              MembersInjectors.<com.zenmemex.selfcare.ui.drawer.DrawerPresenter>noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.internetConnection,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable,
              DaggerApplicationComponent.this.dateBehavior,
              DaggerApplicationComponent.this.veldetor,
              DaggerApplicationComponent.this.serviceFactory,
              DaggerApplicationComponent.this.navigationMenuRepository,
              DaggerApplicationComponent.this.accountRepository,
              DaggerApplicationComponent.this.clearDataUseCase);
      // Same three-argument shape as the other activity injectors with presenters.
      this.membersInjector =
          com.zenmemex.selfcare.ui.drawer.DrawerActivity_MembersInjector.create(
              supportFragmentInjector,
              DaggerApplicationComponent.this.fragmentDispatchingInjector,
              presenterProvider);
    }

    @Override
    public void inject(com.zenmemex.selfcare.ui.drawer.DrawerActivity instance) {
      // Injects the drawer activity's dispatchers and presenter.
      membersInjector.injectMembers(instance);
    }
  }

  /**
   * New per injection through loginActivitySubcomponentBuilder.
   */
  final class LoginActivityBuilder extends ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder {
    private com.zenmemex.selfcare.ui.login.LoginActivity seedInstance;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.login.LoginActivity instance) {
      // Null activities are rejected with a NullPointerException before build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent build() {
      // Without a seed, build throws with com.zenmemex.selfcare.ui.login.LoginActivity must be
      // set.
      if (seedInstance == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.login.LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }
  }

  /**
   * Per-injection graph for LoginActivity.
   */
  private final class LoginActivitySubcomponentImpl implements ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent {
    /**
     * Dispatcher over the shared support fragment map.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

    private Provider<com.zenmemex.selfcare.ui.login.LoginPresenter> presenterProvider;

    private MembersInjector<com.zenmemex.selfcare.ui.login.LoginActivity> membersInjector;

    private LoginActivitySubcomponentImpl(LoginActivityBuilder builder) {
      initialize(builder);
    }

    private void initialize(final LoginActivityBuilder builder) {
      this.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.create(
              DaggerApplicationComponent.this.supportFragmentInjectorFactoryMap);
      // The login presenter depends on connectionAlt alone, so it touches none of the data,
      // scheduler or account providers.
      this.presenterProvider =
          com.zenmemex.selfcare.ui.login.LoginPresenter_Factory.create(
              MembersInjectors.<com.zenmemex.selfcare.ui.login.LoginPresenter>noOp(),
              DaggerApplicationComponent.this.connectionAlt);
      // Passes both dispatchers and the presenter provider.
      this.membersInjector =
          com.zenmemex.selfcare.ui.login.LoginActivity_MembersInjector.create(
              supportFragmentInjector,
              DaggerApplicationComponent.this.fragmentDispatchingInjector,
              presenterProvider);
    }

    @Override
    public void inject(com.zenmemex.selfcare.ui.login.LoginActivity instance) {
      // Injects the login activity's members.
      membersInjector.injectMembers(instance);
    }
  }

  /** Builds the subcomponent that injects a RegisterActivity. */
  final class RegisterActivitySubcomponentBuilder extends ActivityModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Builder {
    /**
     * Set by seedInstance and only null-checked by build.
     */
    private com.zenmemex.selfcare.ui.register.RegisterActivity seedInstance;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.register.RegisterActivity instance) {
      // A null RegisterActivity fails here rather than at build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeRegisterActivity.RegisterActivitySubcomponent build() {
      // With no seed, build reports com.zenmemex.selfcare.ui.register.RegisterActivity must be
      // set.
      if (seedInstance == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.register.RegisterActivity.class.getCanonicalName() + " must be set");
      }
      return new RegisterActivitySubcomponentImpl(this);
    }
  }

  /** Injects a RegisterActivity. */
  private final class RegisterActivitySubcomponentImpl implements ActivityModule_ContributeRegisterActivity.RegisterActivitySubcomponent {
    /**
     * Dispatcher over the shared support fragment map.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

    private Provider<com.zenmemex.selfcare.ui.register.RegisterPresenter> presenterProvider;

    private MembersInjector<com.zenmemex.selfcare.ui.register.RegisterActivity> membersInjector;

    private RegisterActivitySubcomponentImpl(RegisterActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final RegisterActivitySubcomponentBuilder builder) {
      this.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.create(
              DaggerApplicationComponent.this.supportFragmentInjectorFactoryMap);
      // The register presenter factory receives only a no-op members injector, so the presenter
      // has no injected dependencies.
      this.presenterProvider =
          com.zenmemex.selfcare.ui.register.RegisterPresenter_Factory.create(
              MembersInjectors.<com.zenmemex.selfcare.ui.register.RegisterPresenter>noOp());
      // Passes both dispatchers and the dependency-free presenter provider.
      this.membersInjector =
          com.zenmemex.selfcare.ui.register.RegisterActivity_MembersInjector.create(
              supportFragmentInjector,
              DaggerApplicationComponent.this.fragmentDispatchingInjector,
              presenterProvider);
    }

    @Override
    public void inject(com.zenmemex.selfcare.ui.register.RegisterActivity instance) {
      // Delegates to the members injector built in initialize.
      membersInjector.injectMembers(instance);
    }
  }

  /** Builds the subcomponent that injects a SmsActivity. */
  final class SmsActivityBuilder extends ActivityModule_ContributeSmsActivity.SmsActivitySubcomponent.Builder {
    /**
     * Set through seedInstance; build refuses to run while it is null.
     */
    private com.zenmemex.selfcare.ui.sms.SmsActivity seedInstance;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.sms.SmsActivity instance) {
      // Null activities fail with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeSmsActivity.SmsActivitySubcomponent build() {
      // Missing seed produces com.zenmemex.selfcare.ui.sms.SmsActivity must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.sms.SmsActivity.class.getCanonicalName() + " must be set");
      }
      return new SmsActivitySubcomponentImpl(this);
    }
  }

  /** Injects a SmsActivity. */
  private final class SmsActivitySubcomponentImpl implements ActivityModule_ContributeSmsActivity.SmsActivitySubcomponent {
    /**
     * Dispatcher over the shared support fragment map.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

    private Provider<com.zenmemex.selfcare.ui.sms.SmsPresenter> presenterProvider;

    private MembersInjector<com.zenmemex.selfcare.ui.sms.SmsActivity> membersInjector;

    private SmsActivitySubcomponentImpl(SmsActivityBuilder builder) {
      initialize(builder);
    }

    private void initialize(final SmsActivityBuilder builder) {
      this.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.create(
              DaggerApplicationComponent.this.supportFragmentInjectorFactoryMap);
      // Adds permissionBehavior, which is unscoped, to the four base providers shared by most
      // presenters.
      this.presenterProvider =
          com.zenmemex.selfcare.ui.sms.SmsPresenter_Factory.create(
              MembersInjectors.<com.zenmemex.selfcare.ui.sms.SmsPresenter>noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.internetConnection,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable,
              DaggerApplicationComponent.this.permissionBehavior);
      // Passes both dispatchers and the SMS presenter provider.
      this.membersInjector =
          com.zenmemex.selfcare.ui.sms.SmsActivity_MembersInjector.create(
              supportFragmentInjector,
              DaggerApplicationComponent.this.fragmentDispatchingInjector,
              presenterProvider);
    }

    @Override
    public void inject(com.zenmemex.selfcare.ui.sms.SmsActivity instance) {
      // Delegates to the members injector built in initialize.
      membersInjector.injectMembers(instance);
    }
  }

  /**
   * New per injection through splashActivitySubcomponentBuilder.
   */
  final class SplashActivitySubcomponentBuilder extends ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder {
    private com.zenmemex.selfcare.ui.splash.SplashActivity seedInstance;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.splash.SplashActivity instance) {
      // A null SplashActivity fails with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent build() {
      // Missing seed produces com.zenmemex.selfcare.ui.splash.SplashActivity must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.splash.SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }
  }

  /**
   * Per-injection graph for SplashActivity; unlike most activities here it builds no presenter.
   */
  private final class SplashActivitySubcomponentImpl implements ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent {
    /**
     * Dispatcher over the shared support fragment map, so the splash activity's fragments can
     * still be injected.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

    private MembersInjector<com.zenmemex.selfcare.ui.splash.SplashActivity> membersInjector;

    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      this.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.create(
              DaggerApplicationComponent.this.supportFragmentInjectorFactoryMap);
      // The third argument is veldetor rather than a presenter; because veldetor is unscoped, each
      // injection asks its module again.
      this.membersInjector =
          com.zenmemex.selfcare.ui.splash.SplashActivity_MembersInjector.create(
              supportFragmentInjector,
              DaggerApplicationComponent.this.fragmentDispatchingInjector,
              DaggerApplicationComponent.this.veldetor);
    }

    @Override
    public void inject(com.zenmemex.selfcare.ui.splash.SplashActivity instance) {
      // Injects the two dispatchers and the veldetor value.
      membersInjector.injectMembers(instance);
    }
  }

  /**
   * New per injection through termsActivitySubcomponentBuilder; the module type name is used
   * exactly as declared.
   */
  final class TermsActivitySubcomponentBuilder extends ActivityModule_ContributeTermshActivity.TermsActivitySubcomponent.Builder {
    private com.zenmemex.selfcare.ui.terms.TermsActivity seedInstance;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.terms.TermsActivity instance) {
      // A null TermsActivity fails with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeTermshActivity.TermsActivitySubcomponent build() {
      // Missing seed produces com.zenmemex.selfcare.ui.terms.TermsActivity must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.terms.TermsActivity.class.getCanonicalName() + " must be set");
      }
      return new TermsActivitySubcomponentImpl(this);
    }
  }

  /**
   * Per-injection graph for TermsActivity with no presenter.
   */
  private final class TermsActivitySubcomponentImpl implements ActivityModule_ContributeTermshActivity.TermsActivitySubcomponent {
    /**
     * Dispatcher over the shared support fragment map.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

    private MembersInjector<com.zenmemex.selfcare.ui.terms.TermsActivity> membersInjector;

    private TermsActivitySubcomponentImpl(TermsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final TermsActivitySubcomponentBuilder builder) {
      this.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.create(
              DaggerApplicationComponent.this.supportFragmentInjectorFactoryMap);
      // Hands the component's singleton dataSource straight to the activity instead of a
      // presenter.
      this.membersInjector =
          com.zenmemex.selfcare.ui.terms.TermsActivity_MembersInjector.create(
              supportFragmentInjector,
              DaggerApplicationComponent.this.fragmentDispatchingInjector,
              DaggerApplicationComponent.this.dataSource);
    }

    @Override
    public void inject(com.zenmemex.selfcare.ui.terms.TermsActivity instance) {
      // Injects the dispatchers and the shared data source.
      membersInjector.injectMembers(instance);
    }
  }

  /** Builds the subcomponent that injects a ValidatePinActivity. */
  final class ValidatePinActivitySubcomponentBuilder extends ActivityModule_ContributeValidatePinActivity.ValidatePinActivitySubcomponent.Builder {
    /**
     * Set by seedInstance and only null-checked by build.
     */
    private com.zenmemex.selfcare.ui.validate_pin.ValidatePinActivity seedInstance;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.validate_pin.ValidatePinActivity instance) {
      // A null ValidatePinActivity fails with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeValidatePinActivity.ValidatePinActivitySubcomponent build() {
      // Missing seed produces com.zenmemex.selfcare.ui.validate_pin.ValidatePinActivity must be
      // set.
      if (seedInstance == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.validate_pin.ValidatePinActivity.class.getCanonicalName() + " must be set");
      }
      return new ValidatePinActivitySubcomponentImpl(this);
    }
  }

  /** Injects a ValidatePinActivity. */
  private final class ValidatePinActivitySubcomponentImpl implements ActivityModule_ContributeValidatePinActivity.ValidatePinActivitySubcomponent {
    /**
     * Dispatcher over the shared support fragment map.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

    private Provider<com.zenmemex.selfcare.ui.validate_pin.ValidatePinPresenter> presenterProvider;

    private MembersInjector<com.zenmemex.selfcare.ui.validate_pin.ValidatePinActivity> membersInjector;

    private ValidatePinActivitySubcomponentImpl(ValidatePinActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final ValidatePinActivitySubcomponentBuilder builder) {
      this.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.create(
              DaggerApplicationComponent.this.supportFragmentInjectorFactoryMap);
      // Here encryption sits third, before the scheduler provider; each factory's create fixes its
      // own argument order, so the providers cannot be reordered freely.
      this.presenterProvider =
          com.zenmemex.selfcare.ui.validate_pin.ValidatePinPresenter_Factory.create(
              MembersInjectors.<com.zenmemex.selfcare.ui.validate_pin.ValidatePinPresenter>noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.internetConnection,
              DaggerApplicationComponent.this.encryption,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable,
              DaggerApplicationComponent.this.accountRepository,
              DaggerApplicationComponent.this.clearDataUseCase);
      // Passes both dispatchers and the validate-PIN presenter provider.
      this.membersInjector =
          com.zenmemex.selfcare.ui.validate_pin.ValidatePinActivity_MembersInjector.create(
              supportFragmentInjector,
              DaggerApplicationComponent.this.fragmentDispatchingInjector,
              presenterProvider);
    }

    @Override
    public void inject(com.zenmemex.selfcare.ui.validate_pin.ValidatePinActivity instance) {
      // Delegates to the members injector built in initialize.
      membersInjector.injectMembers(instance);
    }
  }

  /**
   * Support-fragment builder reached through supportFragmentInjectorFactoryMap's ActivateFragment
   * entry; a new one per injection.
   */
  final class ActivateFragmentBuilder extends FragmentModule_ContributeActivateFragment.ActivateFragmentSubcomponent.Builder {
    private com.zenmemex.selfcare.ui.services_cybee.activate.generic.ActivateFragment seedInstance;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.services_cybee.activate.generic.ActivateFragment instance) {
      // A null fragment fails with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeActivateFragment.ActivateFragmentSubcomponent build() {
      // Missing seed produces the canonical ActivateFragment name followed by must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.services_cybee.activate.generic.ActivateFragment.class.getCanonicalName() + " must be set");
      }
      return new ActivateFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Per-injection graph for ActivateFragment; fragment subcomponents take analytics where activity
   * subcomponents take the framework fragment dispatcher.
   */
  private final class ActivateFragmentSubcomponentImpl implements FragmentModule_ContributeActivateFragment.ActivateFragmentSubcomponent {
    /**
     * Own dispatcher over the shared map, so child fragments of this fragment resolve through the
     * same 31 entries.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

    private Provider<com.zenmemex.selfcare.ui.services_cybee.activate.generic.ActivatePresenter> presenterProvider;

    private MembersInjector<com.zenmemex.selfcare.ui.services_cybee.activate.generic.ActivateFragment> membersInjector;

    private ActivateFragmentSubcomponentImpl(ActivateFragmentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final ActivateFragmentBuilder builder) {
      this.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.create(
              DaggerApplicationComponent.this.supportFragmentInjectorFactoryMap);
      // Adds calculateBehavior and accountRepository, both singletons, to the four base providers.
      this.presenterProvider =
          com.zenmemex.selfcare.ui.services_cybee.activate.generic.ActivatePresenter_Factory.create(
              MembersInjectors.<com.zenmemex.selfcare.ui.services_cybee.activate.generic.ActivatePresenter>noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.internetConnection,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable,
              DaggerApplicationComponent.this.calculateBehavior,
              DaggerApplicationComponent.this.accountRepository);
      // Fragment members order: support dispatcher, analytics singleton, presenter provider.
      this.membersInjector =
          com.zenmemex.selfcare.ui.services_cybee.activate.generic.ActivateFragment_MembersInjector.create(
              supportFragmentInjector,
              DaggerApplicationComponent.this.analytics,
              presenterProvider);
    }

    @Override
    public void inject(com.zenmemex.selfcare.ui.services_cybee.activate.generic.ActivateFragment instance) {
      // Injects dispatcher, analytics and presenter into the fragment.
      membersInjector.injectMembers(instance);
    }
  }

  /** Builds the subcomponent that injects a AllCybeeFragment. */
  final class AllCybeeFragmentSubcomponentBuilder extends FragmentModule_ContributeAllCybeeFragment.AllCybeeFragmentSubcomponent.Builder {
    /**
     * Set by seedInstance and only null-checked by build.
     */
    private com.zenmemex.selfcare.ui.services_cybee.cybee.AllCybeeFragment seedInstance;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.services_cybee.cybee.AllCybeeFragment instance) {
      // A null fragment fails with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeAllCybeeFragment.AllCybeeFragmentSubcomponent build() {
      // Missing seed produces the canonical AllCybeeFragment name followed by must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.services_cybee.cybee.AllCybeeFragment.class.getCanonicalName() + " must be set");
      }
      return new AllCybeeFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Per-injection graph for AllCybeeFragment.
   */
  private final class AllCybeeFragmentSubcomponentImpl implements FragmentModule_ContributeAllCybeeFragment.AllCybeeFragmentSubcomponent {
    /**
     * Dispatcher over the shared support fragment map.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

    private Provider<com.zenmemex.selfcare.ui.services_cybee.cybee.AllCybeePresenter> presenterProvider;

    private MembersInjector<com.zenmemex.selfcare.ui.services_cybee.cybee.AllCybeeFragment> membersInjector;

    private AllCybeeFragmentSubcomponentImpl(AllCybeeFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AllCybeeFragmentSubcomponentBuilder builder) {
      this.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.create(
              DaggerApplicationComponent.this.supportFragmentInjectorFactoryMap);
      // Passes servicesHelper before serviceFactory; the all-services presenter takes the same
      // pair in the opposite order, as its own factory requires.
      this.presenterProvider =
          com.zenmemex.selfcare.ui.services_cybee.cybee.AllCybeePresenter_Factory.create(
              MembersInjectors.<com.zenmemex.selfcare.ui.services_cybee.cybee.AllCybeePresenter>noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.internetConnection,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable,
              DaggerApplicationComponent.this.servicesHelper,
              DaggerApplicationComponent.this.serviceFactory,
              DaggerApplicationComponent.this.accountRepository);
      // Support dispatcher, analytics, presenter.
      this.membersInjector =
          com.zenmemex.selfcare.ui.services_cybee.cybee.AllCybeeFragment_MembersInjector.create(
              supportFragmentInjector,
              DaggerApplicationComponent.this.analytics,
              presenterProvider);
    }

    @Override
    public void inject(com.zenmemex.selfcare.ui.services_cybee.cybee.AllCybeeFragment instance) {
      // Delegates to the members injector built in initialize.
      membersInjector.injectMembers(instance);
    }
  }

  /**
   * New per injection through allServicesFragmentSubcomponentBuilder.
   */
  final class AllServicesFragmentSubcomponentBuilder extends FragmentModule_ContributeAllServicesFragment.AllServicesFragmentSubcomponent.Builder {
    private com.zenmemex.selfcare.ui.services_cybee.services.AllServicesFragment seedInstance;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.services_cybee.services.AllServicesFragment instance) {
      // Null fragments fail with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeAllServicesFragment.AllServicesFragmentSubcomponent build() {
      // Missing seed produces the canonical AllServicesFragment name followed by must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.services_cybee.services.AllServicesFragment.class.getCanonicalName() + " must be set");
      }
      return new AllServicesFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Per-injection graph for AllServicesFragment.
   */
  private final class AllServicesFragmentSubcomponentImpl implements FragmentModule_ContributeAllServicesFragment.AllServicesFragmentSubcomponent {
    /**
     * Dispatcher over the shared support fragment map.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

    private Provider<com.zenmemex.selfcare.ui.services_cybee.services.AllServicesPresenter> presenterProvider;

    private MembersInjector<com.zenmemex.selfcare.ui.services_cybee.services.AllServicesFragment> membersInjector;

    private AllServicesFragmentSubcomponentImpl(AllServicesFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AllServicesFragmentSubcomponentBuilder builder) {
      this.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.create(
              DaggerApplicationComponent.this.supportFragmentInjectorFactoryMap);
      // serviceFactory comes before servicesHelper here, the reverse of the all-cybee presenter;
      // swapping them would not type-check because the two providers have different types.
      this.presenterProvider =
          com.zenmemex.selfcare.ui.services_cybee.services.AllServicesPresenter_Factory.create(
              MembersInjectors.<com.zenmemex.selfcare.ui.services_cybee.services.AllServicesPresenter>noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.internetConnection,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable,
              DaggerApplicationComponent.this.serviceFactory,
              DaggerApplicationComponent.this.servicesHelper,
              DaggerApplicationComponent.this.accountRepository);
      // Support dispatcher, analytics, presenter.
      this.membersInjector =
          com.zenmemex.selfcare.ui.services_cybee.services.AllServicesFragment_MembersInjector.create(
              supportFragmentInjector,
              DaggerApplicationComponent.this.analytics,
              presenterProvider);
    }

    @Override
    public void inject(com.zenmemex.selfcare.ui.services_cybee.services.AllServicesFragment instance) {
      // Delegates to the members injector built in initialize.
      membersInjector.injectMembers(instance);
    }
  }

  /**
   * New per injection through anotherMethodFragmentSubcomponentBuilder.
   */
  final class AnotherMethodFragmentSubcomponentBuilder extends FragmentModule_ContributeAnotherMethodFragment.AnotherMethodFragmentSubcomponent.Builder {
    private com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.another.AnotherMethodFragment seedInstance;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.another.AnotherMethodFragment instance) {
      // Null fragments fail with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeAnotherMethodFragment.AnotherMethodFragmentSubcomponent build() {
      // Missing seed produces the canonical AnotherMethodFragment name followed by must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.another.AnotherMethodFragment.class.getCanonicalName() + " must be set");
      }
      return new AnotherMethodFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Per-injection graph for AnotherMethodFragment.
   */
  private final class AnotherMethodFragmentSubcomponentImpl implements FragmentModule_ContributeAnotherMethodFragment.AnotherMethodFragmentSubcomponent {
    /**
     * Dispatcher over the shared support fragment map.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

    private Provider<com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.another.AnotherMethodPresenter> presenterProvider;

    private MembersInjector<com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.another.AnotherMethodFragment> membersInjector;

    private AnotherMethodFragmentSubcomponentImpl(AnotherMethodFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AnotherMethodFragmentSubcomponentBuilder builder) {
      this.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.create(
              DaggerApplicationComponent.this.supportFragmentInjectorFactoryMap);
      // Uses only the four base providers: data source, internet connection, schedulers and
      // disposables.
      this.presenterProvider =
          com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.another.AnotherMethodPresenter_Factory.create(
              MembersInjectors.<com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.another.AnotherMethodPresenter>noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.internetConnection,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable);
      // Support dispatcher, analytics, presenter.
      this.membersInjector =
          com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.another.AnotherMethodFragment_MembersInjector.create(
              supportFragmentInjector,
              DaggerApplicationComponent.this.analytics,
              presenterProvider);
    }

    @Override
    public void inject(com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.another.AnotherMethodFragment instance) {
      // Delegates to the members injector built in initialize.
      membersInjector.injectMembers(instance);
    }
  }

  /**
   * New per injection through cinemaFragmentSubcomponentBuilder.
   */
  final class CinemaFragmentSubcomponentBuilder extends FragmentModule_ContributeCinemaFragment.CinemaFragmentSubcomponent.Builder {
    private com.zenmemex.selfcare.ui.services_cybee.activate.cinema.CinemaFragment seedInstance;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.services_cybee.activate.cinema.CinemaFragment instance) {
      // Null fragments fail with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeCinemaFragment.CinemaFragmentSubcomponent build() {
      // Missing seed produces the canonical CinemaFragment name followed by must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.services_cybee.activate.cinema.CinemaFragment.class.getCanonicalName() + " must be set");
      }
      return new CinemaFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Per-injection graph for CinemaFragment.
   */
  private final class CinemaFragmentSubcomponentImpl implements FragmentModule_ContributeCinemaFragment.CinemaFragmentSubcomponent {
    /**
     * Dispatcher over the shared support fragment map.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

    private Provider<com.zenmemex.selfcare.ui.services_cybee.activate.cinema.CinemaPresenter> presenterProvider;

    private MembersInjector<com.zenmemex.selfcare.ui.services_cybee.activate.cinema.CinemaFragment> membersInjector;

    private CinemaFragmentSubcomponentImpl(CinemaFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final CinemaFragmentSubcomponentBuilder builder) {
      this.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.create(
              DaggerApplicationComponent.this.supportFragmentInjectorFactoryMap);
      // Same six providers as the activate, birth-date, double-date, football, number and spinner
      // presenters: the base four plus calculateBehavior and accountRepository.
      this.presenterProvider =
          com.zenmemex.selfcare.ui.services_cybee.activate.cinema.CinemaPresenter_Factory.create(
              MembersInjectors.<com.zenmemex.selfcare.ui.services_cybee.activate.cinema.CinemaPresenter>noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.internetConnection,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable,
              DaggerApplicationComponent.this.calculateBehavior,
              DaggerApplicationComponent.this.accountRepository);
      // Support dispatcher, analytics, presenter.
      this.membersInjector =
          com.zenmemex.selfcare.ui.services_cybee.activate.cinema.CinemaFragment_MembersInjector.create(
              supportFragmentInjector,
              DaggerApplicationComponent.this.analytics,
              presenterProvider);
    }

    @Override
    public void inject(com.zenmemex.selfcare.ui.services_cybee.activate.cinema.CinemaFragment instance) {
      // Delegates to the members injector built in initialize.
      membersInjector.injectMembers(instance);
    }
  }

  /**
   * New per injection through contactFragmentSubcomponentBuilder.
   */
  final class ContactFragmentBuilder extends FragmentModule_ContributeContactFragment.ContactFragmentSubcomponent.Builder {
    private com.zenmemex.selfcare.ui.contact.ContactFragment seedInstance;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.contact.ContactFragment instance) {
      // Null fragments fail with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeContactFragment.ContactFragmentSubcomponent build() {
      // Missing seed produces com.zenmemex.selfcare.ui.contact.ContactFragment must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.contact.ContactFragment.class.getCanonicalName() + " must be set");
      }
      return new ContactFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Per-injection graph for ContactFragment.
   */
  private final class ContactFragmentSubcomponentImpl implements FragmentModule_ContributeContactFragment.ContactFragmentSubcomponent {
    /**
     * Dispatcher over the shared support fragment map.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

    private Provider<com.zenmemex.selfcare.ui.contact.ContactPresenter> presenterProvider;

    private MembersInjector<com.zenmemex.selfcare.ui.contact.ContactFragment> membersInjector;

    private ContactFragmentSubcomponentImpl(ContactFragmentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final ContactFragmentBuilder builder) {
      this.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.create(
              DaggerApplicationComponent.this.supportFragmentInjectorFactoryMap);
      // The contact presenter takes only veldetor, which is unscoped, so each presenter get asks
      // the veldetor module again.
      this.presenterProvider =
          com.zenmemex.selfcare.ui.contact.ContactPresenter_Factory.create(
              MembersInjectors.<com.zenmemex.selfcare.ui.contact.ContactPresenter>noOp(),
              DaggerApplicationComponent.this.veldetor);
      // Support dispatcher, analytics, presenter.
      this.membersInjector =
          com.zenmemex.selfcare.ui.contact.ContactFragment_MembersInjector.create(
              supportFragmentInjector,
              DaggerApplicationComponent.this.analytics,
              presenterProvider);
    }

    @Override
    public void inject(com.zenmemex.selfcare.ui.contact.ContactFragment instance) {
      // Delegates to the members injector built in initialize.
      membersInjector.injectMembers(instance);
    }
  }

  /**
   * Builds the BirthDateFragment subcomponent declared by the module's date-fragment method.
   */
  final class BirthDateFragmentSubcomponentBuilder extends FragmentModule_ContributeDateFragment.BirthDateFragmentSubcomponent.Builder {
    private com.zenmemex.selfcare.ui.services_cybee.activate.birthdate.BirthDateFragment seedInstance;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.services_cybee.activate.birthdate.BirthDateFragment instance) {
      // Null fragments fail with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeDateFragment.BirthDateFragmentSubcomponent build() {
      // Missing seed produces the canonical BirthDateFragment name followed by must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.services_cybee.activate.birthdate.BirthDateFragment.class.getCanonicalName() + " must be set");
      }
      return new BirthDateFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Per-injection graph for BirthDateFragment.
   */
  private final class BirthDateFragmentSubcomponentImpl implements FragmentModule_ContributeDateFragment.BirthDateFragmentSubcomponent {
    /**
     * Dispatcher over the shared support fragment map.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

    private Provider<com.zenmemex.selfcare.ui.services_cybee.activate.birthdate.BirthDatePresenter> presenterProvider;

    private MembersInjector<com.zenmemex.selfcare.ui.services_cybee.activate.birthdate.BirthDateFragment> membersInjector;

    private BirthDateFragmentSubcomponentImpl(BirthDateFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final BirthDateFragmentSubcomponentBuilder builder) {
      this.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.create(
              DaggerApplicationComponent.this.supportFragmentInjectorFactoryMap);
      // Base four providers plus calculateBehavior and accountRepository.
      this.presenterProvider =
          com.zenmemex.selfcare.ui.services_cybee.activate.birthdate.BirthDatePresenter_Factory.create(
              MembersInjectors.<com.zenmemex.selfcare.ui.services_cybee.activate.birthdate.BirthDatePresenter>noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.internetConnection,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable,
              DaggerApplicationComponent.this.calculateBehavior,
              DaggerApplicationComponent.this.accountRepository);
      // Support dispatcher, analytics, presenter.
      this.membersInjector =
          com.zenmemex.selfcare.ui.services_cybee.activate.birthdate.BirthDateFragment_MembersInjector.create(
              supportFragmentInjector,
              DaggerApplicationComponent.this.analytics,
              presenterProvider);
    }

    @Override
    public void inject(com.zenmemex.selfcare.ui.services_cybee.activate.birthdate.BirthDateFragment instance) {
      // Delegates to the members injector built in initialize.
      membersInjector.injectMembers(instance);
    }
  }

  /**
   * New per injection through deactivateFragmentSubcomponentBuilder.
   */
  final class DeactivateFragmentBuilder extends FragmentModule_ContributeDeactivateFragment.DeactivateFragmentSubcomponent.Builder {
    private com.zenmemex.selfcare.ui.services_cybee.deactivate.DeactivateFragment seedInstance;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.services_cybee.deactivate.DeactivateFragment instance) {
      // Null fragments fail with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeDeactivateFragment.DeactivateFragmentSubcomponent build() {
      // Missing seed produces the canonical DeactivateFragment name followed by must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.services_cybee.deactivate.DeactivateFragment.class.getCanonicalName() + " must be set");
      }
      return new DeactivateFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Per-injection graph for DeactivateFragment.
   */
  private final class DeactivateFragmentSubcomponentImpl implements FragmentModule_ContributeDeactivateFragment.DeactivateFragmentSubcomponent {
    /**
     * Dispatcher over the shared support fragment map.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

    private Provider<com.zenmemex.selfcare.ui.services_cybee.deactivate.DeactivatePresenter> presenterProvider;

    private MembersInjector<com.zenmemex.selfcare.ui.services_cybee.deactivate.DeactivateFragment> membersInjector;

    private DeactivateFragmentSubcomponentImpl(DeactivateFragmentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DeactivateFragmentBuilder builder) {
      this.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.create(
              DaggerApplicationComponent.this.supportFragmentInjectorFactoryMap);
      // Base four providers plus calculateBehavior and accountRepository, like the activation
      // presenters.
      this.presenterProvider =
          com.zenmemex.selfcare.ui.services_cybee.deactivate.DeactivatePresenter_Factory.create(
              MembersInjectors.<com.zenmemex.selfcare.ui.services_cybee.deactivate.DeactivatePresenter>noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.internetConnection,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable,
              DaggerApplicationComponent.this.calculateBehavior,
              DaggerApplicationComponent.this.accountRepository);
      // Support dispatcher, analytics, presenter.
      this.membersInjector =
          com.zenmemex.selfcare.ui.services_cybee.deactivate.DeactivateFragment_MembersInjector.create(
              supportFragmentInjector,
              DaggerApplicationComponent.this.analytics,
              presenterProvider);
    }

    @Override
    public void inject(com.zenmemex.selfcare.ui.services_cybee.deactivate.DeactivateFragment instance) {
      // Delegates to the members injector built in initialize.
      membersInjector.injectMembers(instance);
    }
  }

  /**
   * New per injection through dependentsFragmentSubcomponentBuilder.
   */
  final class DependentsFragmentBuilder extends FragmentModule_ContributeDependentsFragment.DependentsFragmentSubcomponent.Builder {
    private com.zenmemex.selfcare.ui.top_up.postpaid.manager.dependents.DependentsFragment seedInstance;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.top_up.postpaid.manager.dependents.DependentsFragment instance) {
      // Null fragments fail with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeDependentsFragment.DependentsFragmentSubcomponent build() {
      // Missing seed produces the canonical DependentsFragment name followed by must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.top_up.postpaid.manager.dependents.DependentsFragment.class.getCanonicalName() + " must be set");
      }
      return new DependentsFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Per-injection graph for DependentsFragment.
   */
  private final class DependentsFragmentSubcomponentImpl implements FragmentModule_ContributeDependentsFragment.DependentsFragmentSubcomponent {
    /**
     * Dispatcher over the shared support fragment map.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

    private Provider<com.zenmemex.selfcare.ui.top_up.postpaid.manager.dependents.DependentsPresenter> presenterProvider;

    private MembersInjector<com.zenmemex.selfcare.ui.top_up.postpaid.manager.dependents.DependentsFragment> membersInjector;

    private DependentsFragmentSubcomponentImpl(DependentsFragmentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DependentsFragmentBuilder builder) {
      this.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.create(
              DaggerApplicationComponent.this.supportFragmentInjectorFactoryMap);
      // Only the four base providers.
      this.presenterProvider =
          com.zenmemex.selfcare.ui.top_up.postpaid.manager.dependents.DependentsPresenter_Factory.create(
              MembersInjectors.<com.zenmemex.selfcare.ui.top_up.postpaid.manager.dependents.DependentsPresenter>noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.internetConnection,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable);
      // Support dispatcher, analytics, presenter.
      this.membersInjector =
          com.zenmemex.selfcare.ui.top_up.postpaid.manager.dependents.DependentsFragment_MembersInjector.create(
              supportFragmentInjector,
              DaggerApplicationComponent.this.analytics,
              presenterProvider);
    }

    @Override
    public void inject(com.zenmemex.selfcare.ui.top_up.postpaid.manager.dependents.DependentsFragment instance) {
      // Delegates to the members injector built in initialize.
      membersInjector.injectMembers(instance);
    }
  }

  /** Builds the subcomponent that injects a DoubleDateFragment. */
  final class DoubleDateFragmentBuilder extends FragmentModule_ContributeDoubleDateFragment.DoubleDateFragmentSubcomponent.Builder {
    /**
     * Set by seedInstance and only null-checked by build.
     */
    private com.zenmemex.selfcare.ui.services_cybee.activate.doubledate.DoubleDateFragment seedInstance;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.services_cybee.activate.doubledate.DoubleDateFragment instance) {
      // Null fragments fail with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeDoubleDateFragment.DoubleDateFragmentSubcomponent build() {
      // Missing seed produces the canonical DoubleDateFragment name followed by must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.services_cybee.activate.doubledate.DoubleDateFragment.class.getCanonicalName() + " must be set");
      }
      return new DoubleDateFragmentSubcomponentImpl(this);
    }
  }

  /** Injects a DoubleDateFragment. */
  private final class DoubleDateFragmentSubcomponentImpl implements FragmentModule_ContributeDoubleDateFragment.DoubleDateFragmentSubcomponent {
    /**
     * Dispatcher over the shared support fragment map.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

    private Provider<com.zenmemex.selfcare.ui.services_cybee.activate.doubledate.DoubleDatePresenter> presenterProvider;

    private MembersInjector<com.zenmemex.selfcare.ui.services_cybee.activate.doubledate.DoubleDateFragment> membersInjector;

    private DoubleDateFragmentSubcomponentImpl(DoubleDateFragmentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DoubleDateFragmentBuilder builder) {
      this.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.create(
              DaggerApplicationComponent.this.supportFragmentInjectorFactoryMap);
      // Base four providers plus calculateBehavior and accountRepository.
      this.presenterProvider =
          com.zenmemex.selfcare.ui.services_cybee.activate.doubledate.DoubleDatePresenter_Factory.create(
              MembersInjectors.<com.zenmemex.selfcare.ui.services_cybee.activate.doubledate.DoubleDatePresenter>noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.internetConnection,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable,
              DaggerApplicationComponent.this.calculateBehavior,
              DaggerApplicationComponent.this.accountRepository);
      // Support dispatcher, analytics, presenter.
      this.membersInjector =
          com.zenmemex.selfcare.ui.services_cybee.activate.doubledate.DoubleDateFragment_MembersInjector.create(
              supportFragmentInjector,
              DaggerApplicationComponent.this.analytics,
              presenterProvider);
    }

    @Override
    public void inject(com.zenmemex.selfcare.ui.services_cybee.activate.doubledate.DoubleDateFragment instance) {
      // Delegates to the members injector built in initialize.
      membersInjector.injectMembers(instance);
    }
  }

  /**
   * New per injection through footballFragmentSubcomponentBuilder.
   */
  final class FootballFragmentBuilder extends FragmentModule_ContributeFootballFragment.FootballFragmentSubcomponent.Builder {
    private com.zenmemex.selfcare.ui.services_cybee.activate.football.FootballFragment seedInstance;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.services_cybee.activate.football.FootballFragment instance) {
      // Null fragments fail with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeFootballFragment.FootballFragmentSubcomponent build() {
      // Missing seed produces the canonical FootballFragment name followed by must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.services_cybee.activate.football.FootballFragment.class.getCanonicalName() + " must be set");
      }
      // Unqualified, the name means the private inner class below, not the module's interface of
      // the same simple name.
      return new FootballFragmentSubcomponent(this);
    }
  }

  /**
   * The implemented interface is written through FragmentModule_ContributeFootballFragment because
   * this class reuses its simple name.
   */
  private final class FootballFragmentSubcomponent implements FragmentModule_ContributeFootballFragment.FootballFragmentSubcomponent {
    /**
     * Dispatcher over the shared support fragment map.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

    private Provider<com.zenmemex.selfcare.ui.services_cybee.activate.football.FootballPresenter> presenterProvider;

    private MembersInjector<com.zenmemex.selfcare.ui.services_cybee.activate.football.FootballFragment> membersInjector;

    private FootballFragmentSubcomponent(FootballFragmentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final FootballFragmentBuilder builder) {
      this.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.create(
              DaggerApplicationComponent.this.supportFragmentInjectorFactoryMap);
      // Base four providers plus calculateBehavior and accountRepository.
      this.presenterProvider =
          com.zenmemex.selfcare.ui.services_cybee.activate.football.FootballPresenter_Factory.create(
              MembersInjectors.<com.zenmemex.selfcare.ui.services_cybee.activate.football.FootballPresenter>noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.internetConnection,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable,
              DaggerApplicationComponent.this.calculateBehavior,
              DaggerApplicationComponent.this.accountRepository);
      // Support dispatcher, analytics, presenter.
      this.membersInjector =
          com.zenmemex.selfcare.ui.services_cybee.activate.football.FootballFragment_MembersInjector.create(
              supportFragmentInjector,
              DaggerApplicationComponent.this.analytics,
              presenterProvider);
    }

    @Override
    public void inject(com.zenmemex.selfcare.ui.services_cybee.activate.football.FootballFragment instance) {
      // Delegates to the members injector built in initialize.
      membersInjector.injectMembers(instance);
    }
  }

  /**
   * Like the settings builder, each build call returns a new GaltaRexSubcomponentImpl. The
   * seeded fragment has to be set first.
   */
  final class GaltaRexSubcomponentBuilder extends FragmentModule_ContributeGaltaRexFragment.GaltaRexFragmentSubcomponent.Builder {
    /**
     * Set by seedInstance and only null-checked by build.
     */
    private com.zenmemex.selfcare.ui.top_up.postpaid.manager.history.GaltaRexFragment seedInstance;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.top_up.postpaid.manager.history.GaltaRexFragment instance) {
      // Null fragments fail with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeGaltaRexFragment.GaltaRexFragmentSubcomponent build() {
      // Missing seed produces the canonical GaltaRexFragment name followed by must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.top_up.postpaid.manager.history.GaltaRexFragment.class.getCanonicalName() + " must be set");
      }
      return new GaltaRexSubcomponentImpl(this);
    }
  }

  /**
   * This is the subcomponent for GaltaRexFragment. Its structure mirrors the settings
   * subcomponent: the same fragment map, with a presenter and members injector that also take
   * dateBehavior and calculateBehavior.
   */
  private final class GaltaRexSubcomponentImpl implements FragmentModule_ContributeGaltaRexFragment.GaltaRexFragmentSubcomponent {
    /**
     * Dispatcher over the shared support fragment map.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

    private Provider<com.zenmemex.selfcare.ui.top_up.postpaid.manager.history.GaltaRexPresenter> presenterProvider;

    private MembersInjector<com.zenmemex.selfcare.ui.top_up.postpaid.manager.history.GaltaRexFragment> membersInjector;

    private GaltaRexSubcomponentImpl(GaltaRexSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final GaltaRexSubcomponentBuilder builder) {
      this.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.create(
              DaggerApplicationComponent.this.supportFragmentInjectorFactoryMap);
      // Base four providers plus dateBehavior, which is unscoped.
      this.presenterProvider =
          com.zenmemex.selfcare.ui.top_up.postpaid.manager.history.GaltaRexPresenter_Factory.create(
              MembersInjectors.<com.zenmemex.selfcare.ui.top_up.postpaid.manager.history.GaltaRexPresenter>noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.internetConnection,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable,
              DaggerApplicationComponent.this.dateBehavior);
      // Five members: support dispatcher, analytics, presenter, and the fragment's own
      // dateBehavior and calculateBehavior.
      this.membersInjector =
          com.zenmemex.selfcare.ui.top_up.postpaid.manager.history.GaltaRexFragment_MembersInjector.create(
              supportFragmentInjector,
              DaggerApplicationComponent.this.analytics,
              presenterProvider,
              DaggerApplicationComponent.this.dateBehavior,
              DaggerApplicationComponent.this.calculateBehavior);
    }

    @Override
    public void inject(com.zenmemex.selfcare.ui.top_up.postpaid.manager.history.GaltaRexFragment instance) {
      // Delegates to the members injector built in initialize.
      membersInjector.injectMembers(instance);
    }
  }

  /** Builds the subcomponent that injects a HistoryFragment. */
  final class HistoryFragmentBuilder extends FragmentModule_ContributeHistoryFragment.HistoryFragmentSubcomponent.Builder {
    /**
     * Set by seedInstance and only null-checked by build.
     */
    private com.zenmemex.selfcare.ui.rewards.history.HistoryFragment seedInstance;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.rewards.history.HistoryFragment instance) {
      // Null fragments fail with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeHistoryFragment.HistoryFragmentSubcomponent build() {
      // Missing seed produces the canonical rewards HistoryFragment name followed by must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.rewards.history.HistoryFragment.class.getCanonicalName() + " must be set");
      }
      return new HistoryFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Per-injection graph for the rewards HistoryFragment.
   */
  private final class HistoryFragmentSubcomponentImpl implements FragmentModule_ContributeHistoryFragment.HistoryFragmentSubcomponent {
    /**
     * Dispatcher over the shared support fragment map.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

    private Provider<com.zenmemex.selfcare.ui.rewards.history.HistoryPresenter> presenterProvider;

    private MembersInjector<com.zenmemex.selfcare.ui.rewards.history.HistoryFragment> membersInjector;

    private HistoryFragmentSubcomponentImpl(HistoryFragmentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final HistoryFragmentBuilder builder) {
      this.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.create(
              DaggerApplicationComponent.this.supportFragmentInjectorFactoryMap);
      // Only the four base providers.
      this.presenterProvider =
          com.zenmemex.selfcare.ui.rewards.history.HistoryPresenter_Factory.create(
              MembersInjectors.<com.zenmemex.selfcare.ui.rewards.history.HistoryPresenter>noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.internetConnection,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable);
      // Adds dateBehavior after the presenter, so the fragment gets its own date helper alongside
      // the presenter.
      this.membersInjector =
          com.zenmemex.selfcare.ui.rewards.history.HistoryFragment_MembersInjector.create(
              supportFragmentInjector,
              DaggerApplicationComponent.this.analytics,
              presenterProvider,
              DaggerApplicationComponent.this.dateBehavior);
    }

    @Override
    public void inject(com.zenmemex.selfcare.ui.rewards.history.HistoryFragment instance) {
      // Delegates to the members injector built in initialize.
      membersInjector.injectMembers(instance);
    }
  }

  /**
   * Builder for the postpaid HomeFragment, keyed by
   * com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class.
   */
  final class HomePostpaidFragmentBuilder extends FragmentModule_ContributeHomePostpaidFragment.HomeFragmentSubcomponent.Builder {
    private com.zenmemex.selfcare.ui.home.postpaid.HomeFragment seedInstance;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.home.postpaid.HomeFragment instance) {
      // Null fragments fail with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeHomePostpaidFragment.HomeFragmentSubcomponent build() {
      // Missing seed produces com.zenmemex.selfcare.ui.home.postpaid.HomeFragment must be set,
      // which tells it apart from the prepaid class.
      if (seedInstance == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class.getCanonicalName() + " must be set");
      }
      return new HomePostpaidFragmentSubcomponent(this);
    }
  }

  /**
   * Per-injection graph for the postpaid HomeFragment.
   */
  private final class HomePostpaidFragmentSubcomponent implements FragmentModule_ContributeHomePostpaidFragment.HomeFragmentSubcomponent {
    /**
     * Dispatcher over the shared support fragment map.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

    private Provider<com.zenmemex.selfcare.ui.home.postpaid.HomePresenter> presenterProvider;

    private MembersInjector<com.zenmemex.selfcare.ui.home.postpaid.HomeFragment> membersInjector;

    private HomePostpaidFragmentSubcomponent(HomePostpaidFragmentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final HomePostpaidFragmentBuilder builder) {
      this.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.create(
              DaggerApplicationComponent.this.supportFragmentInjectorFactoryMap);
      // Eight providers: the base four plus calculateBehavior, dateBehavior, resourceFactory and
      // accountRepository, the same set the prepaid home presenter takes.
      this.presenterProvider =
          com.zenmemex.selfcare.ui.home.postpaid.HomePresenter_Factory.create(
              MembersInjectors.<com.zenmemex.selfcare.ui.home.postpaid.HomePresenter>noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.internetConnection,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable,
              DaggerApplicationComponent.this.calculateBehavior,
              DaggerApplicationComponent.this.dateBehavior,
              DaggerApplicationComponent.this.resourceFactory,
              DaggerApplicationComponent.this.accountRepository);
      // Unlike the prepaid home fragment, this one also receives calculateBehavior as a fourth
      // member.
      this.membersInjector =
          com.zenmemex.selfcare.ui.home.postpaid.HomeFragment_MembersInjector.create(
              supportFragmentInjector,
              DaggerApplicationComponent.this.analytics,
              presenterProvider,
              DaggerApplicationComponent.this.calculateBehavior);
    }

    @Override
    public void inject(com.zenmemex.selfcare.ui.home.postpaid.HomeFragment instance) {
      // Delegates to the members injector built in initialize.
      membersInjector.injectMembers(instance);
    }
  }

  /**
   * Builder for the prepaid HomeFragment, reached through the prepaid home builder provider.
   */
  final class PrepaidHomeFragmentBuilder extends FragmentModule_ContributeHomePrepaidFragment.HomeFragmentSubcomponent.Builder {
    private com.zenmemex.selfcare.ui.home.prepaid.HomeFragment seedInstance;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.home.prepaid.HomeFragment instance) {
      // Null fragments fail with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeHomePrepaidFragment.HomeFragmentSubcomponent build() {
      // Missing seed produces com.zenmemex.selfcare.ui.home.prepaid.HomeFragment must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.home.prepaid.HomeFragment.class.getCanonicalName() + " must be set");
      }
      return new HomePrepaidSubcomponent(this);
    }
  }

  /**
   * Per-injection graph for the prepaid HomeFragment.
   */
  private final class HomePrepaidSubcomponent implements FragmentModule_ContributeHomePrepaidFragment.HomeFragmentSubcomponent {
    /**
     * Dispatcher over the shared support fragment map.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

    private Provider<com.zenmemex.selfcare.ui.home.prepaid.HomePresenter> presenterProvider;

    private MembersInjector<com.zenmemex.selfcare.ui.home.prepaid.HomeFragment> membersInjector;

    private HomePrepaidSubcomponent(PrepaidHomeFragmentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final PrepaidHomeFragmentBuilder builder) {
      this.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.create(
              DaggerApplicationComponent.this.supportFragmentInjectorFactoryMap);
      // Same eight providers as the postpaid home presenter, though the presenter class is the
      // prepaid one.
      this.presenterProvider =
          com.zenmemex.selfcare.ui.home.prepaid.HomePresenter_Factory.create(
              MembersInjectors.<com.zenmemex.selfcare.ui.home.prepaid.HomePresenter>noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.internetConnection,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable,
              DaggerApplicationComponent.this.calculateBehavior,
              DaggerApplicationComponent.this.dateBehavior,
              DaggerApplicationComponent.this.resourceFactory,
              DaggerApplicationComponent.this.accountRepository);
      // Three members only; no calculateBehavior, unlike the postpaid home fragment.
      this.membersInjector =
          com.zenmemex.selfcare.ui.home.prepaid.HomeFragment_MembersInjector.create(
              supportFragmentInjector,
              DaggerApplicationComponent.this.analytics,
              presenterProvider);
    }

    @Override
    public void inject(com.zenmemex.selfcare.ui.home.prepaid.HomeFragment instance) {
      // Delegates to the members injector built in initialize.
      membersInjector.injectMembers(instance);
    }
  }

  /** Builds the subcomponent that injects a MapFragment. */
  final class MapSubcomponentBuilder extends FragmentModule_ContributeMapFragment.MapFragmentSubcomponent.Builder {
    /**
     * Set by seedInstance and only null-checked by build.
     */
    private com.zenmemex.selfcare.ui.stores.map.MapFragment seedInstance;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.stores.map.MapFragment instance) {
      // Null fragments fail with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeMapFragment.MapFragmentSubcomponent build() {
      // Missing seed produces com.zenmemex.selfcare.ui.stores.map.MapFragment must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.stores.map.MapFragment.class.getCanonicalName() + " must be set");
      }
      return new MapSubcomponentImpl(this);
    }
  }

  /** Injects a MapFragment. */
  private final class MapSubcomponentImpl implements FragmentModule_ContributeMapFragment.MapFragmentSubcomponent {
    /**
     * Dispatcher over the shared support fragment map.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

    private Provider<com.zenmemex.selfcare.ui.stores.map.MapPresenter> presenterProvider;

    private MembersInjector<com.zenmemex.selfcare.ui.stores.map.MapFragment> membersInjector;

    private MapSubcomponentImpl(MapSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final MapSubcomponentBuilder builder) {
      this.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.create(
              DaggerApplicationComponent.this.supportFragmentInjectorFactoryMap);
      // The map presenter takes no data source: only permissionBehavior, which is unscoped, and
      // the singleton adapter.
      this.presenterProvider =
          com.zenmemex.selfcare.ui.stores.map.MapPresenter_Factory.create(
              MembersInjectors.<com.zenmemex.selfcare.ui.stores.map.MapPresenter>noOp(),
              DaggerApplicationComponent.this.permissionBehavior,
              DaggerApplicationComponent.this.adapter);
      // Support dispatcher, analytics, presenter.
      this.membersInjector =
          com.zenmemex.selfcare.ui.stores.map.MapFragment_MembersInjector.create(
              supportFragmentInjector,
              DaggerApplicationComponent.this.analytics,
              presenterProvider);
    }

    @Override
    public void inject(com.zenmemex.selfcare.ui.stores.map.MapFragment instance) {
      // Delegates to the members injector built in initialize.
      membersInjector.injectMembers(instance);
    }
  }

  /**
   * New per injection through newsFragmentSubcomponentBuilder.
   */
  final class NewsFragmentSubcomponentBuilder extends FragmentModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder {
    private com.zenmemex.selfcare.ui.news.NewsFragment seedInstance;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.news.NewsFragment instance) {
      // Null fragments fail with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeNewsFragment.NewsFragmentSubcomponent build() {
      // Missing seed produces com.zenmemex.selfcare.ui.news.NewsFragment must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.news.NewsFragment.class.getCanonicalName() + " must be set");
      }
      return new NewsFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Per-injection graph for NewsFragment.
   */
  private final class NewsFragmentSubcomponentImpl implements FragmentModule_ContributeNewsFragment.NewsFragmentSubcomponent {
    /**
     * Dispatcher over the shared support fragment map.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

    private Provider<com.zenmemex.selfcare.ui.news.NewsPresenter> presenterProvider;

    private MembersInjector<com.zenmemex.selfcare.ui.news.NewsFragment> membersInjector;

    private NewsFragmentSubcomponentImpl(NewsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final NewsFragmentSubcomponentBuilder builder) {
      this.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.create(
              DaggerApplicationComponent.this.supportFragmentInjectorFactoryMap);
      // Base four providers plus veldetor.
      this.presenterProvider =
          com.zenmemex.selfcare.ui.news.NewsPresenter_Factory.create(
              MembersInjectors.<com.zenmemex.selfcare.ui.news.NewsPresenter>noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.internetConnection,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable,
              DaggerApplicationComponent.this.veldetor);
      // Support dispatcher, analytics, presenter.
      this.membersInjector =
          com.zenmemex.selfcare.ui.news.NewsFragment_MembersInjector.create(
              supportFragmentInjector,
              DaggerApplicationComponent.this.analytics,
              presenterProvider);
    }

    @Override
    public void inject(com.zenmemex.selfcare.ui.news.NewsFragment instance) {
      // Delegates to the members injector built in initialize.
      membersInjector.injectMembers(instance);
    }
  }

  /**
   * New per injection through numberFragmentSubcomponentBuilder.
   */
  final class NumberFragmentSubcomponentBuilder extends FragmentModule_ContributeNumberFragment.NumberFragmentSubcomponent.Builder {
    private com.zenmemex.selfcare.ui.services_cybee.activate.number.NumberFragment seedInstance;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.services_cybee.activate.number.NumberFragment instance) {
      // Null fragments fail with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeNumberFragment.NumberFragmentSubcomponent build() {
      // Missing seed produces the canonical NumberFragment name followed by must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.services_cybee.activate.number.NumberFragment.class.getCanonicalName() + " must be set");
      }
      return new NumberFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Per-injection graph for NumberFragment.
   */
  private final class NumberFragmentSubcomponentImpl implements FragmentModule_ContributeNumberFragment.NumberFragmentSubcomponent {
    /**
     * Dispatcher over the shared support fragment map.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

    private Provider<com.zenmemex.selfcare.ui.services_cybee.activate.number.NumberPresenter> presenterProvider;

    private MembersInjector<com.zenmemex.selfcare.ui.services_cybee.activate.number.NumberFragment> membersInjector;

    private NumberFragmentSubcomponentImpl(NumberFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final NumberFragmentSubcomponentBuilder builder) {
      this.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.create(
              DaggerApplicationComponent.this.supportFragmentInjectorFactoryMap);
      // Base four providers plus calculateBehavior and accountRepository.
      this.presenterProvider =
          com.zenmemex.selfcare.ui.services_cybee.activate.number.NumberPresenter_Factory.create(
              MembersInjectors.<com.zenmemex.selfcare.ui.services_cybee.activate.number.NumberPresenter>noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.internetConnection,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable,
              DaggerApplicationComponent.this.calculateBehavior,
              DaggerApplicationComponent.this.accountRepository);
      // Support dispatcher, analytics, presenter.
      this.membersInjector =
          com.zenmemex.selfcare.ui.services_cybee.activate.number.NumberFragment_MembersInjector.create(
              supportFragmentInjector,
              DaggerApplicationComponent.this.analytics,
              presenterProvider);
    }

    @Override
    public void inject(com.zenmemex.selfcare.ui.services_cybee.activate.number.NumberFragment instance) {
      // Delegates to the members injector built in initialize.
      membersInjector.injectMembers(instance);
    }
  }

  /** Builds the subcomponent that injects a OwnerFragment. */
  final class OwnerFragmentSubcomponentBuilder extends FragmentModule_ContributeOwnerFragment.OwnerFragmentSubcomponent.Builder {
    /**
     * Set by seedInstance and only null-checked by build.
     */
    private com.zenmemex.selfcare.ui.owner.OwnerFragment seedInstance;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.owner.OwnerFragment instance) {
      // Null fragments fail with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeOwnerFragment.OwnerFragmentSubcomponent build() {
      // Missing seed produces com.zenmemex.selfcare.ui.owner.OwnerFragment must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.owner.OwnerFragment.class.getCanonicalName() + " must be set");
      }
      return new OwnerFragmentSubcomponentImpl(this);
    }
  }

  /** Injects a OwnerFragment. */
  private final class OwnerFragmentSubcomponentImpl implements FragmentModule_ContributeOwnerFragment.OwnerFragmentSubcomponent {
    /**
     * Dispatcher over the shared support fragment map.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

    private Provider<com.zenmemex.selfcare.ui.owner.OwnerPresenter> presenterProvider;

    private MembersInjector<com.zenmemex.selfcare.ui.owner.OwnerFragment> membersInjector;

    private OwnerFragmentSubcomponentImpl(OwnerFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final OwnerFragmentSubcomponentBuilder builder) {
      this.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.create(
              DaggerApplicationComponent.this.supportFragmentInjectorFactoryMap);
      // Base four providers plus dateBehavior and calculateBehavior, with no accountRepository.
      this.presenterProvider =
          com.zenmemex.selfcare.ui.owner.OwnerPresenter_Factory.create(
              MembersInjectors.<com.zenmemex.selfcare.ui.owner.OwnerPresenter>noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.internetConnection,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable,
              DaggerApplicationComponent.this.dateBehavior,
              DaggerApplicationComponent.this.calculateBehavior);
      // Support dispatcher, analytics, presenter.
      this.membersInjector =
          com.zenmemex.selfcare.ui.owner.OwnerFragment_MembersInjector.create(
              supportFragmentInjector,
              DaggerApplicationComponent.this.analytics,
              presenterProvider);
    }

    @Override
    public void inject(com.zenmemex.selfcare.ui.owner.OwnerFragment instance) {
      // Delegates to the members injector built in initialize.
      membersInjector.injectMembers(instance);
    }
  }

  /** Builds the subcomponent that injects a RedeemFragment. */
  final class RedeemFragmentBuilder extends FragmentModule_ContributeRedeemFragment.RedeemFragmentSubcomponent.Builder {
    /**
     * Set by seedInstance and only null-checked by build.
     */
    private com.zenmemex.selfcare.ui.rewards.redeem.RedeemFragment seedInstance;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.rewards.redeem.RedeemFragment instance) {
      // Null fragments fail with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeRedeemFragment.RedeemFragmentSubcomponent build() {
      // Missing seed produces the canonical RedeemFragment name followed by must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.rewards.redeem.RedeemFragment.class.getCanonicalName() + " must be set");
      }
      return new RedeemFragmentSubcomponentImpl(this);
    }
  }

  /** Injects a RedeemFragment. */
  private final class RedeemFragmentSubcomponentImpl implements FragmentModule_ContributeRedeemFragment.RedeemFragmentSubcomponent {
    /**
     * Dispatcher over the shared support fragment map.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

    private Provider<com.zenmemex.selfcare.ui.rewards.redeem.RedeemPresenter> presenterProvider;

    private MembersInjector<com.zenmemex.selfcare.ui.rewards.redeem.RedeemFragment> membersInjector;

    private RedeemFragmentSubcomponentImpl(RedeemFragmentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final RedeemFragmentBuilder builder) {
      this.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.create(
              DaggerApplicationComponent.this.supportFragmentInjectorFactoryMap);
      // Only the four base providers.
      this.presenterProvider =
          com.zenmemex.selfcare.ui.rewards.redeem.RedeemPresenter_Factory.create(
              MembersInjectors.<com.zenmemex.selfcare.ui.rewards.redeem.RedeemPresenter>noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.internetConnection,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable);
      // Support dispatcher, analytics, presenter.
      this.membersInjector =
          com.zenmemex.selfcare.ui.rewards.redeem.RedeemFragment_MembersInjector.create(
              supportFragmentInjector,
              DaggerApplicationComponent.this.analytics,
              presenterProvider);
    }

    @Override
    public void inject(com.zenmemex.selfcare.ui.rewards.redeem.RedeemFragment instance) {
      // Delegates to the members injector built in initialize.
      membersInjector.injectMembers(instance);
    }
  }

  /** Builds the subcomponent that injects a RewardsFragment. */
  final class RewardsFragmentBuilder extends FragmentModule_ContributeRewardsFragment.RewardsFragmentSubcomponent.Builder {
    /**
     * Set by seedInstance and only null-checked by build.
     */
    private com.zenmemex.selfcare.ui.rewards.RewardsFragment seedInstance;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.rewards.RewardsFragment instance) {
      // Null fragments fail with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeRewardsFragment.RewardsFragmentSubcomponent build() {
      // Missing seed produces com.zenmemex.selfcare.ui.rewards.RewardsFragment must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.rewards.RewardsFragment.class.getCanonicalName() + " must be set");
      }
      return new RewardsFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Per-injection graph for RewardsFragment.
   */
  private final class RewardsFragmentSubcomponentImpl implements FragmentModule_ContributeRewardsFragment.RewardsFragmentSubcomponent {
    /**
     * Dispatcher over the shared support fragment map.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

    private Provider<com.zenmemex.selfcare.ui.rewards.RewardsPresenter> presenterProvider;

    private MembersInjector<com.zenmemex.selfcare.ui.rewards.RewardsFragment> membersInjector;

    private RewardsFragmentSubcomponentImpl(RewardsFragmentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final RewardsFragmentBuilder builder) {
      this.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.create(
              DaggerApplicationComponent.this.supportFragmentInjectorFactoryMap);
      // Only the four base providers.
      this.presenterProvider =
          com.zenmemex.selfcare.ui.rewards.RewardsPresenter_Factory.create(
              MembersInjectors.<com.zenmemex.selfcare.ui.rewards.RewardsPresenter>noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.internetConnection,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable);
      // Like the rewards history fragment, it also receives dateBehavior after the presenter.
      this.membersInjector =
          com.zenmemex.selfcare.ui.rewards.RewardsFragment_MembersInjector.create(
              supportFragmentInjector,
              DaggerApplicationComponent.this.analytics,
              presenterProvider,
              DaggerApplicationComponent.this.dateBehavior);
    }

    @Override
    public void inject(com.zenmemex.selfcare.ui.rewards.RewardsFragment instance) {
      // Delegates to the members injector built in initialize.
      membersInjector.injectMembers(instance);
    }
  }

  /**
   * New per injection through servicesFragmentSubcomponentBuilder.
   */
  final class ServicesFragmentBuilder extends FragmentModule_ContributeServicesFragment.ServicesFragmentSubcomponent.Builder {
    private com.zenmemex.selfcare.ui.services_cybee.ServicesFragment seedInstance;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.services_cybee.ServicesFragment instance) {
      // Null fragments fail with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeServicesFragment.ServicesFragmentSubcomponent build() {
      // Missing seed produces com.zenmemex.selfcare.ui.services_cybee.ServicesFragment must be
      // set.
      if (seedInstance == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.services_cybee.ServicesFragment.class.getCanonicalName() + " must be set");
      }
      // Unqualified, the name means the private inner class below, which shares the module
      // interface's simple name.
      return new ServicesFragmentSubcomponent(this);
    }
  }

  /** Injects a ServicesFragment. */
  private final class ServicesFragmentSubcomponent implements FragmentModule_ContributeServicesFragment.ServicesFragmentSubcomponent {
    /**
     * Dispatcher over the shared support fragment map.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

    private Provider<com.zenmemex.selfcare.ui.services_cybee.ServicesPresenter> presenterProvider;

    private MembersInjector<com.zenmemex.selfcare.ui.services_cybee.ServicesFragment> membersInjector;

    private ServicesFragmentSubcomponent(ServicesFragmentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final ServicesFragmentBuilder builder) {
      this.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.create(
              DaggerApplicationComponent.this.supportFragmentInjectorFactoryMap);
      // Base four providers plus servicesHelper and accountRepository.
      this.presenterProvider =
          com.zenmemex.selfcare.ui.services_cybee.ServicesPresenter_Factory.create(
              MembersInjectors.<com.zenmemex.selfcare.ui.services_cybee.ServicesPresenter>noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.internetConnection,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable,
              DaggerApplicationComponent.this.servicesHelper,
              DaggerApplicationComponent.this.accountRepository);
      // Support dispatcher, analytics, presenter.
      this.membersInjector =
          com.zenmemex.selfcare.ui.services_cybee.ServicesFragment_MembersInjector.create(
              supportFragmentInjector,
              DaggerApplicationComponent.this.analytics,
              presenterProvider);
    }

    @Override
    public void inject(com.zenmemex.selfcare.ui.services_cybee.ServicesFragment instance) {
      // Delegates to the members injector built in initialize.
      membersInjector.injectMembers(instance);
    }
  }

  /**
   * New per injection through spinnerFragmentSubcomponentBuilder.
   */
  final class SpinnerFragmentSubcomponentBuilder extends FragmentModule_ContributeSpinnerFragment.SpinnerFragmentSubcomponent.Builder {
    private com.zenmemex.selfcare.ui.services_cybee.activate.spinner.SpinnerFragment seedInstance;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.services_cybee.activate.spinner.SpinnerFragment instance) {
      // Null fragments fail with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeSpinnerFragment.SpinnerFragmentSubcomponent build() {
      // Missing seed produces the canonical SpinnerFragment name followed by must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.services_cybee.activate.spinner.SpinnerFragment.class.getCanonicalName() + " must be set");
      }
      return new SpinnerFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Per-injection graph for SpinnerFragment.
   */
  private final class SpinnerFragmentSubcomponentImpl implements FragmentModule_ContributeSpinnerFragment.SpinnerFragmentSubcomponent {
    /**
     * Dispatcher over the shared support fragment map.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

    private Provider<com.zenmemex.selfcare.ui.services_cybee.activate.spinner.SpinnerPresenter> presenterProvider;

    private MembersInjector<com.zenmemex.selfcare.ui.services_cybee.activate.spinner.SpinnerFragment> membersInjector;

    private SpinnerFragmentSubcomponentImpl(SpinnerFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final SpinnerFragmentSubcomponentBuilder builder) {
      this.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.create(
              DaggerApplicationComponent.this.supportFragmentInjectorFactoryMap);
      // Base four providers plus calculateBehavior and accountRepository.
      this.presenterProvider =
          com.zenmemex.selfcare.ui.services_cybee.activate.spinner.SpinnerPresenter_Factory.create(
              MembersInjectors.<com.zenmemex.selfcare.ui.services_cybee.activate.spinner.SpinnerPresenter>noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.internetConnection,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable,
              DaggerApplicationComponent.this.calculateBehavior,
              DaggerApplicationComponent.this.accountRepository);
      // Support dispatcher, analytics, presenter.
      this.membersInjector =
          com.zenmemex.selfcare.ui.services_cybee.activate.spinner.SpinnerFragment_MembersInjector.create(
              supportFragmentInjector,
              DaggerApplicationComponent.this.analytics,
              presenterProvider);
    }

    @Override
    public void inject(com.zenmemex.selfcare.ui.services_cybee.activate.spinner.SpinnerFragment instance) {
      // Delegates to the members injector built in initialize.
      membersInjector.injectMembers(instance);
    }
  }

  /**
   * New per injection through splashFragmentSubcomponentBuilder.
   */
  final class SplashFragmentBuilder extends FragmentModule_ContributeSplashFragment.SplashFragmentSubcomponent.Builder {
    private com.zenmemex.selfcare.ui.splash.SplashFragment seedInstance;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.splash.SplashFragment instance) {
      // Null fragments fail with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeSplashFragment.SplashFragmentSubcomponent build() {
      // Missing seed produces com.zenmemex.selfcare.ui.splash.SplashFragment must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.splash.SplashFragment.class.getCanonicalName() + " must be set");
      }
      return new SplashFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Per-injection graph for SplashFragment.
   */
  private final class SplashFragmentSubcomponentImpl implements FragmentModule_ContributeSplashFragment.SplashFragmentSubcomponent {
    /**
     * Dispatcher over the shared support fragment map.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

    private Provider<com.zenmemex.selfcare.ui.splash.SplashPresenter> presenterProvider;

    private MembersInjector<com.zenmemex.selfcare.ui.splash.SplashFragment> membersInjector;

    private SplashFragmentSubcomponentImpl(SplashFragmentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final SplashFragmentBuilder builder) {
      this.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.create(
              DaggerApplicationComponent.this.supportFragmentInjectorFactoryMap);
      // Eight providers: the base four, connectionAlt, permissionBehavior, accountRepository and
      // clearDataUseCase.
      this.presenterProvider =
          com.zenmemex.selfcare.ui.splash.SplashPresenter_Factory.create(
              MembersInjectors.<com.zenmemex.selfcare.ui.splash.SplashPresenter>noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.internetConnection,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable,
              DaggerApplicationComponent.this.connectionAlt,
              DaggerApplicationComponent.this.permissionBehavior,
              DaggerApplicationComponent.this.accountRepository,
              DaggerApplicationComponent.this.clearDataUseCase);
      // Only two members, dispatcher and presenter; this is the one fragment injector without
      // analytics.
      this.membersInjector =
          com.zenmemex.selfcare.ui.splash.SplashFragment_MembersInjector.create(
              supportFragmentInjector,
              presenterProvider);
    }

    @Override
    public void inject(com.zenmemex.selfcare.ui.splash.SplashFragment instance) {
      // Delegates to the members injector built in initialize.
      membersInjector.injectMembers(instance);
    }
  }

  /**
   * New per injection through storesFragmentSubcomponentBuilder.
   */
  final class StoresFragmentBuilder extends FragmentModule_ContributeStoresFragment.StoresFragmentSubcomponent.Builder {
    private com.zenmemex.selfcare.ui.stores.StoresFragment seedInstance;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.stores.StoresFragment instance) {
      // Null fragments fail with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeStoresFragment.StoresFragmentSubcomponent build() {
      // Missing seed produces com.zenmemex.selfcare.ui.stores.StoresFragment must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.stores.StoresFragment.class.getCanonicalName() + " must be set");
      }
      return new StoresFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Per-injection graph for StoresFragment.
   */
  private final class StoresFragmentSubcomponentImpl implements FragmentModule_ContributeStoresFragment.StoresFragmentSubcomponent {
    /**
     * Dispatcher over the shared support fragment map.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

    private Provider<com.zenmemex.selfcare.ui.stores.StoresPresenter> presenterProvider;

    private MembersInjector<com.zenmemex.selfcare.ui.stores.StoresFragment> membersInjector;

    private StoresFragmentSubcomponentImpl(StoresFragmentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final StoresFragmentBuilder builder) {
      this.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.create(
              DaggerApplicationComponent.this.supportFragmentInjectorFactoryMap);
      // Base four providers plus permissionBehavior and the singleton adapter, the same pair the
      // map presenter uses.
      this.presenterProvider =
          com.zenmemex.selfcare.ui.stores.StoresPresenter_Factory.create(
              MembersInjectors.<com.zenmemex.selfcare.ui.stores.StoresPresenter>noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.internetConnection,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable,
              DaggerApplicationComponent.this.permissionBehavior,
              DaggerApplicationComponent.this.adapter);
      // Support dispatcher, analytics, presenter.
      this.membersInjector =
          com.zenmemex.selfcare.ui.stores.StoresFragment_MembersInjector.create(
              supportFragmentInjector,
              DaggerApplicationComponent.this.analytics,
              presenterProvider);
    }

    @Override
    public void inject(com.zenmemex.selfcare.ui.stores.StoresFragment instance) {
      // Delegates to the members injector built in initialize.
      membersInjector.injectMembers(instance);
    }
  }

  /**
   * Builder for the prepaid TopUpAnotherFragment.
   */
  final class TopUpAnotherBuilder extends FragmentModule_ContributeTopUpAnotherFragment.TopUpAnotherFragmentSubcomponent.Builder {
    private com.zenmemex.selfcare.ui.top_up.prepaid.another.TopUpAnotherFragment seedInstance;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.top_up.prepaid.another.TopUpAnotherFragment instance) {
      // Null fragments fail with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeTopUpAnotherFragment.TopUpAnotherFragmentSubcomponent build() {
      // Missing seed produces the canonical TopUpAnotherFragment name followed by must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.top_up.prepaid.another.TopUpAnotherFragment.class.getCanonicalName() + " must be set");
      }
      return new TopUpAnotherSubcomponent(this);
    }
  }

  /**
   * Per-injection graph for TopUpAnotherFragment.
   */
  private final class TopUpAnotherSubcomponent implements FragmentModule_ContributeTopUpAnotherFragment.TopUpAnotherFragmentSubcomponent {
    /**
     * Dispatcher over the shared support fragment map.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

    private Provider<com.zenmemex.selfcare.ui.top_up.prepaid.another.TopUpPresenter> presenterProvider;

    private MembersInjector<com.zenmemex.selfcare.ui.top_up.prepaid.another.TopUpAnotherFragment> membersInjector;

    private TopUpAnotherSubcomponent(TopUpAnotherBuilder builder) {
      initialize(builder);
    }

    private void initialize(final TopUpAnotherBuilder builder) {
      this.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.create(
              DaggerApplicationComponent.this.supportFragmentInjectorFactoryMap);
      // Base four providers plus calculateBehavior and topUpErrorFactory.
      this.presenterProvider =
          com.zenmemex.selfcare.ui.top_up.prepaid.another.TopUpPresenter_Factory.create(
              MembersInjectors.<com.zenmemex.selfcare.ui.top_up.prepaid.another.TopUpPresenter>noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.internetConnection,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable,
              DaggerApplicationComponent.this.calculateBehavior,
              DaggerApplicationComponent.this.topUpErrorFactory);
      // Support dispatcher, analytics, presenter.
      this.membersInjector =
          com.zenmemex.selfcare.ui.top_up.prepaid.another.TopUpAnotherFragment_MembersInjector.create(
              supportFragmentInjector,
              DaggerApplicationComponent.this.analytics,
              presenterProvider);
    }

    @Override
    public void inject(com.zenmemex.selfcare.ui.top_up.prepaid.another.TopUpAnotherFragment instance) {
      // Delegates to the members injector built in initialize.
      membersInjector.injectMembers(instance);
    }
  }

  /**
   * New per injection through topUpManagerFragmentSubcomponentBuilder.
   */
  final class TopUpManagerFragmentSubcomponentBuilder extends FragmentModule_ContributeTopUpManagerFragment.TopUpManagerFragmentSubcomponent.Builder {
    private com.zenmemex.selfcare.ui.top_up.postpaid.manager.TopUpManagerFragment seedInstance;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.top_up.postpaid.manager.TopUpManagerFragment instance) {
      // Null fragments fail with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeTopUpManagerFragment.TopUpManagerFragmentSubcomponent build() {
      // Missing seed produces the canonical TopUpManagerFragment name followed by must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.top_up.postpaid.manager.TopUpManagerFragment.class.getCanonicalName() + " must be set");
      }
      return new TopUpManagerFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Per-injection graph for TopUpManagerFragment.
   */
  private final class TopUpManagerFragmentSubcomponentImpl implements FragmentModule_ContributeTopUpManagerFragment.TopUpManagerFragmentSubcomponent {
    /**
     * Dispatcher over the shared support fragment map.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

    private Provider<com.zenmemex.selfcare.ui.top_up.postpaid.manager.TopUpManagerPresenter> presenterProvider;

    private MembersInjector<com.zenmemex.selfcare.ui.top_up.postpaid.manager.TopUpManagerFragment> membersInjector;

    private TopUpManagerFragmentSubcomponentImpl(TopUpManagerFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final TopUpManagerFragmentSubcomponentBuilder builder) {
      this.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.create(
              DaggerApplicationComponent.this.supportFragmentInjectorFactoryMap);
      // Only the four base providers.
      this.presenterProvider =
          com.zenmemex.selfcare.ui.top_up.postpaid.manager.TopUpManagerPresenter_Factory.create(
              MembersInjectors.<com.zenmemex.selfcare.ui.top_up.postpaid.manager.TopUpManagerPresenter>noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.internetConnection,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable);
      // Support dispatcher, analytics, presenter.
      this.membersInjector =
          com.zenmemex.selfcare.ui.top_up.postpaid.manager.TopUpManagerFragment_MembersInjector.create(
              supportFragmentInjector,
              DaggerApplicationComponent.this.analytics,
              presenterProvider);
    }

    @Override
    public void inject(com.zenmemex.selfcare.ui.top_up.postpaid.manager.TopUpManagerFragment instance) {
      // Delegates to the members injector built in initialize.
      membersInjector.injectMembers(instance);
    }
  }

  /** Builds the subcomponent that injects a TopUpFragment. */
  final class TopUpPostpaidFragmentBuilder extends FragmentModule_ContributeTopUpPostpaidFragment.TopUpFragmentSubcomponent.Builder {
    /**
     * Holds the postpaid digit-card TopUpFragment, not the prepaid class of the same simple name.
     */
    private com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment seedInstance;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment instance) {
      // Null fragments fail with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeTopUpPostpaidFragment.TopUpFragmentSubcomponent build() {
      // Missing seed produces
      // com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment must be
      // set.
      if (seedInstance == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment.class.getCanonicalName() + " must be set");
      }
      return new TopUpPostpaidSubcomponent(this);
    }
  }

  /** Injects a TopUpFragment. */
  private final class TopUpPostpaidSubcomponent implements FragmentModule_ContributeTopUpPostpaidFragment.TopUpFragmentSubcomponent {
    /**
     * Dispatcher over the shared support fragment map.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

    private Provider<com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpPresenter> presenterProvider;

    private MembersInjector<com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment> membersInjector;

    private TopUpPostpaidSubcomponent(TopUpPostpaidFragmentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final TopUpPostpaidFragmentBuilder builder) {
      this.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.create(
              DaggerApplicationComponent.this.supportFragmentInjectorFactoryMap);
      // Base four providers plus calculateBehavior and topUpErrorFactory; the prepaid top-up
      // presenter adds accountRepository to this set.
      this.presenterProvider =
          com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpPresenter_Factory.create(
              MembersInjectors.<com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpPresenter>noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.internetConnection,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable,
              DaggerApplicationComponent.this.calculateBehavior,
              DaggerApplicationComponent.this.topUpErrorFactory);
      // Support dispatcher, analytics, presenter.
      this.membersInjector =
          com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment_MembersInjector.create(
              supportFragmentInjector,
              DaggerApplicationComponent.this.analytics,
              presenterProvider);
    }

    @Override
    public void inject(com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment instance) {
      // Delegates to the members injector built in initialize.
      membersInjector.injectMembers(instance);
    }
  }

  /**
   * Builder for the prepaid TopUpFragment.
   */
  final class TopUpPrepaidFragmentBuilder extends FragmentModule_ContributeTopUpPrepaidFragment.TopUpFragmentSubcomponent.Builder {
    private com.zenmemex.selfcare.ui.top_up.prepaid.TopUpFragment seedInstance;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.top_up.prepaid.TopUpFragment instance) {
      // Null fragments fail with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeTopUpPrepaidFragment.TopUpFragmentSubcomponent build() {
      // Missing seed produces com.zenmemex.selfcare.ui.top_up.prepaid.TopUpFragment must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.top_up.prepaid.TopUpFragment.class.getCanonicalName() + " must be set");
      }
      return new TopUpPrepaidSubcomponent(this);
    }
  }

  /**
   * Per-injection graph for the prepaid TopUpFragment.
   */
  private final class TopUpPrepaidSubcomponent implements FragmentModule_ContributeTopUpPrepaidFragment.TopUpFragmentSubcomponent {
    /**
     * Dispatcher over the shared support fragment map.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

    private Provider<com.zenmemex.selfcare.ui.top_up.prepaid.TopUpPresenter> presenterProvider;

    private MembersInjector<com.zenmemex.selfcare.ui.top_up.prepaid.TopUpFragment> membersInjector;

    private TopUpPrepaidSubcomponent(TopUpPrepaidFragmentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final TopUpPrepaidFragmentBuilder builder) {
      this.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.create(
              DaggerApplicationComponent.this.supportFragmentInjectorFactoryMap);
      // Seven providers: the base four, calculateBehavior, topUpErrorFactory and
      // accountRepository.
      this.presenterProvider =
          com.zenmemex.selfcare.ui.top_up.prepaid.TopUpPresenter_Factory.create(
              MembersInjectors.<com.zenmemex.selfcare.ui.top_up.prepaid.TopUpPresenter>noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.internetConnection,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable,
              DaggerApplicationComponent.this.calculateBehavior,
              DaggerApplicationComponent.this.topUpErrorFactory,
              DaggerApplicationComponent.this.accountRepository);
      // Support dispatcher, analytics, presenter.
      this.membersInjector =
          com.zenmemex.selfcare.ui.top_up.prepaid.TopUpFragment_MembersInjector.create(
              supportFragmentInjector,
              DaggerApplicationComponent.this.analytics,
              presenterProvider);
    }

    @Override
    public void inject(com.zenmemex.selfcare.ui.top_up.prepaid.TopUpFragment instance) {
      // Delegates to the members injector built in initialize.
      membersInjector.injectMembers(instance);
    }
  }

  /**
   * New per injection through topUpSettingsFragmentSubcomponentBuilder.
   */
  final class TopUpSettingsSubcomponentBuilder extends FragmentModule_ContributeTopUpSettingsFragment.TopUpSettingsFragmentSubcomponent.Builder {
    private com.zenmemex.selfcare.ui.top_up.postpaid.manager.settings.TopUpSettingsFragment seedInstance;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.top_up.postpaid.manager.settings.TopUpSettingsFragment instance) {
      // Null fragments fail with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeTopUpSettingsFragment.TopUpSettingsFragmentSubcomponent build() {
      // Missing seed produces the canonical TopUpSettingsFragment name followed by must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.top_up.postpaid.manager.settings.TopUpSettingsFragment.class.getCanonicalName() + " must be set");
      }
      return new TopUpSettingsFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Per-injection graph for TopUpSettingsFragment.
   */
  private final class TopUpSettingsFragmentSubcomponentImpl implements FragmentModule_ContributeTopUpSettingsFragment.TopUpSettingsFragmentSubcomponent {
    /**
     * Dispatcher over the shared support fragment map.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

    private Provider<com.zenmemex.selfcare.ui.top_up.postpaid.manager.settings.TopUpSettingsPresenter> presenterProvider;

    private MembersInjector<com.zenmemex.selfcare.ui.top_up.postpaid.manager.settings.TopUpSettingsFragment> membersInjector;

    private TopUpSettingsFragmentSubcomponentImpl(TopUpSettingsSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final TopUpSettingsSubcomponentBuilder builder) {
      this.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.create(
              DaggerApplicationComponent.this.supportFragmentInjectorFactoryMap);
      // Only the four base providers.
      this.presenterProvider =
          com.zenmemex.selfcare.ui.top_up.postpaid.manager.settings.TopUpSettingsPresenter_Factory.create(
              MembersInjectors.<com.zenmemex.selfcare.ui.top_up.postpaid.manager.settings.TopUpSettingsPresenter>noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.internetConnection,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable);
      // Support dispatcher, analytics, presenter.
      this.membersInjector =
          com.zenmemex.selfcare.ui.top_up.postpaid.manager.settings.TopUpSettingsFragment_MembersInjector.create(
              supportFragmentInjector,
              DaggerApplicationComponent.this.analytics,
              presenterProvider);
    }

    @Override
    public void inject(com.zenmemex.selfcare.ui.top_up.postpaid.manager.settings.TopUpSettingsFragment instance) {
      // Delegates to the members injector built in initialize.
      membersInjector.injectMembers(instance);
    }
  }

  /** Builds the subcomponent that injects a WebFragment. */
  final class WebFragmentBuilder extends FragmentModule_ContributeWebFragment.WebFragmentSubcomponent.Builder {
    /**
     * Set by seedInstance and only null-checked by build.
     */
    private com.zenmemex.selfcare.ui.web.WebFragment seedInstance;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.web.WebFragment instance) {
      // Null fragments fail with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeWebFragment.WebFragmentSubcomponent build() {
      // Missing seed produces com.zenmemex.selfcare.ui.web.WebFragment must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.web.WebFragment.class.getCanonicalName() + " must be set");
      }
      return new WebFragmentSubcomponentImpl(this);
    }
  }

  /** Injects a WebFragment. */
  private final class WebFragmentSubcomponentImpl implements FragmentModule_ContributeWebFragment.WebFragmentSubcomponent {
    /**
     * Dispatcher over the shared support fragment map.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

    private Provider<com.zenmemex.selfcare.ui.web.WebPresenter> presenterProvider;

    private MembersInjector<com.zenmemex.selfcare.ui.web.WebFragment> membersInjector;

    private WebFragmentSubcomponentImpl(WebFragmentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final WebFragmentBuilder builder) {
      this.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.create(
              DaggerApplicationComponent.this.supportFragmentInjectorFactoryMap);
      // The web presenter factory takes only a no-op members injector, so the presenter has no
      // injected dependencies.
      this.presenterProvider =
          com.zenmemex.selfcare.ui.web.WebPresenter_Factory.create(
              MembersInjectors.<com.zenmemex.selfcare.ui.web.WebPresenter>noOp());
      // Support dispatcher, analytics, presenter.
      this.membersInjector =
          com.zenmemex.selfcare.ui.web.WebFragment_MembersInjector.create(
              supportFragmentInjector,
              DaggerApplicationComponent.this.analytics,
              presenterProvider);
    }

    @Override
    public void inject(com.zenmemex.selfcare.ui.web.WebFragment instance) {
      // Delegates to the members injector built in initialize.
      membersInjector.injectMembers(instance);
    }
  }

  /**
   * Collects the Application and the module objects that initialize reads; the only setter shown
   * is for the Application, and build supplies each module.
   */
  static final class ApplicationComponentBuilder
      implements ApplicationComponent.Builder {
    /**
     * Null until build, which fills it with new DataSourceModule(); initialize reads it for the
     * memory, local and combined sources.
     */
    private DataSourceModule dataSourceModule;

    private PreferenceRepositoryModule preferenceRepositoryModule;

    /**
     * Filled by build; initialize passes it to every network-stack factory, from the base URL
     * through remoteDataSource.
     */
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

    /**
     * Required: build throws if it is still null, and initialize wraps it in an InstanceFactory.
     */
    private Application application;

    /**
     * Private so builder() is the only way to obtain one.
     */
    private ApplicationComponentBuilder() {}

    /**
     * Returns the same builder, so calls can be chained into build().
     */
    @Override
    public ApplicationComponent.Builder application(Application application) {
      // Goes through setApplication, so the null check applies here too.
      setApplication(application);
      return this;
    }

    /**
     * Fills each missing module with a default instance, checks the Application, then constructs
     * the component, whose initialize wires everything at once.
     */
    @Override
    public ApplicationComponent build() {
      // Every module field is checked the same way; a module that is still null gets its
      // no-argument constructor, so initialize never reads a null module.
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
      // The Application check runs after the module defaults; a failure here throws an
      // IllegalStateException with android.app.Application must be set and creates no component.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // Each build returns a new component with its own singletons, so two builds share no
      // DoubleCheck instances.
      return new DaggerApplicationComponent(this);
    }

    /**
     * Returns the concrete builder type so it can be chained; application(...) calls this.
     */
    public ApplicationComponentBuilder setApplication(Application application) {
      // A null Application throws a NullPointerException here, so the later null check in build
      // only catches a builder on which this was never called.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
