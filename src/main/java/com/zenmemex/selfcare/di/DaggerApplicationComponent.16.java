package com.zenmemex.selfcare.di;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import com.zenmemex.selfcare.behaviors.date.DateBehavior;
import com.zenmemex.selfcare.ui.contact.ContactFragment;
import com.zenmemex.selfcare.ui.credentials.CredentialsActivity;
import com.zenmemex.selfcare.ui.credentials.CredentialsActivity_MembersInjector;
import com.zenmemex.selfcare.ui.credentials.CredentialsPresenter;
import com.zenmemex.selfcare.ui.credentials.CredentialsPresenter_Factory;
import com.zenmemex.selfcare.ui.home.prepaid.HomeFragment;
import com.zenmemex.selfcare.ui.login.LoginActivity;
import com.zenmemex.selfcare.ui.login.LoginActivity_MembersInjector;
import com.zenmemex.selfcare.ui.login.LoginPresenter_Factory;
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
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.dependents.DependentsFragment;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.history.GaltaRexFragment;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.settings.TopUpSettingsFragment;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.another.AnotherMethodFragment;
import com.zenmemex.selfcare.ui.top_up.prepaid.TopUpFragment;
import com.zenmemex.selfcare.ui.top_up.prepaid.another.TopUpAnotherFragment;
import com.zenmemex.selfcare.ui.validate_pin.ValidatePinActivity;
import com.zenmemex.selfcare.ui.validate_pin.ValidatePinPresenter;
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
 * Root component of the injection graph. It owns the application-wide providers and the builders
 * for each activity and fragment subcomponent. Activities and fragments reach their injectors
 * through the dispatching injectors declared here.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<DateBehavior> dateBehavior;

  private Provider<ActivityModule_ContributeDrawerActivity.DrawerActivitySubcomponent.Builder> drawerActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> drawerActivityInjectorFactory;

  private Provider<ActivityModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Builder> registerActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> registerActivityInjectorFactory;

  private Provider<ActivityModule_ContributeValidatePinActivity.ValidatePinActivitySubcomponent.Builder> validatePinActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> validatePinActivityInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends Activity>> activityInjectorFactory;

  private Provider<ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> loginActivityInjectorFactory;

  private Provider<ActivityModule_ContributeSmsActivity.SmsActivitySubcomponent.Builder> smsActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> smsActivityInjectorFactory;

  /**
   * Keyed by the concrete activity class. Used by activityDispatchingInjector to find the injector
   * factory for an activity being injected.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> activityInjectorFactoryMap;

  private Provider<DispatchingAndroidInjector<Activity>> activityDispatchingInjector;

  private Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverDispatchingInjector;

  /**
   * Serves platform android.app.Fragment. Support-library fragments are dispatched by each
   * activity subcomponent's own map instead.
   */
  private Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingInjector;

  private Provider<DispatchingAndroidInjector<Service>> serviceDispatchingInjector;

  /**
   * Builds the injector for one AnotherMethodFragment. seedInstance must be called before build.
   * The same pattern repeats for each builder below.
   */
  final class AnotherMethodFragmentSubcomponentBuilder extends FragmentModule_ContributeAnotherMethodFragment.AnotherMethodFragmentSubcomponent.Builder {
    private AnotherMethodFragment anotherMethodFragment;

    @Override
    public void seedInstance(AnotherMethodFragment fragment) {
      // Rejects null at seeding time, so the failure points at the caller rather than surfacing
      // later during injection.
      this.anotherMethodFragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public FragmentModule_ContributeAnotherMethodFragment.AnotherMethodFragmentSubcomponent build() {
      // The field is still null only if seedInstance was never called; build refuses to create a
      // subcomponent without its instance.
      if (anotherMethodFragment == null) {
        throw new IllegalStateException(AnotherMethodFragment.class.getCanonicalName() + " must be set");
      }
      return new AnotherMethodFragmentSubcomponentImpl(this);
    }
  }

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

  final class CinemaFragmentSubcomponentBuilder extends FragmentModule_ContributeCinemaFragment.CinemaFragmentSubcomponent.Builder {
    private CinemaFragment cinemaFragment;

    @Override
    public void seedInstance(CinemaFragment fragment) {
      this.cinemaFragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public FragmentModule_ContributeCinemaFragment.CinemaFragmentSubcomponent build() {
      if (cinemaFragment == null) {
        throw new IllegalStateException(CinemaFragment.class.getCanonicalName() + " must be set");
      }
      return new CinemaFragmentSubcomponentImpl(this);
    }
  }

  final class BirthDateFragmentSubcomponentBuilder extends FragmentModule_ContributeDateFragment.BirthDateFragmentSubcomponent.Builder {
    private BirthDateFragment birthDateFragment;

    @Override
    public void seedInstance(BirthDateFragment fragment) {
      this.birthDateFragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public FragmentModule_ContributeDateFragment.BirthDateFragmentSubcomponent build() {
      if (birthDateFragment == null) {
        throw new IllegalStateException(BirthDateFragment.class.getCanonicalName() + " must be set");
      }
      return new BirthDateFragmentSubcomponentImpl(this);
    }
  }

  final class ContactFragmentBuilder extends FragmentModule_ContributeContactFragment.ContactFragmentSubcomponent.Builder {
    private ContactFragment contactFragment;

    @Override
    public void seedInstance(ContactFragment fragment) {
      this.contactFragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public FragmentModule_ContributeContactFragment.ContactFragmentSubcomponent build() {
      if (contactFragment == null) {
        throw new IllegalStateException(ContactFragment.class.getCanonicalName() + " must be set");
      }
      return new ContactFragmentSubcomponentImpl(this);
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
   * Subcomponent for ValidatePinActivity. It holds a support-fragment map and injector plus a
   * ValidatePinPresenter provider, laid out the same way as the credentials subcomponent.
   */
  private final class ValidatePinActivitySubcomponentImpl implements ActivityModule_ContributeValidatePinActivity.ValidatePinActivitySubcomponent {
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpManagerFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> anotherMethodFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> dependentsFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> galtaRexFragmentFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpSettingsFragmentFactory;

    private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>> fragmentInjectorFactoryMap;

    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentDispatchingInjector;

    private Provider<ValidatePinPresenter> validatePinPresenterProvider;

    private MembersInjector<ValidatePinActivity> validatePinActivityMembersInjector;
  }
}
