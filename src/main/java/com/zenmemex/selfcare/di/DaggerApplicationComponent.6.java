package com.zenmemex.selfcare.di;

import android.app.Activity;
import com.zenmemex.selfcare.behaviors.analytic.Analytics;
import com.zenmemex.selfcare.behaviors.calculate.CalculateBehavior;
import com.zenmemex.selfcare.behaviors.connection.Connection;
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
import com.zenmemex.selfcare.ui.services_cybee.activate.spinner.SpinnerFragment;
import com.zenmemex.selfcare.ui.services_cybee.cybee.AllCybeeFragment;
import com.zenmemex.selfcare.ui.services_cybee.deactivate.DeactivateFragment;
import com.zenmemex.selfcare.ui.services_cybee.services.AllServicesFragment;
import com.zenmemex.selfcare.ui.splash.SplashFragment;
import com.zenmemex.selfcare.ui.stores.StoresFragment;
import com.zenmemex.selfcare.ui.stores.StoresPresenter;
import com.zenmemex.selfcare.ui.stores.map.MapFragment;
import com.zenmemex.selfcare.ui.stores.map.MapFragment_MembersInjector;
import com.zenmemex.selfcare.ui.stores.map.MapPresenter;
import com.zenmemex.selfcare.ui.stores.map.MapPresenter_Factory;
import com.zenmemex.selfcare.ui.top_up.TopUpErrorFactory;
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
 * Root component. Holds one Provider per application-wide dependency and one per fragment or
 * activity subcomponent builder. The nested subcomponents read these fields when they are
 * constructed, so every field they use must be assigned before any subcomponent builder's build()
 * runs.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<LocalDataSource> localDataSource;
    private Provider<FragmentModule_ContributeMapFragment.MapFragmentSubcomponent.Builder> mapFragmentSubcomponentBuilder;
    private Provider<String> stringProvider;
    private Provider<FragmentModule_ContributeTopUpPostpaidFragment.TopUpFragmentSubcomponent.Builder> topUpPostpaidFragmentSubcomponentBuilder;
    private Provider<Gson> gson;
    private Provider<FragmentModule_ContributeTopUpPrepaidFragment.TopUpFragmentSubcomponent.Builder> topUpPrepaidFragmentSubcomponentBuilder;
    private Provider<AuthorizationInterceptor> authorizationInterceptor;
    private Provider<FragmentModule_ContributeTopUpAnotherFragment.TopUpAnotherFragmentSubcomponent.Builder> topUpAnotherFragmentSubcomponentBuilder;
    private Provider<HttpLoggingInterceptor> httpLoggingInterceptor;
    private Provider<FragmentModule_ContributeWebFragment.WebFragmentSubcomponent.Builder> webFragmentSubcomponentBuilder;
    private Provider<TokenAuthenticator> tokenAuthenticator;
    private Provider<FragmentModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder> newsFragmentSubcomponentBuilder;
    private Provider<GgsnTokenAuthenticator> ggsnTokenAuthenticator;
    private Provider<FragmentModule_ContributeTopUpManagerFragment.TopUpManagerFragmentSubcomponent.Builder> topUpManagerFragmentSubcomponentBuilder;
    private Provider<OkHttpClient> okHttpClient;
    private Provider<FragmentModule_ContributeAnotherMethodFragment.AnotherMethodFragmentSubcomponent.Builder> anotherMethodFragmentSubcomponentBuilder;
    private Provider<Retrofit> retrofit;
    private Provider<FragmentModule_ContributeDependentsFragment.DependentsFragmentSubcomponent.Builder> dependentsFragmentSubcomponentBuilder;
    private Provider<FragmentModule_ContributeGaltaRexFragment.GaltaRexFragmentSubcomponent.Builder> galtaRexFragmentSubcomponentBuilder;
    private Provider<FragmentModule_ContributeTopUpSettingsFragment.TopUpSettingsFragmentSubcomponent.Builder> topUpSettingsFragmentSubcomponentBuilder;
    private Provider<DataSource> dataSource;
    private Provider<Connection> connection;
    private Provider<BaseSchedulerProvider> schedulerProvider;
    private Provider<Analytics> analytics;
    private Provider<CompositeDisposable> compositeDisposable;
    private Provider<TopUpErrorFactory> topUpErrorFactory;
    private Provider<CalculateBehavior> calculateBehavior;
    private Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilder;
    private Provider<AndroidInjector.Factory<? extends Activity>> splashActivityInjectorFactory;
    private Provider<ActivityModule_ContributeTermshActivity.TermsActivitySubcomponent.Builder> termsActivitySubcomponentBuilder;
    private Provider<AndroidInjector.Factory<? extends Activity>> termsActivityInjectorFactory;
    private Provider<ActivityModule_ContributeDrawerActivity.DrawerActivitySubcomponent.Builder> drawerActivitySubcomponentBuilder;
    private Provider<AndroidInjector.Factory<? extends Activity>> drawerActivityInjectorFactory;
    private Provider<ActivityModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Builder> registerActivitySubcomponentBuilder;
    private Provider<FragmentModule_ContributeContactFragment.ContactFragmentSubcomponent.Builder> contactFragmentSubcomponentBuilder;
    private Provider<AndroidInjector.Factory<? extends Activity>> registerActivityInjectorFactory;
    private Provider<FragmentModule_ContributeDateFragment.BirthDateFragmentSubcomponent.Builder> birthDateFragmentSubcomponentBuilder;
    private Provider<ActivityModule_ContributeValidatePinActivity.ValidatePinActivitySubcomponent.Builder> validatePinActivitySubcomponentBuilder;
    private Provider<FragmentModule_ContributeCinemaFragment.CinemaFragmentSubcomponent.Builder> cinemaFragmentSubcomponentBuilder;
    private Provider<AndroidInjector.Factory<? extends Activity>> validatePinActivityInjectorFactory;
    private Provider<FragmentModule_ContributeDoubleDateFragment.DoubleDateFragmentSubcomponent.Builder> doubleDateFragmentSubcomponentBuilder;
    private Provider<FragmentModule_ContributeFootballFragment.FootballFragmentSubcomponent.Builder> footballFragmentSubcomponentBuilder;
    private Provider<AndroidInjector.Factory<? extends Activity>> activityInjectorFactory;
    private Provider<FragmentModule_ContributeActivateFragment.ActivateFragmentSubcomponent.Builder> activateFragmentSubcomponentBuilder;
    private Provider<ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilder;
    private Provider<FragmentModule_ContributeSpinnerFragment.SpinnerFragmentSubcomponent.Builder> spinnerFragmentSubcomponentBuilder;
    private Provider<AndroidInjector.Factory<? extends Activity>> loginActivityInjectorFactory;
    private Provider<FragmentModule_ContributeNumberFragment.NumberFragmentSubcomponent.Builder> numberFragmentSubcomponentBuilder;
    private Provider<ActivityModule_ContributeSmsActivity.SmsActivitySubcomponent.Builder> smsActivitySubcomponentBuilder;
    private Provider<FragmentModule_ContributeAllCybeeFragment.AllCybeeFragmentSubcomponent.Builder> allCybeeFragmentSubcomponentBuilder;
    private Provider<AndroidInjector.Factory<? extends Activity>> smsActivityInjectorFactory;
    private Provider<FragmentModule_ContributeHomePostpaidFragment.HomeFragmentSubcomponent.Builder> homePostpaidFragmentSubcomponentBuilder;
    /**
     * Activity class to injector-factory map, the activity counterpart of the fragment maps built
     * in the subcomponents.
     */
    private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> activityInjectorFactoryMap;
    private Provider<FragmentModule_ContributeHomePrepaidFragment.HomeFragmentSubcomponent.Builder> homePrepaidFragmentSubcomponentBuilder;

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
     * Subcomponent for StoresFragment. It declares the fields for its child-fragment factories and
     * a StoresPresenter provider.
     */
    private final class StoresFragmentSubcomponentImpl implements FragmentModule_ContributeStoresFragment.StoresFragmentSubcomponent {
        private MembersInjector<StoresFragment> storesFragmentMembersInjector;
        private Provider<StoresPresenter> storesPresenterProvider;
        private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> contactFragmentInjectorFactory;
        private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> birthDateFragmentInjectorFactory;
        private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> cinemaFragmentInjectorFactory;
        private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpManagerFragmentInjectorFactory;
        private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> anotherMethodFragmentInjectorFactory;
        private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> dependentsFragmentInjectorFactory;
        private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> galtaRexFragmentInjectorFactory;
        private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpSettingsFragmentInjectorFactory;
        private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>> fragmentInjectorFactoryMap;
        private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> dispatchingFragmentInjector;
    }
}
