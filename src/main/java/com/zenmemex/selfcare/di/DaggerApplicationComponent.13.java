package com.zenmemex.selfcare.di;

import android.app.Activity;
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
import com.zenmemex.selfcare.ui.services_cybee.activate.number.NumberFragment_MembersInjector;
import com.zenmemex.selfcare.ui.services_cybee.activate.number.NumberPresenter_Factory;
import com.zenmemex.selfcare.ui.services_cybee.activate.spinner.SpinnerFragment;
import com.zenmemex.selfcare.ui.services_cybee.activate.spinner.SpinnerFragment_MembersInjector;
import com.zenmemex.selfcare.ui.services_cybee.activate.spinner.SpinnerPresenter;
import com.zenmemex.selfcare.ui.services_cybee.activate.spinner.SpinnerPresenter_Factory;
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

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component for the app. It keeps one provider per activity and fragment subcomponent
 * builder. The fragment subcomponents below read these providers straight from this component's
 * fields, so those fields must be assigned before any subcomponent is built.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * A single provider shared by the presenter factories in each fragment subcomponent. Whether
   * every presenter gets the same instance depends on how this provider is set up.
   */
  private Provider<CompositeDisposable> compositeDisposable;

  /**
   * Typed builder provider for the splash activity. It is paired with the widened provider below,
   * which holds the same builder under the generic AndroidInjector.Factory type used as a map
   * value.
   */
  private Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilder;

  /**
   * Widened view of the splash builder provider, so it can go into a map keyed by activity class.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>>
      splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeTermshActivity.TermsActivitySubcomponent.Builder>
      termsActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      termsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeDrawerActivity.DrawerActivitySubcomponent.Builder>
      drawerActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      drawerActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Builder>
      registerActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      registerActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeValidatePinActivity.ValidatePinActivitySubcomponent.Builder>
      validatePinActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      validatePinActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      googleApiAvailabilityActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeSmsActivity.SmsActivitySubcomponent.Builder>
      smsActivitySubcomponentBuilder;

  /**
   * Injects the DaggerApplication's members, such as its dispatching injectors. It is expected to
   * run once, when the application is created.
   */
  private MembersInjector<DaggerApplication> daggerApplicationMembersInjector;

  /**
   * Builds the AnotherMethodFragment subcomponent. seedInstance must be called with a non-null
   * fragment before build, or build throws.
   */
  final class AnotherMethodFragmentSubcomponentBuilder
      extends FragmentModule_ContributeAnotherMethodFragment.AnotherMethodFragmentSubcomponent.Builder {
    private AnotherMethodFragment seedInstance;

    @Override
    public void seedInstance(AnotherMethodFragment instance) {
      // Rejects a null fragment at seeding time, so the failure shows up at the caller rather than
      // later inside build.
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }

    @Override
    public FragmentModule_ContributeAnotherMethodFragment.AnotherMethodFragmentSubcomponent build() {
      // seedInstance was never called, so there is no fragment to build for. This is reported as
      // an illegal state rather than a null-pointer failure.
      if (seedInstance == null) {
        throw new IllegalStateException(AnotherMethodFragment.class.getCanonicalName() + " must be set");
      }
      return new AnotherMethodFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Same seed-then-build rule as the other fragment builders: a non-null AllServicesFragment is
   * required before build.
   */
  final class AllServicesFragmentSubcomponentBuilder
      extends FragmentModule_ContributeAllServicesFragment.AllServicesFragmentSubcomponent.Builder {
    private AllServicesFragment seedInstance;

    @Override
    public void seedInstance(AllServicesFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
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
   * Same seed-then-build rule, for AllCybeeFragment.
   */
  final class AllCybeeFragmentSubcomponentBuilder
      extends FragmentModule_ContributeAllCybeeFragment.AllCybeeFragmentSubcomponent.Builder {
    private AllCybeeFragment seedInstance;

    @Override
    public void seedInstance(AllCybeeFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }

    @Override
    public FragmentModule_ContributeAllCybeeFragment.AllCybeeFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AllCybeeFragment.class.getCanonicalName() + " must be set");
      }
      return new AllCybeeFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Same seed-then-build rule, for ActivateFragment. The name lacks the "Subcomponent" infix but
   * the behaviour is the same.
   */
  final class ActivateFragmentBuilder
      extends FragmentModule_ContributeActivateFragment.ActivateFragmentSubcomponent.Builder {
    private ActivateFragment seedInstance;

    @Override
    public void seedInstance(ActivateFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }

    @Override
    public FragmentModule_ContributeActivateFragment.ActivateFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ActivateFragment.class.getCanonicalName() + " must be set");
      }
      return new ActivateFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Same seed-then-build rule, for CinemaFragment.
   */
  final class CinemaFragmentSubcomponentBuilder
      extends FragmentModule_ContributeCinemaFragment.CinemaFragmentSubcomponent.Builder {
    private CinemaFragment seedInstance;

    @Override
    public void seedInstance(CinemaFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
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
   * Builder for BirthDateFragment, reached through FragmentModule_ContributeDateFragment. It
   * follows the same seed-then-build rule.
   */
  final class BirthDateFragmentSubcomponentBuilder
      extends FragmentModule_ContributeDateFragment.BirthDateFragmentSubcomponent.Builder {
    private BirthDateFragment seedInstance;

    @Override
    public void seedInstance(BirthDateFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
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
}
