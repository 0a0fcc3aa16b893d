package com.zenmemex.selfcare.di;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import com.zenmemex.selfcare.ui.contact.ContactFragment;
import com.zenmemex.selfcare.ui.credentials.CredentialsActivity;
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
import com.zenmemex.selfcare.ui.stores.map.MapFragment;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.TopUpManagerFragment;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.TopUpManagerPresenter;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.dependents.DependentsFragment;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.dependents.DependentsFragment_MembersInjector;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.dependents.DependentsPresenter_Factory;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.history.GaltaRexFragment;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.settings.TopUpSettingsFragment;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.another.AnotherMethodFragment;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.another.AnotherMethodFragment_MembersInjector;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.another.AnotherMethodPresenter;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.another.AnotherMethodPresenter_Factory;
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

/**
 * Root component of the app. It holds the providers for activity, broadcast receiver and service
 * injection, plus one builder and one subcomponent type per injectable activity or fragment. Each
 * fragment subcomponent copies the component's builder providers and reuses them rather than
 * creating its own.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ActivityModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Builder> registerActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> registerActivityInjectorFactory;

  private Provider<ActivityModule_ContributeDrawerActivity.DrawerActivitySubcomponent.Builder> drawerActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> drawerActivityInjectorFactory;

  private Provider<ActivityModule_ContributeValidatePinActivity.ValidatePinActivitySubcomponent.Builder> validatePinActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> validatePinActivityInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends Activity>> activityInjectorFactory6;

  private Provider<ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> loginActivityInjectorFactory;

  private Provider<ActivityModule_ContributeSmsActivity.SmsActivitySubcomponent.Builder> smsActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> smsActivityInjectorFactory;

  /**
   * Maps each activity class to the provider of its injector factory. The dispatching activity
   * injector looks injectors up here by the activity's exact class.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> mapOfClassOfAndProviderOfFactoryOf8;

  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorOfActivity;

  private Provider<DispatchingAndroidInjector<BroadcastReceiver>> dispatchingAndroidInjectorOfBroadcastReceiver;

  private Provider<DispatchingAndroidInjector<Service>> dispatchingAndroidInjectorOfService;

  /**
   * Builder for the CredentialsActivity subcomponent. The seed must be set before build() is
   * called.
   */
  final class CredentialsActivityBuilder extends ActivityModule_ContributeCredentialsActivity.CredentialsActivitySubcomponent.Builder {
    private CredentialsActivity seedInstance;

    @Override
    public void seedInstance(CredentialsActivity instance) {
      // A null seed is rejected here with a NullPointerException, so a null instance never reaches
      // the subcomponent.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeCredentialsActivity.CredentialsActivitySubcomponent build() {
      // This also catches build() being called without seedInstance() ever being called. Without
      // the check, the subcomponent would be created with no instance behind it.
      if (seedInstance == null) {
        throw new IllegalStateException(CredentialsActivity.class.getCanonicalName() + " must be set");
      }
      return new CredentialsActivitySubcomponentImpl(this);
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
   * Builder for the BirthDateFragment subcomponent. Its contributing module is
   * FragmentModule_ContributeDateFragment.
   */
  final class BirthDateFragmentSubcomponentBuilder extends FragmentModule_ContributeDateFragment.BirthDateFragmentSubcomponent.Builder {
    private BirthDateFragment seedInstance;

    @Override
    public void seedInstance(BirthDateFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeDateFragment.BirthDateFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BirthDateFragment.class.getCanonicalName() + " must be set");
      }
      return new BirthDateFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Builder for the CinemaFragment subcomponent. seedInstance() must run before build().
   */
  final class CinemaFragmentSubcomponentBuilder extends FragmentModule_ContributeCinemaFragment.CinemaFragmentSubcomponent.Builder {
    private CinemaFragment seedInstance;

    @Override
    public void seedInstance(CinemaFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeCinemaFragment.CinemaFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CinemaFragment.class.getCanonicalName() + " must be set");
      }
      return new CinemaFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Builder for the AllServicesFragment subcomponent. seedInstance() must run before build().
   */
  final class AllServicesFragmentSubcomponentBuilder extends FragmentModule_ContributeAllServicesFragment.AllServicesFragmentSubcomponent.Builder {
    private AllServicesFragment seedInstance;

    @Override
    public void seedInstance(AllServicesFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeAllServicesFragment.AllServicesFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AllServicesFragment.class.getCanonicalName() + " must be set");
      }
      return new AllServicesFragmentSubcomponentImpl(this);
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
   * Subcomponent state for TopUpManagerFragment. It holds the builder providers for the top-up
   * manager's fragment group (manager, another method, dependents, history, settings), together
   * with a fragment map, a dispatching injector and a presenter provider.
   */
  private final class TopUpManagerFragmentSubcomponentImpl implements FragmentModule_ContributeTopUpManagerFragment.TopUpManagerFragmentSubcomponent {
    private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>> fragmentInjectorFactoryMapOfClassOfAndProviderOfFactoryOf6;

    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> dispatchingAndroidInjectorOfFragmentProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpManagerFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> anotherMethodFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> dependentsFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> galtaRexFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpSettingsFragmentSubcomponentBuilderProvider;

    private Provider<TopUpManagerPresenter> topUpManagerPresenterProvider;

    private MembersInjector<TopUpManagerFragment> topUpManagerFragmentMembersInjector;
  }
}
