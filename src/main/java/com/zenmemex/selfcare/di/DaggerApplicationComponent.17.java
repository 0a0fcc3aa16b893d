package com.zenmemex.selfcare.di;

import android.app.Activity;
import android.app.Application;
import com.zenmemex.selfcare.ui.contact.ContactFragment;
import com.zenmemex.selfcare.ui.home.prepaid.HomeFragment;
import com.zenmemex.selfcare.ui.news.NewsFragment;
import com.zenmemex.selfcare.ui.owner.OwnerFragment;
import com.zenmemex.selfcare.ui.register.RegisterActivity;
import com.zenmemex.selfcare.ui.register.RegisterActivity_MembersInjector;
import com.zenmemex.selfcare.ui.register.RegisterPresenter;
import com.zenmemex.selfcare.ui.register.RegisterPresenter_Factory;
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
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.history.GaltaRexFragment;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.settings.TopUpSettingsFragment;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.another.AnotherMethodFragment;
import com.zenmemex.selfcare.ui.top_up.prepaid.TopUpFragment;
import com.zenmemex.selfcare.ui.top_up.prepaid.another.TopUpAnotherFragment;
import com.zenmemex.selfcare.ui.validate_pin.ValidatePinActivity;
import com.zenmemex.selfcare.ui.validate_pin.ValidatePinActivity_MembersInjector;
import com.zenmemex.selfcare.ui.validate_pin.ValidatePinPresenter_Factory;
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
 * Raw and unchecked casts are suppressed for the whole component because provider fields of one
 * declared type are handed on as providers of another (see the casts in the initialize methods).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent{
  private Provider<Application> application;

  // Each activity factory provider is keyed by the activity it serves. Which ones are registered
  // determines which activities can be injected at all.
  private Provider<AndroidInjector.Factory<? extends Activity>> splashActivityInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends Activity>> termsActivityInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends Activity>> drawerActivityInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends Activity>> registerActivityInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends Activity>> validatePinActivityInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends Activity>> loginActivityInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends Activity>> smsActivityInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends Activity>> otherActivityInjectorFactory;

  // These builder providers create a fresh subcomponent for each activity instance, so no state is
  // shared between two launches of the same activity.
  private Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilder;

  private Provider<ActivityModule_ContributeTermshActivity.TermsActivitySubcomponent.Builder> termsActivitySubcomponentBuilder;

  private Provider<ActivityModule_ContributeDrawerActivity.DrawerActivitySubcomponent.Builder> drawerActivitySubcomponentBuilder;

  private Provider<ActivityModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Builder> registerActivitySubcomponentBuilder;

  private Provider<ActivityModule_ContributeValidatePinActivity.ValidatePinActivitySubcomponent.Builder> validatePinActivitySubcomponentBuilder;

  private Provider<ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilder;

  private Provider<FragmentModule_ContributeStoresFragment.StoresFragmentSubcomponent.Builder> storesFragmentBuilder;

  // This graph keeps its own fragment injector factory, separate from the fragment maps of the
  // register and validate-pin graphs.
  private final class DrawerActivitySubcomponentImpl implements ActivityModule_ContributeDrawerActivity.DrawerActivitySubcomponent {
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>drawerFragmentInjectorFactory;

  }

  // Each builder of this kind serves exactly one injection. It holds the seeded fragment until
  // build() creates the subcomponent for that instance.
  final class AnotherMethodFragmentSubcomponentBuilder extends FragmentModule_ContributeAnotherMethodFragment.AnotherMethodFragmentSubcomponent.Builder {
    private AnotherMethodFragment anotherMethodFragment;

    @Override
    public void seedInstance(AnotherMethodFragment instance) {
      // Passing null fails immediately in seedInstance. Without this check the failure would only
      // show later, in build().
      this.anotherMethodFragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeAnotherMethodFragment.AnotherMethodFragmentSubcomponent build() {
      // This guard catches a build() call made without any seedInstance call. In that case the
      // fragment field is still null and the subcomponent cannot be created.
      if (anotherMethodFragment == null) {
        throw new IllegalStateException(AnotherMethodFragment.class.getCanonicalName() + " must be set");
      }
      return new AnotherMethodFragmentSubcomponentImpl(this);
    }
  }

  // This is a single-use builder for one AllServicesFragment. It must be seeded with that fragment
  // before build() is called.
  final class AllServicesFragmentSubcomponentBuilder extends FragmentModule_ContributeAllServicesFragment.AllServicesFragmentSubcomponent.Builder {
    private AllServicesFragment allServicesFragment;

    @Override
    public void seedInstance(AllServicesFragment instance) {
      this.allServicesFragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeAllServicesFragment.AllServicesFragmentSubcomponent build() {
      if (allServicesFragment == null) {
        throw new IllegalStateException(AllServicesFragment.class.getCanonicalName() + " must be set");
      }
      return new AllServicesFragmentSubcomponentImpl(this);
    }
  }

  // This is a single-use builder for one AllCybeeFragment. build() throws if no fragment was
  // seeded.
  final class AllCybeeFragmentSubcomponentBuilder extends FragmentModule_ContributeAllCybeeFragment.AllCybeeFragmentSubcomponent.Builder {
    private AllCybeeFragment allCybeeFragment;

    @Override
    public void seedInstance(AllCybeeFragment instance) {
      this.allCybeeFragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeAllCybeeFragment.AllCybeeFragmentSubcomponent build() {
      if (allCybeeFragment == null) {
        throw new IllegalStateException(AllCybeeFragment.class.getCanonicalName() + " must be set");
      }
      return new AllCybeeFragmentSubcomponentImpl(this);
    }
  }

  // This is a single-use builder for one ActivateFragment. The seeded fragment must be non-null,
  // and it must be set before build() is called.
  final class ActivateFragmentBuilder extends FragmentModule_ContributeActivateFragment.ActivateFragmentSubcomponent.Builder {
    private ActivateFragment activateFragment;

    @Override
    public void seedInstance(ActivateFragment instance) {
      this.activateFragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeActivateFragment.ActivateFragmentSubcomponent build() {
      if (activateFragment == null) {
        throw new IllegalStateException(ActivateFragment.class.getCanonicalName() + " must be set");
      }
      return new ActivateFragmentSubcomponentImpl(this);
    }
  }

  // This is a single-use builder for one CinemaFragment, with the same seeding rule as the other
  // fragment builders.
  final class CinemaFragmentSubcomponentBuilder extends FragmentModule_ContributeCinemaFragment.CinemaFragmentSubcomponent.Builder {
    private CinemaFragment cinemaFragment;

    @Override
    public void seedInstance(CinemaFragment instance) {
      this.cinemaFragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeCinemaFragment.CinemaFragmentSubcomponent build() {
      if (cinemaFragment == null) {
        throw new IllegalStateException(CinemaFragment.class.getCanonicalName() + " must be set");
      }
      return new CinemaFragmentSubcomponentImpl(this);
    }
  }

  // This builder belongs to the module contribution named ContributeDateFragment, but it seeds a
  // BirthDateFragment.
  final class BirthDateFragmentSubcomponentBuilder extends FragmentModule_ContributeDateFragment.BirthDateFragmentSubcomponent.Builder {
    private BirthDateFragment birthDateFragment;

    @Override
    public void seedInstance(BirthDateFragment instance) {
      this.birthDateFragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeDateFragment.BirthDateFragmentSubcomponent build() {
      if (birthDateFragment == null) {
        throw new IllegalStateException(BirthDateFragment.class.getCanonicalName() + " must be set");
      }
      return new BirthDateFragmentSubcomponentImpl(this);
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
}
