package com.zenmemex.selfcare.di;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import com.zenmemex.selfcare.data.source.memory.MemoryDataSource;
import com.zenmemex.selfcare.data.source.remote.RemoteDataSource;
import com.zenmemex.selfcare.ui.contact.ContactFragment;
import com.zenmemex.selfcare.ui.credentials.CredentialsActivity;
import com.zenmemex.selfcare.ui.home.prepaid.HomeFragment;
import com.zenmemex.selfcare.ui.news.NewsFragment;
import com.zenmemex.selfcare.ui.owner.OwnerFragment;
import com.zenmemex.selfcare.ui.rewards.RewardsFragment;
import com.zenmemex.selfcare.ui.rewards.RewardsFragment_MembersInjector;
import com.zenmemex.selfcare.ui.rewards.RewardsPresenter;
import com.zenmemex.selfcare.ui.rewards.RewardsPresenter_Factory;
import com.zenmemex.selfcare.ui.rewards.history.HistoryFragment;
import com.zenmemex.selfcare.ui.rewards.history.HistoryFragment_MembersInjector;
import com.zenmemex.selfcare.ui.rewards.history.HistoryPresenter_Factory;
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
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.history.GaltaRexFragment;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.settings.TopUpSettingsFragment;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.another.AnotherMethodFragment;
import com.zenmemex.selfcare.ui.top_up.prepaid.TopUpFragment;
import com.zenmemex.selfcare.ui.top_up.prepaid.another.TopUpAnotherFragment;
import com.zenmemex.selfcare.ui.web.WebFragment;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Needed for the raw Provider casts used when filling the injector factory maps.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private Provider<ActivityModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Builder> registerActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> registerActivityInjectorFactoryProvider;

  private Provider<ActivityModule_ContributeValidatePinActivity.ValidatePinActivitySubcomponent.Builder> validatePinActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> validatePinActivityInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> activityInjectorFactoryProvider;

  private Provider<ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> loginActivityInjectorFactoryProvider;

  private Provider<ActivityModule_ContributeSmsActivity.SmsActivitySubcomponent.Builder> smsActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> smsActivityInjectorFactoryProvider;

  /**
   * Keyed by Activity class; each value is the provider of the matching injector factory, looked
   * up by the Activity dispatching injector.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> activityInjectorFactoriesMapProvider;

  /**
   * One dispatching injector per Android component type; each one resolves an instance to its
   * injector by class.
   */
  private Provider<DispatchingAndroidInjector<Activity>> activityDispatchingInjectorProvider;

  private Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverDispatchingInjectorProvider;

  private Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingInjectorProvider;

  private Provider<DispatchingAndroidInjector<Service>> serviceDispatchingInjectorProvider;

  private Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderDispatchingInjectorProvider;

  /**
   * Receives the dispatching injectors when the DaggerApplication is injected.
   */
  private MembersInjector<DaggerApplication> daggerApplicationMembersInjector;

  private Provider<MemoryDataSource> memoryDataSourceProvider;

  final class AnotherMethodFragmentSubcomponentBuilder extends FragmentModule_ContributeAnotherMethodFragment.AnotherMethodFragmentSubcomponent.Builder {
    private AnotherMethodFragment anotherMethodFragment;

    /**
     * Fails fast when given null, so build() can only fail if this method was never called.
     */
    @Override
    public void seedInstance(AnotherMethodFragment anotherMethodFragment) {
      this.anotherMethodFragment = Preconditions.checkNotNull(anotherMethodFragment);
    }

    /**
     * Refuses to build until seedInstance has stored a fragment. The message names the missing
     * type by its canonical name.
     */
    @Override
    public FragmentModule_ContributeAnotherMethodFragment.AnotherMethodFragmentSubcomponent build() {
      if (anotherMethodFragment == null) {
        throw new IllegalStateException(AnotherMethodFragment.class.getCanonicalName() + " must be set");
      }
      return new AnotherMethodFragmentSubcomponentImpl(this);
    }
  }

  final class DeactivateFragmentBuilder extends FragmentModule_ContributeDeactivateFragment.DeactivateFragmentSubcomponent.Builder {
    private DeactivateFragment deactivateFragment;

    /**
     * Rejects null through Preconditions.checkNotNull before storing the fragment.
     */
    @Override
    public void seedInstance(DeactivateFragment deactivateFragment) {
      this.deactivateFragment = Preconditions.checkNotNull(deactivateFragment);
    }

    /**
     * Throws IllegalStateException when no fragment was seeded, so a subcomponent is never created
     * without its instance.
     */
    @Override
    public FragmentModule_ContributeDeactivateFragment.DeactivateFragmentSubcomponent build() {
      if (deactivateFragment == null) {
        throw new IllegalStateException(DeactivateFragment.class.getCanonicalName() + " must be set");
      }
      return new DeactivateFragmentSubcomponentImpl(this);
    }
  }

  final class CinemaFragmentSubcomponentBuilder extends FragmentModule_ContributeCinemaFragment.CinemaFragmentSubcomponent.Builder {
    private CinemaFragment cinemaFragment;

    /**
     * Null input is rejected here rather than later in build().
     */
    @Override
    public void seedInstance(CinemaFragment cinemaFragment) {
      this.cinemaFragment = Preconditions.checkNotNull(cinemaFragment);
    }

    /**
     * Build succeeds only after a non-null fragment has been seeded.
     */
    @Override
    public FragmentModule_ContributeCinemaFragment.CinemaFragmentSubcomponent build() {
      if (cinemaFragment == null) {
        throw new IllegalStateException(CinemaFragment.class.getCanonicalName() + " must be set");
      }
      return new CinemaFragmentSubcomponentImpl(this);
    }
  }

  /**
   * The builder type comes from FragmentModule_ContributeDateFragment even though it seeds a
   * BirthDateFragment. Both names have to stay in step with that module.
   */
  final class BirthDateFragmentSubcomponentBuilder extends FragmentModule_ContributeDateFragment.BirthDateFragmentSubcomponent.Builder {
    private BirthDateFragment birthDateFragment;

    @Override
    public void seedInstance(BirthDateFragment birthDateFragment) {
      this.birthDateFragment = Preconditions.checkNotNull(birthDateFragment);
    }

    /**
     * Throws when seedInstance was never called; otherwise it creates a new subcomponent each
     * time.
     */
    @Override
    public FragmentModule_ContributeDateFragment.BirthDateFragmentSubcomponent build() {
      if (birthDateFragment == null) {
        throw new IllegalStateException(BirthDateFragment.class.getCanonicalName() + " must be set");
      }
      return new BirthDateFragmentSubcomponentImpl(this);
    }
  }

  final class CredentialsActivityBuilder extends ActivityModule_ContributeCredentialsActivity.CredentialsActivitySubcomponent.Builder {
    private CredentialsActivity credentialsActivity;

    /**
     * Stores the activity only when it is non-null.
     */
    @Override
    public void seedInstance(CredentialsActivity credentialsActivity) {
      this.credentialsActivity = Preconditions.checkNotNull(credentialsActivity);
    }

    /**
     * Requires the activity to have been seeded first.
     */
    @Override
    public ActivityModule_ContributeCredentialsActivity.CredentialsActivitySubcomponent build() {
      if (credentialsActivity == null) {
        throw new IllegalStateException(CredentialsActivity.class.getCanonicalName() + " must be set");
      }
      return new CredentialsActivitySubcomponentImpl(this);
    }
  }

  final class ContactFragmentBuilder extends FragmentModule_ContributeContactFragment.ContactFragmentSubcomponent.Builder {
    private ContactFragment contactFragment;

    /**
     * A null fragment is rejected immediately.
     */
    @Override
    public void seedInstance(ContactFragment contactFragment) {
      this.contactFragment = Preconditions.checkNotNull(contactFragment);
    }

    /**
     * Throws IllegalStateException if no fragment was seeded.
     */
    @Override
    public FragmentModule_ContributeContactFragment.ContactFragmentSubcomponent build() {
      if (contactFragment == null) {
        throw new IllegalStateException(ContactFragment.class.getCanonicalName() + " must be set");
      }
      return new ContactFragmentSubcomponentImpl(this);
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

  private final class OwnerFragmentSubcomponentImpl implements FragmentModule_ContributeOwnerFragment.OwnerFragmentSubcomponent {
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpManagerFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> anotherMethodFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> dependentsFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> galtaRexFragmentInjectorFactory;
  }
}
