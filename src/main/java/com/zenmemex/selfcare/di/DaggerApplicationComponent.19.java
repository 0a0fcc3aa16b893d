package com.zenmemex.selfcare.di;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import com.zenmemex.selfcare.data.source.DataSource;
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
import com.zenmemex.selfcare.ui.services_cybee.activate.generic.ActivateFragment;
import com.zenmemex.selfcare.ui.services_cybee.activate.number.NumberFragment;
import com.zenmemex.selfcare.ui.services_cybee.activate.spinner.SpinnerFragment;
import com.zenmemex.selfcare.ui.services_cybee.cybee.AllCybeeFragment;
import com.zenmemex.selfcare.ui.services_cybee.deactivate.DeactivateFragment;
import com.zenmemex.selfcare.ui.services_cybee.services.AllServicesFragment;
import com.zenmemex.selfcare.ui.splash.SplashActivity;
import com.zenmemex.selfcare.ui.splash.SplashActivity_MembersInjector;
import com.zenmemex.selfcare.ui.splash.SplashFragment;
import com.zenmemex.selfcare.ui.stores.StoresFragment;
import com.zenmemex.selfcare.ui.stores.map.MapFragment;
import com.zenmemex.selfcare.ui.terms.TermsActivity;
import com.zenmemex.selfcare.ui.terms.TermsActivity_MembersInjector;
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
import dagger.android.DaggerApplication;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Root object graph of the app, built through ApplicationComponentBuilder with an Application. It
 * holds one Provider per binding and one builder Provider per activity and fragment injector
 * subcomponent. The nested activity subcomponents read these fields straight from the enclosing
 * instance, so every fragment injector they hand out is created from the same root providers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<LocalDataSource> localDataSourceProvider;

  /**
   * Builder Providers for fragment subcomponents are kept at the root and shared by every activity
   * subcomponent. Each activity map stores these same Provider objects, so a fresh builder comes
   * from the root each time a fragment is injected.
   */
  private Provider<FragmentModule_ContributeMapFragment.MapFragmentSubcomponent.Builder>
      mapFragmentSubcomponentBuilder;

  private Provider<String> stringProvider;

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

  private Provider<FragmentModule_ContributeDependentsFragment.DependentsFragmentSubcomponent.Builder>
      dependentsFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeGaltaRexFragment.GaltaRexFragmentSubcomponent.Builder>
      galtaRexFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeTopUpSettingsFragment.TopUpSettingsFragmentSubcomponent.Builder>
      topUpSettingsFragmentSubcomponentBuilder;

  /**
   * Shared with TermsActivity through its members injector; every TermsActivity injection reads
   * from this one Provider.
   */
  private Provider<DataSource> dataSource;

  private Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  /**
   * The activity injector factory Providers go into an Activity-keyed map that feeds
   * dispatchingAndroidInjectorProvider. An activity class with no entry there cannot be injected
   * through that dispatcher.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> splashActivityInjectorFactoryProvider;

  private Provider<ActivityModule_ContributeTermshActivity.TermsActivitySubcomponent.Builder>
      termsActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> termsActivityInjectorFactoryProvider;

  private Provider<ActivityModule_ContributeDrawerActivity.DrawerActivitySubcomponent.Builder>
      drawerActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> drawerActivityInjectorFactoryProvider;

  private Provider<ActivityModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Builder>
      registerActivitySubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeContactFragment.ContactFragmentSubcomponent.Builder>
      contactFragmentSubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> registerActivityInjectorFactoryProvider;

  private Provider<FragmentModule_ContributeDateFragment.BirthDateFragmentSubcomponent.Builder>
      birthDateFragmentSubcomponentBuilder;

  private Provider<ActivityModule_ContributeValidatePinActivity.ValidatePinActivitySubcomponent.Builder>
      validatePinActivitySubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeCinemaFragment.CinemaFragmentSubcomponent.Builder>
      cinemaFragmentSubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> validatePinActivityInjectorFactoryProvider;

  private Provider<FragmentModule_ContributeDoubleDateFragment.DoubleDateFragmentSubcomponent.Builder>
      doubleDateFragmentSubcomponentBuilder;

  private Provider<FragmentModule_ContributeFootballFragment.FootballFragmentSubcomponent.Builder>
      footballFragmentSubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> activityInjectorFactory6Provider;

  private Provider<FragmentModule_ContributeActivateFragment.ActivateFragmentSubcomponent.Builder>
      activateFragmentSubcomponentBuilder;

  private Provider<ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeSpinnerFragment.SpinnerFragmentSubcomponent.Builder>
      spinnerFragmentSubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> loginActivityInjectorFactoryProvider;

  private Provider<FragmentModule_ContributeNumberFragment.NumberFragmentSubcomponent.Builder>
      numberFragmentSubcomponentBuilder;

  private Provider<ActivityModule_ContributeSmsActivity.SmsActivitySubcomponent.Builder>
      smsActivitySubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeAllCybeeFragment.AllCybeeFragmentSubcomponent.Builder>
      allCybeeFragmentSubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> smsActivityInjectorFactoryProvider;

  private Provider<FragmentModule_ContributeHomePostpaidFragment.HomeFragmentSubcomponent.Builder>
      homePostpaidFragmentSubcomponentBuilder;

  /**
   * Keyed by activity class. The dispatching injector for activities is created from it, so it
   * must be assigned before dispatchingAndroidInjectorProvider.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      mapOfClassOfAndProviderOfFactoryProvider2;

  private Provider<FragmentModule_ContributeHomePrepaidFragment.HomeFragmentSubcomponent.Builder>
      homePrepaidFragmentSubcomponentBuilder;

  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private Provider<FragmentModule_ContributeServicesFragment.ServicesFragmentSubcomponent.Builder>
      servicesFragmentBuilderProvider;

  private Provider<DispatchingAndroidInjector<BroadcastReceiver>>
      dispatchingAndroidInjectorProvider2;

  /**
   * Injects the dispatching injectors into the DaggerApplication instance. It has to be in place
   * before the application instance is injected.
   */
  private MembersInjector<DaggerApplication> daggerApplicationMembersInjector;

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
