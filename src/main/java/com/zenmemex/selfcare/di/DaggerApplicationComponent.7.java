package com.zenmemex.selfcare.di;

import android.app.Activity;
import android.app.Fragment;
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
import com.zenmemex.selfcare.ui.splash.SplashFragment_MembersInjector;
import com.zenmemex.selfcare.ui.splash.SplashPresenter;
import com.zenmemex.selfcare.ui.splash.SplashPresenter_Factory;
import com.zenmemex.selfcare.ui.stores.StoresFragment;
import com.zenmemex.selfcare.ui.stores.StoresFragment_MembersInjector;
import com.zenmemex.selfcare.ui.stores.StoresPresenter_Factory;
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

/**
 * Root component. It holds one provider per contributed activity and fragment subcomponent
 * builder, and the dispatching injectors that look those builders up by class.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Activity entries are typed as AndroidInjector.Factory so they can be put in one class-keyed
   * map, whatever Builder subtype backs each one.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> termsActivityInjectorFactory;

  private Provider<ActivityModule_ContributeDrawerActivity.DrawerActivitySubcomponent.Builder>
      drawerActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> drawerActivityInjectorFactory;

  private Provider<ActivityModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Builder>
      registerActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> registerActivityInjectorFactory;

  private Provider<
          ActivityModule_ContributeValidatePinActivity.ValidatePinActivitySubcomponent.Builder>
      validatePinActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> validatePinActivityInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends Activity>> activityInjectorFactory6;

  private Provider<ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> loginActivityInjectorFactory;

  private Provider<FragmentModule_ContributeNumberFragment.NumberFragmentSubcomponent.Builder>
      numberFragmentSubcomponentBuilder;

  private Provider<ActivityModule_ContributeSmsActivity.SmsActivitySubcomponent.Builder>
      smsActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> smsActivityInjectorFactory;

  /**
   * Maps each activity class to the provider of its injector factory. activityDispatchingInjector
   * reads from it to choose a subcomponent for the concrete class being injected.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      activityInjectorFactoryMap;

  /**
   * Dispatches injection for framework android.app.Activity instances by their runtime class.
   */
  private Provider<DispatchingAndroidInjector<Activity>> activityDispatchingInjector;

  /**
   * Dispatches for framework android.app.Fragment. Support-library fragments use the separate maps
   * built inside each fragment subcomponent below.
   */
  private Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingInjector;

  /**
   * Builder for the AnotherMethodFragment subcomponent. It must be seeded with the fragment before
   * build().
   */
  final class AnotherMethodFragmentSubcomponentBuilder
      extends FragmentModule_ContributeAnotherMethodFragment.AnotherMethodFragmentSubcomponent
          .Builder {
    private AnotherMethodFragment anotherMethodFragment;

    /**
     * The seed is the fragment that the built subcomponent will inject into.
     */
    @Override
    public void seedInstance(AnotherMethodFragment instance) {
      // A null seed fails here at once, not later inside build().
      this.anotherMethodFragment = Preconditions.checkNotNull(instance);
    }

    /**
     * Each call returns a new subcomponent that holds a reference back to this builder.
     */
    @Override
    public FragmentModule_ContributeAnotherMethodFragment.AnotherMethodFragmentSubcomponent
        build() {
      // The seed is required. Calling build() without seedInstance() fails with the fragment's
      // class name in the message.
      if (anotherMethodFragment == null) {
        throw new IllegalStateException(
            AnotherMethodFragment.class.getCanonicalName() + " must be set");
      }
      return new AnotherMethodFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Builder for the AllServicesFragment subcomponent. It follows the same seed-then-build rule.
   */
  final class AllServicesFragmentSubcomponentBuilder
      extends FragmentModule_ContributeAllServicesFragment.AllServicesFragmentSubcomponent.Builder {
    private AllServicesFragment allServicesFragment;

    @Override
    public void seedInstance(AllServicesFragment instance) {
      this.allServicesFragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeAllServicesFragment.AllServicesFragmentSubcomponent build() {
      // Without a seeded fragment there is nothing to inject, so build() refuses.
      if (allServicesFragment == null) {
        throw new IllegalStateException(
            AllServicesFragment.class.getCanonicalName() + " must be set");
      }
      return new AllServicesFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Builder for the CinemaFragment subcomponent. It follows the same seed-then-build rule.
   */
  final class CinemaFragmentSubcomponentBuilder
      extends FragmentModule_ContributeCinemaFragment.CinemaFragmentSubcomponent.Builder {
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

  /**
   * Registered through the ContributeDateFragment module, but it builds the BirthDateFragment
   * subcomponent.
   */
  final class BirthDateFragmentSubcomponentBuilder
      extends FragmentModule_ContributeDateFragment.BirthDateFragmentSubcomponent.Builder {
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

  /**
   * Builder for the ContactFragment subcomponent. It follows the same seed-then-build rule.
   */
  final class ContactFragmentBuilder
      extends FragmentModule_ContributeContactFragment.ContactFragmentSubcomponent.Builder {
    private ContactFragment contactFragment;

    @Override
    public void seedInstance(ContactFragment instance) {
      this.contactFragment = Preconditions.checkNotNull(instance);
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
   * Builder for the CredentialsActivity subcomponent. It applies the same rule to an activity
   * seed.
   */
  final class CredentialsActivityBuilder
      extends ActivityModule_ContributeCredentialsActivity.CredentialsActivitySubcomponent.Builder {
    private CredentialsActivity credentialsActivity;

    @Override
    public void seedInstance(CredentialsActivity instance) {
      this.credentialsActivity = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeCredentialsActivity.CredentialsActivitySubcomponent build() {
      if (credentialsActivity == null) {
        throw new IllegalStateException(
            CredentialsActivity.class.getCanonicalName() + " must be set");
      }
      return new CredentialsActivitySubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent that injects one StoresFragment. It builds its own class-to-factory map so the
   * fragment's child support fragments can be dispatched.
   */
  private final class StoresFragmentSubcomponentImpl
      implements FragmentModule_ContributeStoresFragment.StoresFragmentSubcomponent {
    /**
     * Each field is the parent's builder provider, widened to a Factory provider so it fits the
     * map's value type.
     */
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        doubleDateInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        footballInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        activateInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        spinnerInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        numberInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        allCybeeInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        postpaidHomeInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        homeInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        servicesInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        ownerInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        rewardsInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        historyInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        redeemInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        allServicesInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        deactivateInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        splashInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        storesInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        mapInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpPostpaidInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpPrepaidInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpAnotherInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        webInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        newsInjectorFactory;

    /**
     * Order matters. Every factory provider must be assigned before the map is built, the map
     * before the dispatching injector, and both the injector and the presenter before the members
     * injector that consumes them.
     */
    private void initialize(final StoresFragmentBuilder builder) {
      // Unqualified fields not declared in this class belong to the enclosing component.
      contactFragmentFactoryProvider =
          (Provider) DaggerApplicationComponent.this.contactFragmentSubcomponentBuilder;
      birthDateFragmentFactoryProvider =
          (Provider) DaggerApplicationComponent.this.birthDateFragmentSubcomponentBuilder;
      cinemaFragmentFactoryProvider =
          (Provider) DaggerApplicationComponent.this.cinemaFragmentSubcomponentBuilder;
      this.doubleDateInjectorFactory =
          (Provider) DaggerApplicationComponent.this.doubleDateFragmentSubcomponentBuilder;
      this.footballInjectorFactory =
          (Provider) DaggerApplicationComponent.this.footballFragmentSubcomponentBuilder;
      this.activateInjectorFactory =
          (Provider) DaggerApplicationComponent.this.activateFragmentSubcomponentBuilder;
      this.spinnerInjectorFactory =
          (Provider) DaggerApplicationComponent.this.spinnerFragmentSubcomponentBuilder;
      this.numberInjectorFactory =
          (Provider) DaggerApplicationComponent.this.numberFragmentSubcomponentBuilder;
      this.allCybeeInjectorFactory =
          (Provider) DaggerApplicationComponent.this.allCybeeFragmentSubcomponentBuilder;
      this.postpaidHomeInjectorFactory =
          (Provider) DaggerApplicationComponent.this.homePostpaidFragmentSubcomponentBuilder;
      this.homeInjectorFactory =
          (Provider) DaggerApplicationComponent.this.homePrepaidFragmentSubcomponentBuilder;
      this.servicesInjectorFactory =
          (Provider) DaggerApplicationComponent.this.servicesFragmentBuilder;
      this.ownerInjectorFactory = (Provider) DaggerApplicationComponent.this.ownerFragmentBuilder;
      this.rewardsInjectorFactory =
          (Provider) DaggerApplicationComponent.this.rewardsFragmentBuilder;
      this.historyInjectorFactory =
          (Provider) DaggerApplicationComponent.this.historyFragmentBuilder;
      this.redeemInjectorFactory = (Provider) DaggerApplicationComponent.this.redeemFragmentBuilder;
      this.allServicesInjectorFactory =
          (Provider) DaggerApplicationComponent.this.allServicesFragmentBuilder;
      this.deactivateInjectorFactory =
          (Provider) DaggerApplicationComponent.this.deactivateFragmentBuilder;
      this.splashInjectorFactory = (Provider) DaggerApplicationComponent.this.splashFragmentBuilder;
      this.storesInjectorFactory =
          (Provider) DaggerApplicationComponent.this.storesFragmentBuilder;
      this.mapInjectorFactory =
          (Provider) DaggerApplicationComponent.this.mapFragmentSubcomponentBuilder;
      this.topUpPostpaidInjectorFactory =
          (Provider) DaggerApplicationComponent.this.topUpPostpaidFragmentSubcomponentBuilder;
      this.topUpPrepaidInjectorFactory =
          (Provider) DaggerApplicationComponent.this.topUpPrepaidFragmentSubcomponentBuilder;
      this.topUpAnotherInjectorFactory =
          (Provider) DaggerApplicationComponent.this.topUpAnotherFragmentSubcomponentBuilder;
      this.webInjectorFactory = (Provider) DaggerApplicationComponent.this.webFragmentSubcomponentBuilder;
      this.newsInjectorFactory = (Provider) DaggerApplicationComponent.this.newsFragmentSubcomponentBuilder;
      topUpManagerFragmentFactoryProvider =
          (Provider) DaggerApplicationComponent.this.topUpManagerFragmentSubcomponentBuilder;
      anotherMethodFragmentFactoryProvider =
          (Provider) DaggerApplicationComponent.this.anotherMethodFragmentSubcomponentBuilder;
      dependentsFragmentFactoryProvider =
          (Provider) DaggerApplicationComponent.this.dependentsFragmentSubcomponentBuilder;
      galtaRexFragmentFactoryProvider =
          (Provider) DaggerApplicationComponent.this.galtaRexFragmentSubcomponentBuilder;
      topUpSettingsFragmentFactoryProvider =
          (Provider) DaggerApplicationComponent.this.topUpSettingsFragmentSubcomponentBuilder;
      // The size hint 31 equals the number of put() calls below. Adding or removing an entry
      // should keep the two in step.
      fragmentFactoryMapProvider =
          MapProviderFactory
              .<Class<? extends android.support.v4.app.Fragment>,
                      AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
                  builder(31)
              .put(ContactFragment.class, (Provider) contactFragmentFactoryProvider)
              .put(BirthDateFragment.class, (Provider) birthDateFragmentFactoryProvider)
              .put(CinemaFragment.class, (Provider) cinemaFragmentFactoryProvider)
              .put(DoubleDateFragment.class, (Provider) doubleDateInjectorFactory)
              .put(FootballFragment.class, (Provider) footballInjectorFactory)
              .put(ActivateFragment.class, (Provider) activateInjectorFactory)
              .put(SpinnerFragment.class, (Provider) spinnerInjectorFactory)
              .put(NumberFragment.class, (Provider) numberInjectorFactory)
              .put(AllCybeeFragment.class, (Provider) allCybeeInjectorFactory)
              .put(
                  com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class,
                  (Provider) postpaidHomeInjectorFactory)
              .put(HomeFragment.class, (Provider) homeInjectorFactory)
              .put(ServicesFragment.class, (Provider) servicesInjectorFactory)
              .put(OwnerFragment.class, (Provider) ownerInjectorFactory)
              .put(RewardsFragment.class, (Provider) rewardsInjectorFactory)
              .put(HistoryFragment.class, (Provider) historyInjectorFactory)
              .put(RedeemFragment.class, (Provider) redeemInjectorFactory)
              .put(AllServicesFragment.class, (Provider) allServicesInjectorFactory)
              .put(DeactivateFragment.class, (Provider) deactivateInjectorFactory)
              .put(SplashFragment.class, (Provider) splashInjectorFactory)
              .put(StoresFragment.class, (Provider) storesInjectorFactory)
              .put(MapFragment.class, (Provider) mapInjectorFactory)
              .put(
                  com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment.class,
                  (Provider) topUpPostpaidInjectorFactory)
              .put(TopUpFragment.class, (Provider) topUpPrepaidInjectorFactory)
              .put(TopUpAnotherFragment.class, (Provider) topUpAnotherInjectorFactory)
              .put(WebFragment.class, (Provider) webInjectorFactory)
              .put(NewsFragment.class, (Provider) newsInjectorFactory)
              .put(TopUpManagerFragment.class, (Provider) topUpManagerFragmentFactoryProvider)
              .put(AnotherMethodFragment.class, (Provider) anotherMethodFragmentFactoryProvider)
              .put(DependentsFragment.class, (Provider) dependentsFragmentFactoryProvider)
              .put(GaltaRexFragment.class, (Provider) galtaRexFragmentFactoryProvider)
              .put(TopUpSettingsFragment.class, (Provider) topUpSettingsFragmentFactoryProvider)
              .build();
      // Support-fragment dispatcher backed by the map above. A child fragment whose class is
      // missing from the map cannot be injected through it.
      dispatchingSupportFragmentInjectorProvider =
          DispatchingAndroidInjector_Factory.create(fragmentFactoryMapProvider);
      // The no-op members injector means the presenter gets nothing beyond its constructor
      // arguments. All the other arguments are shared providers taken from the root component.
      storesPresenterProvider =
          StoresPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.connection,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable,
              DaggerApplicationComponent.this.permissionBehavior,
              DaggerApplicationComponent.this.adapter);
      // Injects the dispatcher, analytics and a presenter provider into StoresFragment fields.
      storesFragmentMembersInjector =
          StoresFragment_MembersInjector.create(
              dispatchingSupportFragmentInjectorProvider,
              DaggerApplicationComponent.this.analytics,
              storesPresenterProvider);
    }

    /**
     * All wiring happens eagerly in the constructor, so inject() only delegates.
     */
    private StoresFragmentSubcomponentImpl(StoresFragmentBuilder builder) {

      initialize(builder);
    }

    /**
     * Fills the fragment's injectable members using the graph prepared in initialize().
     */
    @Override
    public void inject(StoresFragment fragment) {
      storesFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Builder for the StoresFragment subcomponent. Its seed is required before build().
   */
  final class StoresFragmentBuilder
      extends FragmentModule_ContributeStoresFragment.StoresFragmentSubcomponent.Builder {
    private StoresFragment storesFragment;

    @Override
    public void seedInstance(StoresFragment instance) {
      this.storesFragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeStoresFragment.StoresFragmentSubcomponent build() {
      if (storesFragment == null) {
        throw new IllegalStateException(StoresFragment.class.getCanonicalName() + " must be set");
      }
      return new StoresFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent that injects one SplashFragment. Like the stores subcomponent, it carries a full
   * support-fragment map for child dispatch.
   */
  private final class SplashFragmentSubcomponentImpl
      implements FragmentModule_ContributeSplashFragment.SplashFragmentSubcomponent {
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        contactInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        birthDateInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        cinemaInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        doubleDateInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        footballInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        activateInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        spinnerInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        numberInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        allCybeeInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        postpaidHomeInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        homeInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        servicesInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        ownerInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        rewardsInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        historyInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        redeemInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        allServicesInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        deactivateInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        splashInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        storesInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        mapInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpPostpaidInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpPrepaidInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpAnotherInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        webInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        newsInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpManagerInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        anotherMethodInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        dependentsInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        galtaRexInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpSettingsInjectorFactory;

    /**
     * The same 31 entries as the stores map, held in a field of this subcomponent.
     */
    private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>>
        fragmentInjectorsMap;

    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
        splashDispatchingFragmentInjector;

    private Provider<SplashPresenter> splashPresenterProvider;

    private MembersInjector<SplashFragment> splashFragmentMembersInjector;

    /**
     * Order matters: all 31 providers, then the map, then the dispatcher, then the presenter, then
     * the members injector.
     */
    private void initialize(final SplashFragmentBuilder builder) {
      this.contactInjectorFactory =
          (Provider) DaggerApplicationComponent.this.contactFragmentSubcomponentBuilder;
      this.birthDateInjectorFactory =
          (Provider) DaggerApplicationComponent.this.birthDateFragmentSubcomponentBuilder;
      this.cinemaInjectorFactory =
          (Provider) DaggerApplicationComponent.this.cinemaFragmentSubcomponentBuilder;
      this.doubleDateInjectorFactory =
          (Provider) DaggerApplicationComponent.this.doubleDateFragmentSubcomponentBuilder;
      this.footballInjectorFactory =
          (Provider) DaggerApplicationComponent.this.footballFragmentSubcomponentBuilder;
      this.activateInjectorFactory =
          (Provider) DaggerApplicationComponent.this.activateFragmentSubcomponentBuilder;
      this.spinnerInjectorFactory =
          (Provider) DaggerApplicationComponent.this.spinnerFragmentSubcomponentBuilder;
      this.numberInjectorFactory =
          (Provider) DaggerApplicationComponent.this.numberFragmentSubcomponentBuilder;
      this.allCybeeInjectorFactory =
          (Provider) DaggerApplicationComponent.this.allCybeeFragmentSubcomponentBuilder;
      this.postpaidHomeInjectorFactory =
          (Provider) DaggerApplicationComponent.this.homePostpaidFragmentSubcomponentBuilder;
      this.homeInjectorFactory =
          (Provider) DaggerApplicationComponent.this.homePrepaidFragmentSubcomponentBuilder;
      this.servicesInjectorFactory =
          (Provider) DaggerApplicationComponent.this.servicesFragmentBuilder;
      this.ownerInjectorFactory = (Provider) DaggerApplicationComponent.this.ownerFragmentBuilder;
      this.rewardsInjectorFactory =
          (Provider) DaggerApplicationComponent.this.rewardsFragmentBuilder;
      this.historyInjectorFactory =
          (Provider) DaggerApplicationComponent.this.historyFragmentBuilder;
      this.redeemInjectorFactory = (Provider) DaggerApplicationComponent.this.redeemFragmentBuilder;
      this.allServicesInjectorFactory =
          (Provider) DaggerApplicationComponent.this.allServicesFragmentBuilder;
      this.deactivateInjectorFactory =
          (Provider) DaggerApplicationComponent.this.deactivateFragmentBuilder;
      this.splashInjectorFactory = (Provider) DaggerApplicationComponent.this.splashFragmentBuilder;
      this.storesInjectorFactory =
          (Provider) DaggerApplicationComponent.this.storesFragmentBuilder;
      this.mapInjectorFactory =
          (Provider) DaggerApplicationComponent.this.mapFragmentSubcomponentBuilder;
      this.topUpPostpaidInjectorFactory =
          (Provider) DaggerApplicationComponent.this.topUpPostpaidFragmentSubcomponentBuilder;
      this.topUpPrepaidInjectorFactory =
          (Provider) DaggerApplicationComponent.this.topUpPrepaidFragmentSubcomponentBuilder;
      this.topUpAnotherInjectorFactory =
          (Provider) DaggerApplicationComponent.this.topUpAnotherFragmentSubcomponentBuilder;
      this.webInjectorFactory = (Provider) DaggerApplicationComponent.this.webFragmentSubcomponentBuilder;
      this.newsInjectorFactory = (Provider) DaggerApplicationComponent.this.newsFragmentSubcomponentBuilder;
      this.topUpManagerInjectorFactory =
          (Provider) DaggerApplicationComponent.this.topUpManagerFragmentSubcomponentBuilder;
      this.anotherMethodInjectorFactory =
          (Provider) DaggerApplicationComponent.this.anotherMethodFragmentSubcomponentBuilder;
      this.dependentsInjectorFactory =
          (Provider) DaggerApplicationComponent.this.dependentsFragmentSubcomponentBuilder;
      this.galtaRexInjectorFactory =
          (Provider) DaggerApplicationComponent.this.galtaRexFragmentSubcomponentBuilder;
      this.topUpSettingsInjectorFactory =
          (Provider) DaggerApplicationComponent.this.topUpSettingsFragmentSubcomponentBuilder;
      // Worked count: 9 activation and service fragments, 2 home fragments, 10 more up to
      // MapFragment, 5 top-up, web and news fragments, and 5 top-up manager fragments make 31.
      // That total matches the hint passed to builder(31).
      this.fragmentInjectorsMap =
          MapProviderFactory
              .<Class<? extends android.support.v4.app.Fragment>,
                      AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
                  builder(31)
              .put(ContactFragment.class, (Provider) contactInjectorFactory)
              .put(BirthDateFragment.class, (Provider) birthDateInjectorFactory)
              .put(CinemaFragment.class, (Provider) cinemaInjectorFactory)
              .put(DoubleDateFragment.class, (Provider) doubleDateInjectorFactory)
              .put(FootballFragment.class, (Provider) footballInjectorFactory)
              .put(ActivateFragment.class, (Provider) activateInjectorFactory)
              .put(SpinnerFragment.class, (Provider) spinnerInjectorFactory)
              .put(NumberFragment.class, (Provider) numberInjectorFactory)
              .put(AllCybeeFragment.class, (Provider) allCybeeInjectorFactory)
              .put(
                  com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class,
                  (Provider) postpaidHomeInjectorFactory)
              .put(HomeFragment.class, (Provider) homeInjectorFactory)
              .put(ServicesFragment.class, (Provider) servicesInjectorFactory)
              .put(OwnerFragment.class, (Provider) ownerInjectorFactory)
              .put(RewardsFragment.class, (Provider) rewardsInjectorFactory)
              .put(HistoryFragment.class, (Provider) historyInjectorFactory)
              .put(RedeemFragment.class, (Provider) redeemInjectorFactory)
              .put(AllServicesFragment.class, (Provider) allServicesInjectorFactory)
              .put(DeactivateFragment.class, (Provider) deactivateInjectorFactory)
              .put(SplashFragment.class, (Provider) splashInjectorFactory)
              .put(StoresFragment.class, (Provider) storesInjectorFactory)
              .put(MapFragment.class, (Provider) mapInjectorFactory)
              .put(
                  com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment.class,
                  (Provider) topUpPostpaidInjectorFactory)
              .put(TopUpFragment.class, (Provider) topUpPrepaidInjectorFactory)
              .put(TopUpAnotherFragment.class, (Provider) topUpAnotherInjectorFactory)
              .put(WebFragment.class, (Provider) webInjectorFactory)
              .put(NewsFragment.class, (Provider) newsInjectorFactory)
              .put(TopUpManagerFragment.class, (Provider) topUpManagerInjectorFactory)
              .put(AnotherMethodFragment.class, (Provider) anotherMethodInjectorFactory)
              .put(DependentsFragment.class, (Provider) dependentsInjectorFactory)
              .put(GaltaRexFragment.class, (Provider) galtaRexInjectorFactory)
              .put(TopUpSettingsFragment.class, (Provider) topUpSettingsInjectorFactory)
              .build();
      // Dispatcher that SplashFragment receives for its children, resolved through
      // fragmentInjectorsMap.
      this.splashDispatchingFragmentInjector = DispatchingAndroidInjector_Factory.create(fragmentInjectorsMap);
      // The splash presenter takes more dependencies than the stores presenter: an alternate
      // connection, the account repository and the clear-data use case. All come from the root
      // component.
      this.splashPresenterProvider =
          SplashPresenter_Factory.create(
              MembersInjectors.<SplashPresenter>noOp(),
              DaggerApplicationComponent.this.dataSource,
              DaggerApplicationComponent.this.connection,
              DaggerApplicationComponent.this.schedulerProvider,
              DaggerApplicationComponent.this.compositeDisposable,
              DaggerApplicationComponent.this.connectionAlt,
              DaggerApplicationComponent.this.permissionBehavior,
              DaggerApplicationComponent.this.accountRepository,
              DaggerApplicationComponent.this.clearDataUseCase);
      // The splash fragment receives only the dispatcher and the presenter provider, with no
      // analytics, unlike StoresFragment.
      this.splashFragmentMembersInjector =
          SplashFragment_MembersInjector.create(
              splashDispatchingFragmentInjector, splashPresenterProvider);
    }

    /**
     * Wiring is done once per subcomponent instance, that is, once per build() of its builder.
     */
    private SplashFragmentSubcomponentImpl(SplashFragmentBuilder builder) {

      initialize(builder);
    }

    @Override
    public void inject(SplashFragment fragment) {
      splashFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Builder for the SplashFragment subcomponent. build() fails unless a non-null fragment has been
   * seeded.
   */
  final class SplashFragmentBuilder
      extends FragmentModule_ContributeSplashFragment.SplashFragmentSubcomponent.Builder {
    private SplashFragment splashFragment;

    @Override
    public void seedInstance(SplashFragment instance) {
      this.splashFragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeSplashFragment.SplashFragmentSubcomponent build() {
      if (splashFragment == null) {
        throw new IllegalStateException(SplashFragment.class.getCanonicalName() + " must be set");
      }
      return new SplashFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for DeactivateFragment. It declares only the top-up manager factory fields.
   */
  private final class DeactivateFragmentSubcomponentImpl
      implements FragmentModule_ContributeDeactivateFragment.DeactivateFragmentSubcomponent {
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        topUpManagerFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        anotherMethodFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        dependentsFragmentInjectorFactory;
  }
}
