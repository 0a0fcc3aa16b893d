package com.zenmemex.selfcare.di;

import android.app.Activity;
import com.zenmemex.selfcare.behaviors.cleardata.ClearDataUseCase;
import com.zenmemex.selfcare.data.source.remote.GgsnTokenAuthenticator;
import com.zenmemex.selfcare.data.source.remote.TokenAuthenticator;
import com.zenmemex.selfcare.ui.contact.ContactFragment;
import com.zenmemex.selfcare.ui.home.prepaid.HomeFragment;
import com.zenmemex.selfcare.ui.news.NewsFragment;
import com.zenmemex.selfcare.ui.owner.OwnerFragment;
import com.zenmemex.selfcare.ui.owner.OwnerFragment_MembersInjector;
import com.zenmemex.selfcare.ui.owner.OwnerPresenter;
import com.zenmemex.selfcare.ui.owner.OwnerPresenter_Factory;
import com.zenmemex.selfcare.ui.rewards.RewardsFragment;
import com.zenmemex.selfcare.ui.rewards.history.HistoryFragment;
import com.zenmemex.selfcare.ui.rewards.redeem.RedeemFragment;
import com.zenmemex.selfcare.ui.services_cybee.ServicesFragment;
import com.zenmemex.selfcare.ui.services_cybee.ServicesFragment_MembersInjector;
import com.zenmemex.selfcare.ui.services_cybee.ServicesPresenter;
import com.zenmemex.selfcare.ui.services_cybee.ServicesPresenter_Factory;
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

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<HttpLoggingInterceptor> httpLoggingInterceptor;

  private Provider<TokenAuthenticator> tokenAuthenticator;

  private Provider<GgsnTokenAuthenticator> ggsnTokenAuthenticator;

  private Provider<OkHttpClient> okHttpClient;

  private Provider<Retrofit> retrofit;

  private Provider<ClearDataUseCase> clearDataUseCase;

  private Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> splashActivityInjectorFactory;

  private Provider<ActivityModule_ContributeTermshActivity.TermsActivitySubcomponent.Builder> termsActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> termsActivityInjectorFactory;

  private Provider<ActivityModule_ContributeDrawerActivity.DrawerActivitySubcomponent.Builder> drawerActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> drawerActivityInjectorFactory;

  private Provider<ActivityModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Builder> registerActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> registerActivityInjectorFactory;

  // Builder for the subcomponent that injects one AnotherMethodFragment. seedInstance must run
  // before build, and a builder holds one fragment at a time.
  final class AnotherMethodFragmentSubcomponentBuilder extends FragmentModule_ContributeAnotherMethodFragment.AnotherMethodFragmentSubcomponent.Builder {
    private AnotherMethodFragment anotherMethodFragment;

    @Override
    public void seedInstance(AnotherMethodFragment fragment) {
      // A null fragment fails here, at seeding, rather than later inside the subcomponent.
      this.anotherMethodFragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public FragmentModule_ContributeAnotherMethodFragment.AnotherMethodFragmentSubcomponent build() {
      // The field can only be null when seedInstance was never called, because seeding rejects
      // null. build then fails with the fragment's canonical class name in the message.
      if (anotherMethodFragment == null) {
        throw new IllegalStateException(AnotherMethodFragment.class.getCanonicalName() + " must be set");
      }
      return new AnotherMethodFragmentSubcomponentImpl(this);
    }
  }

  // Builder for the top-up fragment in the postpaid digitcard package. It shares the simple name
  // TopUpFragment with the prepaid fragment, so the fully qualified name is kept throughout to
  // avoid binding the wrong class.
  final class TopUpPostpaidFragmentBuilder extends FragmentModule_ContributeTopUpPostpaidFragment.TopUpFragmentSubcomponent.Builder {
    private com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment digitCardTopUpFragment;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment fragment) {
      this.digitCardTopUpFragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public FragmentModule_ContributeTopUpPostpaidFragment.TopUpFragmentSubcomponent build() {
      // Same seeding rule as the other builders: building without a seeded fragment throws
      // IllegalStateException.
      if (digitCardTopUpFragment == null) {
        throw new IllegalStateException(com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment.class.getCanonicalName() + " must be set");
      }
      return new TopUpPostpaidSubcomponent(this);
    }
  }

  // Builder for AllServicesFragment. It follows the same seed-then-build contract: null seeding
  // throws, and building unseeded throws.
  final class AllServicesFragmentSubcomponentBuilder extends FragmentModule_ContributeAllServicesFragment.AllServicesFragmentSubcomponent.Builder {
    private AllServicesFragment allServicesFragment;

    @Override
    public void seedInstance(AllServicesFragment fragment) {
      this.allServicesFragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public FragmentModule_ContributeAllServicesFragment.AllServicesFragmentSubcomponent build() {
      if (allServicesFragment == null) {
        throw new IllegalStateException(AllServicesFragment.class.getCanonicalName() + " must be set");
      }
      return new AllServicesFragmentSubcomponentImpl(this);
    }
  }

  // Builder for AllCybeeFragment, with the same seed-then-build contract as the builders above.
  final class AllCybeeFragmentSubcomponentBuilder extends FragmentModule_ContributeAllCybeeFragment.AllCybeeFragmentSubcomponent.Builder {
    private AllCybeeFragment allCybeeFragment;

    @Override
    public void seedInstance(AllCybeeFragment fragment) {
      this.allCybeeFragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public FragmentModule_ContributeAllCybeeFragment.AllCybeeFragmentSubcomponent build() {
      if (allCybeeFragment == null) {
        throw new IllegalStateException(AllCybeeFragment.class.getCanonicalName() + " must be set");
      }
      return new AllCybeeFragmentSubcomponentImpl(this);
    }
  }

  // Builder for the generic ActivateFragment, with the same seed-then-build contract.
  final class ActivateFragmentBuilder extends FragmentModule_ContributeActivateFragment.ActivateFragmentSubcomponent.Builder {
    private ActivateFragment activateFragment;

    @Override
    public void seedInstance(ActivateFragment fragment) {
      this.activateFragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public FragmentModule_ContributeActivateFragment.ActivateFragmentSubcomponent build() {
      if (activateFragment == null) {
        throw new IllegalStateException(ActivateFragment.class.getCanonicalName() + " must be set");
      }
      return new ActivateFragmentSubcomponentImpl(this);
    }
  }

  // Builder for FootballFragment. Its build returns FootballFragmentSubcomponent directly rather
  // than an ...Impl class, but the seeding rule is the same.
  final class FootballFragmentBuilder extends FragmentModule_ContributeFootballFragment.FootballFragmentSubcomponent.Builder {
    private FootballFragment footballFragment;

    @Override
    public void seedInstance(FootballFragment fragment) {
      this.footballFragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public FragmentModule_ContributeFootballFragment.FootballFragmentSubcomponent build() {
      if (footballFragment == null) {
        throw new IllegalStateException(FootballFragment.class.getCanonicalName() + " must be set");
      }
      return new FootballFragmentSubcomponent(this);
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
}
