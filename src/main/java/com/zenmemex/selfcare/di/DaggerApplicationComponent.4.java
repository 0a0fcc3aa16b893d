package com.zenmemex.selfcare.di;

import android.app.Activity;
import com.zenmemex.selfcare.ui.contact.ContactFragment;
import com.zenmemex.selfcare.ui.home.prepaid.HomeFragment;
import com.zenmemex.selfcare.ui.news.NewsFragment;
import com.zenmemex.selfcare.ui.news.NewsFragment_MembersInjector;
import com.zenmemex.selfcare.ui.news.NewsPresenter;
import com.zenmemex.selfcare.ui.news.NewsPresenter_Factory;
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
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.TopUpManagerFragment_MembersInjector;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.TopUpManagerPresenter;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.TopUpManagerPresenter_Factory;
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
 * Application component. It holds one provider per activity and fragment injector factory.
 * Fragment subcomponents reach these through the outer instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<String> stringProvider;

  private Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilder;

  /**
   * Activity injector factories are typed on Activity. The fragment maps in the subcomponents are
   * typed on the support Fragment instead.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> splashActivityInjectorFactory;

  private Provider<ActivityModule_ContributeTermshActivity.TermsActivitySubcomponent.Builder>
      termsActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> termsActivityInjectorFactory;

  private Provider<ActivityModule_ContributeDrawerActivity.DrawerActivitySubcomponent.Builder>
      drawerActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> drawerActivityInjectorFactory;

  private Provider<ActivityModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Builder>
      registerActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> registerActivityInjectorFactory;

  private Provider<ActivityModule_ContributeValidatePinActivity.ValidatePinActivitySubcomponent.Builder>
      validatePinActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> validatePinActivityInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends Activity>> smsActivityInjectorFactory;

  /**
   * Builder for the AnotherMethodFragment subcomponent. It must be seeded with a non-null fragment
   * before build().
   */
  final class AnotherMethodFragmentSubcomponentBuilder extends FragmentModule_ContributeAnotherMethodFragment.AnotherMethodFragmentSubcomponent.Builder {
    private AnotherMethodFragment anotherMethodFragment;

    /**
     * A null instance is rejected here, so build() can only fail through seedInstance never being
     * called. A second call replaces the earlier instance.
     */
    @Override
    public void seedInstance(AnotherMethodFragment instance) {
      Preconditions.checkNotNull(instance);
      this.anotherMethodFragment = (AnotherMethodFragment) instance;
    }

    /**
     * Throws IllegalStateException if seedInstance was never called. The check keeps a
     * subcomponent from being built without its fragment.
     */
    @Override
    public FragmentModule_ContributeAnotherMethodFragment.AnotherMethodFragmentSubcomponent build() {
      if (anotherMethodFragment == null) {
        throw new IllegalStateException(AnotherMethodFragment.class.getCanonicalName() + " must be set");
      }
      return new AnotherMethodFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Builder for the AllServicesFragment subcomponent. Seeding is required before build().
   */
  final class AllServicesFragmentSubcomponentBuilder extends FragmentModule_ContributeAllServicesFragment.AllServicesFragmentSubcomponent.Builder {
    private AllServicesFragment allServicesFragment;

    /**
     * Null is rejected immediately, and a later call overwrites the stored fragment.
     */
    @Override
    public void seedInstance(AllServicesFragment instance) {
      Preconditions.checkNotNull(instance);
      this.allServicesFragment = (AllServicesFragment) instance;
    }

    /**
     * Fails with IllegalStateException unless seedInstance stored a fragment first.
     */
    @Override
    public FragmentModule_ContributeAllServicesFragment.AllServicesFragmentSubcomponent build() {
      if (allServicesFragment == null) {
        throw new IllegalStateException(AllServicesFragment.class.getCanonicalName() + " must be set");
      }
      return new AllServicesFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Builder for the AllCybeeFragment subcomponent. Seeding is required before build().
   */
  final class AllCybeeFragmentSubcomponentBuilder extends FragmentModule_ContributeAllCybeeFragment.AllCybeeFragmentSubcomponent.Builder {
    private AllCybeeFragment allCybeeFragment;

    /**
     * Null is rejected, and a repeated call keeps only the last fragment.
     */
    @Override
    public void seedInstance(AllCybeeFragment instance) {
      Preconditions.checkNotNull(instance);
      this.allCybeeFragment = (AllCybeeFragment) instance;
    }

    /**
     * Building before seedInstance throws IllegalStateException, naming the fragment class in the
     * message.
     */
    @Override
    public FragmentModule_ContributeAllCybeeFragment.AllCybeeFragmentSubcomponent build() {
      if (allCybeeFragment == null) {
        throw new IllegalStateException(AllCybeeFragment.class.getCanonicalName() + " must be set");
      }
      return new AllCybeeFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Builder for the ActivateFragment subcomponent. Seeding is required before build().
   */
  final class ActivateFragmentBuilder extends FragmentModule_ContributeActivateFragment.ActivateFragmentSubcomponent.Builder {
    private ActivateFragment activateFragment;

    /**
     * Null is rejected, and the last seeded instance wins.
     */
    @Override
    public void seedInstance(ActivateFragment instance) {
      Preconditions.checkNotNull(instance);
      this.activateFragment = (ActivateFragment) instance;
    }

    /**
     * Requires a prior seedInstance, otherwise IllegalStateException is thrown.
     */
    @Override
    public FragmentModule_ContributeActivateFragment.ActivateFragmentSubcomponent build() {
      if (activateFragment == null) {
        throw new IllegalStateException(ActivateFragment.class.getCanonicalName() + " must be set");
      }
      return new ActivateFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Builder for the CinemaFragment subcomponent. Seeding is required before build().
   */
  final class CinemaFragmentSubcomponentBuilder extends FragmentModule_ContributeCinemaFragment.CinemaFragmentSubcomponent.Builder {
    private CinemaFragment cinemaFragment;

    /**
     * Null is rejected, and a repeated call replaces the stored fragment.
     */
    @Override
    public void seedInstance(CinemaFragment instance) {
      Preconditions.checkNotNull(instance);
      this.cinemaFragment = (CinemaFragment) instance;
    }

    /**
     * Throws IllegalStateException if no fragment was seeded.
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
   * Builder for the BirthDateFragment subcomponent, declared in the module's date contribution.
   * Seeding is required before build().
   */
  final class BirthDateFragmentSubcomponentBuilder extends FragmentModule_ContributeDateFragment.BirthDateFragmentSubcomponent.Builder {
    private BirthDateFragment birthDateFragment;

    /**
     * Null is rejected, and the last seeded instance is kept.
     */
    @Override
    public void seedInstance(BirthDateFragment instance) {
      Preconditions.checkNotNull(instance);
      this.birthDateFragment = (BirthDateFragment) instance;
    }

    /**
     * Building unseeded throws IllegalStateException naming BirthDateFragment.
     */
    @Override
    public FragmentModule_ContributeDateFragment.BirthDateFragmentSubcomponent build() {
      if (birthDateFragment == null) {
        throw new IllegalStateException(BirthDateFragment.class.getCanonicalName() + " must be set");
      }
      return new BirthDateFragmentSubcomponentImpl(this);
    }
  }

  private Provider<ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilder;

  private Provider<AndroidInjector.Factory<? extends Activity>> loginActivityInjectorFactory;

  private Provider<AndroidInjector.Factory<? extends Activity>> additionalActivityInjectorFactory;

  private Provider<FragmentModule_ContributeRedeemFragment.RedeemFragmentSubcomponent.Builder> redeemFragmentBuilder;

  /**
   * Builder for the TopUpManagerFragment subcomponent. Seeding is required before build().
   */
  final class TopUpManagerFragmentSubcomponentBuilder extends FragmentModule_ContributeTopUpManagerFragment.TopUpManagerFragmentSubcomponent.Builder {
    private TopUpManagerFragment topUpManagerFragment;

    /**
     * Null is rejected, and repeated seeding overwrites.
     */
    @Override
    public void seedInstance(TopUpManagerFragment instance) {
      Preconditions.checkNotNull(instance);
      this.topUpManagerFragment = (TopUpManagerFragment) instance;
    }

    /**
     * Throws IllegalStateException unless seedInstance ran first. On success the subcomponent
     * wires the full fragment injector map.
     */
    @Override
    public FragmentModule_ContributeTopUpManagerFragment.TopUpManagerFragmentSubcomponent build() {
      if (topUpManagerFragment == null) {
        throw new IllegalStateException(TopUpManagerFragment.class.getCanonicalName() + " must be set");
      }
      return new TopUpManagerFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for one TopUpManagerFragment. It holds its own copy of the fragment injector map,
   * so child fragments of this fragment can be injected through it.
   */
  private final class TopUpManagerFragmentSubcomponentImpl implements FragmentModule_ContributeTopUpManagerFragment.TopUpManagerFragmentSubcomponent {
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

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> postpaidTopUpFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> prepaidTopUpFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpAnotherFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> webFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> newsFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpManagerFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> anotherMethodFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> dependentsFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> galtaRexFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpSettingsFragmentInjectorFactory;

    private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>> fragmentInjectorMap;

    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> dispatchingInjector;

    private Provider<TopUpManagerPresenter> topUpManagerPresenterProvider;

    private MembersInjector<TopUpManagerFragment> topUpManagerFragmentMembersInjector;

    /**
     * Copies each outer fragment injector factory into a local field, then builds the
     * class-to-factory map from those fields. All the assignments must run before the puts,
     * because each put reads the field's value at that moment. A put placed earlier would register
     * null.
     */
    private void initialize(final TopUpManagerFragmentSubcomponentBuilder builder) {
      this.contactFragmentInjectorFactory = contactFragmentSubcomponentBuilder;
      this.birthDateFragmentInjectorFactory = birthDateFragmentSubcomponentBuilder;
      this.cinemaFragmentInjectorFactory = cinemaFragmentSubcomponentBuilder;
      this.doubleDateFragmentInjectorFactory = doubleDateFragmentSubcomponentBuilder;
      this.footballFragmentInjectorFactory = footballFragmentSubcomponentBuilder;
      this.activateFragmentInjectorFactory = activateFragmentSubcomponentBuilder;
      this.spinnerFragmentInjectorFactory = spinnerFragmentSubcomponentBuilder;
      this.numberFragmentInjectorFactory = numberFragmentSubcomponentBuilder;
      this.allCybeeFragmentInjectorFactory = allCybeeFragmentSubcomponentBuilder;
      this.postpaidHomeFragmentInjectorFactory = homePostpaidFragmentSubcomponentBuilder;
      this.prepaidHomeFragmentInjectorFactory = homePrepaidFragmentSubcomponentBuilder;
      this.servicesFragmentInjectorFactory = servicesFragmentBuilder;
      this.ownerFragmentInjectorFactory = ownerFragmentBuilder;
      this.rewardsFragmentInjectorFactory = rewardsFragmentBuilder;
      this.historyFragmentInjectorFactory = historyFragmentBuilder;
      // redeemFragmentBuilder is declared as a provider of the RedeemFragment subcomponent
      // builder, not of AndroidInjector.Factory. The raw cast lets it sit in a field of the
      // factory type. Nothing checks the element type here, so a mismatch would only surface when
      // the provider is used.
      this.redeemFragmentInjectorFactory = (Provider) redeemFragmentBuilder;
      this.allServicesFragmentInjectorFactory = allServicesFragmentBuilder;
      this.deactivateFragmentInjectorFactory = deactivateFragmentBuilder;
      this.splashFragmentInjectorFactory = splashFragmentBuilder;
      this.storesFragmentInjectorFactory = storesFragmentBuilder;
      this.mapFragmentInjectorFactory = mapFragmentSubcomponentBuilder;
      this.postpaidTopUpFragmentInjectorFactory = topUpPostpaidFragmentSubcomponentBuilder;
      this.prepaidTopUpFragmentInjectorFactory = topUpPrepaidFragmentSubcomponentBuilder;
      this.topUpAnotherFragmentInjectorFactory = topUpAnotherFragmentSubcomponentBuilder;
      this.webFragmentInjectorFactory = webFragmentSubcomponentBuilder;
      this.newsFragmentInjectorFactory = newsFragmentSubcomponentBuilder;
      // Outer fields are named explicitly through DaggerApplicationComponent.this. The
      // top-up-manager-related providers come from the enclosing component instance, which
      // outlives this subcomponent.
      this.topUpManagerFragmentInjectorFactory = DaggerApplicationComponent.this.topUpManagerFragmentSubcomponentBuilder;
      this.anotherMethodFragmentInjectorFactory = DaggerApplicationComponent.this.anotherMethodFragmentSubcomponentBuilder;
      this.dependentsFragmentInjectorFactory = DaggerApplicationComponent.this.dependentsFragmentSubcomponentBuilder;
      this.galtaRexFragmentInjectorFactory = DaggerApplicationComponent.this.galtaRexFragmentSubcomponentBuilder;
      this.topUpSettingsFragmentInjectorFactory = DaggerApplicationComponent.this.topUpSettingsFragmentSubcomponentBuilder;
      // The capacity of 31 matches the 31 put calls below. Adding or removing a fragment entry
      // means changing this number to match the new count of puts.
      MapProviderFactory.Builder<Class<? extends android.support.v4.app.Fragment>, AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> mapBuilder = MapProviderFactory.builder(31);
      mapBuilder.put(ContactFragment.class, contactFragmentInjectorFactory);
      mapBuilder.put(BirthDateFragment.class, birthDateFragmentInjectorFactory);
      mapBuilder.put(CinemaFragment.class, cinemaFragmentInjectorFactory);
      mapBuilder.put(DoubleDateFragment.class, doubleDateFragmentInjectorFactory);
      mapBuilder.put(FootballFragment.class, footballFragmentInjectorFactory);
      mapBuilder.put(ActivateFragment.class, activateFragmentInjectorFactory);
      mapBuilder.put(SpinnerFragment.class, spinnerFragmentInjectorFactory);
      mapBuilder.put(NumberFragment.class, numberFragmentInjectorFactory);
      mapBuilder.put(AllCybeeFragment.class, allCybeeFragmentInjectorFactory);
      // This key and the HomeFragment key below are different classes with the same simple name,
      // one from the postpaid package and one from the prepaid import. Keys are Class objects, so
      // the two entries stay distinct. Merging the imports would collapse them into one key.
      mapBuilder.put(com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class, postpaidHomeFragmentInjectorFactory);
      mapBuilder.put(HomeFragment.class, prepaidHomeFragmentInjectorFactory);
      mapBuilder.put(ServicesFragment.class, servicesFragmentInjectorFactory);
      mapBuilder.put(OwnerFragment.class, ownerFragmentInjectorFactory);
      mapBuilder.put(RewardsFragment.class, rewardsFragmentInjectorFactory);
      mapBuilder.put(HistoryFragment.class, historyFragmentInjectorFactory);
      mapBuilder.put(RedeemFragment.class, redeemFragmentInjectorFactory);
      mapBuilder.put(AllServicesFragment.class, allServicesFragmentInjectorFactory);
      mapBuilder.put(DeactivateFragment.class, deactivateFragmentInjectorFactory);
      mapBuilder.put(SplashFragment.class, splashFragmentInjectorFactory);
      mapBuilder.put(StoresFragment.class, storesFragmentInjectorFactory);
      mapBuilder.put(MapFragment.class, mapFragmentInjectorFactory);
      // The fully qualified name keeps this digit-card TopUpFragment apart from the imported
      // prepaid TopUpFragment on the next put. Each key is its own Class, so each maps to its own
      // factory.
      mapBuilder.put(com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment.class, postpaidTopUpFragmentInjectorFactory);
      mapBuilder.put(TopUpFragment.class, prepaidTopUpFragmentInjectorFactory);
      mapBuilder.put(TopUpAnotherFragment.class, topUpAnotherFragmentInjectorFactory);
      mapBuilder.put(WebFragment.class, webFragmentInjectorFactory);
      mapBuilder.put(NewsFragment.class, newsFragmentInjectorFactory);
      mapBuilder.put(TopUpManagerFragment.class, topUpManagerFragmentInjectorFactory);
      mapBuilder.put(AnotherMethodFragment.class, anotherMethodFragmentInjectorFactory);
      mapBuilder.put(DependentsFragment.class, dependentsFragmentInjectorFactory);
      mapBuilder.put(GaltaRexFragment.class, galtaRexFragmentInjectorFactory);
      mapBuilder.put(TopUpSettingsFragment.class, topUpSettingsFragmentInjectorFactory);
      this.fragmentInjectorMap = mapBuilder.build();
      // The dispatching injector looks up the map by the concrete class of the fragment being
      // injected. A fragment whose class is not a key here cannot be injected through this
      // injector.
      this.dispatchingInjector = DispatchingAndroidInjector_Factory.create(fragmentInjectorMap);
      // noOp means the presenter gets no member injection after construction. Everything it needs
      // must come through these constructor providers, in this order: repository, scheduler,
      // preferences, resources.
      this.topUpManagerPresenterProvider = TopUpManagerPresenter_Factory.create(MembersInjectors.<TopUpManagerPresenter>noOp(), repositoryProvider, schedulerProvider, preferencesProvider, resourcesProvider);
      // The fragment receives the support-fragment dispatching injector, the framework fragment
      // injector and a presenter provider. The argument order must match
      // TopUpManagerFragment_MembersInjector.create.
      this.topUpManagerFragmentMembersInjector = TopUpManagerFragment_MembersInjector.create(dispatchingInjector, frameworkFragmentInjectorProvider, topUpManagerPresenterProvider);
    }

    /**
     * Every build() creates a new instance, and initialize rebuilds the whole provider map each
     * time. The cost grows with the number of map entries.
     */
    private TopUpManagerFragmentSubcomponentImpl(TopUpManagerFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Injection is delegated entirely to the members injector prepared in initialize. Calling
     * inject before construction finishes is impossible, because initialize runs inside the
     * constructor.
     */
    @Override
    public void inject(TopUpManagerFragment topUpManagerFragment) {
      topUpManagerFragmentMembersInjector.injectMembers(topUpManagerFragment);
    }
  }

  /**
   * Builder for the NewsFragment subcomponent. Seeding is required before build().
   */
  final class NewsFragmentSubcomponentBuilder extends FragmentModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder {
    private NewsFragment newsFragment;

    /**
     * Null is rejected, and the last seeded fragment is kept.
     */
    @Override
    public void seedInstance(NewsFragment instance) {
      Preconditions.checkNotNull(instance);
      this.newsFragment = (NewsFragment) instance;
    }

    /**
     * Requires a prior seedInstance, otherwise IllegalStateException is thrown.
     */
    @Override
    public FragmentModule_ContributeNewsFragment.NewsFragmentSubcomponent build() {
      if (newsFragment == null) {
        throw new IllegalStateException(NewsFragment.class.getCanonicalName() + " must be set");
      }
      return new NewsFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for one NewsFragment. It carries the same 31-entry fragment injector map as the
   * top-up manager subcomponent, plus a NewsPresenter provider.
   */
  private final class NewsFragmentSubcomponentImpl implements FragmentModule_ContributeNewsFragment.NewsFragmentSubcomponent {
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpManagerFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> anotherMethodFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> dependentsFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> galtaRexFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpSettingsFragmentInjectorFactory;

    private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>> fragmentInjectorMap;

    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> dispatchingInjector;

    private Provider<NewsPresenter> newsPresenterProvider;

    private MembersInjector<NewsFragment> newsFragmentMembersInjector;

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

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> postpaidTopUpFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> prepaidTopUpFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpAnotherFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> webFragmentInjectorFactory;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> newsFragmentInjectorFactory;

    /**
     * Same wiring as TopUpManagerFragmentSubcomponentImpl.initialize: the fields are filled first,
     * then the 31-entry map is built from them. The two maps must list the same fragment classes,
     * or a fragment will inject under one parent fragment and fail under the other.
     */
    private void initialize(final NewsFragmentSubcomponentBuilder builder) {
      this.contactFragmentInjectorFactory = contactFragmentSubcomponentBuilder;
      this.birthDateFragmentInjectorFactory = birthDateFragmentSubcomponentBuilder;
      this.cinemaFragmentInjectorFactory = cinemaFragmentSubcomponentBuilder;
      this.doubleDateFragmentInjectorFactory = doubleDateFragmentSubcomponentBuilder;
      this.footballFragmentInjectorFactory = footballFragmentSubcomponentBuilder;
      this.activateFragmentInjectorFactory = activateFragmentSubcomponentBuilder;
      this.spinnerFragmentInjectorFactory = spinnerFragmentSubcomponentBuilder;
      this.numberFragmentInjectorFactory = numberFragmentSubcomponentBuilder;
      this.allCybeeFragmentInjectorFactory = allCybeeFragmentSubcomponentBuilder;
      this.postpaidHomeFragmentInjectorFactory = homePostpaidFragmentSubcomponentBuilder;
      this.prepaidHomeFragmentInjectorFactory = homePrepaidFragmentSubcomponentBuilder;
      this.servicesFragmentInjectorFactory = servicesFragmentBuilder;
      this.ownerFragmentInjectorFactory = ownerFragmentBuilder;
      this.rewardsFragmentInjectorFactory = rewardsFragmentBuilder;
      this.historyFragmentInjectorFactory = historyFragmentBuilder;
      // Raw cast for the same reason as in the TopUpManagerFragment subcomponent: the declared
      // provider type differs from the field's factory type.
      this.redeemFragmentInjectorFactory = (Provider) redeemFragmentBuilder;
      this.allServicesFragmentInjectorFactory = allServicesFragmentBuilder;
      this.deactivateFragmentInjectorFactory = deactivateFragmentBuilder;
      this.splashFragmentInjectorFactory = splashFragmentBuilder;
      this.storesFragmentInjectorFactory = storesFragmentBuilder;
      this.mapFragmentInjectorFactory = mapFragmentSubcomponentBuilder;
      this.postpaidTopUpFragmentInjectorFactory = topUpPostpaidFragmentSubcomponentBuilder;
      this.prepaidTopUpFragmentInjectorFactory = topUpPrepaidFragmentSubcomponentBuilder;
      this.topUpAnotherFragmentInjectorFactory = topUpAnotherFragmentSubcomponentBuilder;
      this.webFragmentInjectorFactory = webFragmentSubcomponentBuilder;
      this.newsFragmentInjectorFactory = newsFragmentSubcomponentBuilder;
      // Outer-instance providers are shared with every other fragment subcomponent built from this
      // component.
      this.topUpManagerFragmentInjectorFactory = DaggerApplicationComponent.this.topUpManagerFragmentSubcomponentBuilder;
      this.anotherMethodFragmentInjectorFactory = DaggerApplicationComponent.this.anotherMethodFragmentSubcomponentBuilder;
      this.dependentsFragmentInjectorFactory = DaggerApplicationComponent.this.dependentsFragmentSubcomponentBuilder;
      this.galtaRexFragmentInjectorFactory = DaggerApplicationComponent.this.galtaRexFragmentSubcomponentBuilder;
      this.topUpSettingsFragmentInjectorFactory = DaggerApplicationComponent.this.topUpSettingsFragmentSubcomponentBuilder;
      MapProviderFactory.Builder<Class<? extends android.support.v4.app.Fragment>, AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> mapBuilder = MapProviderFactory.builder(31);
      mapBuilder.put(ContactFragment.class, contactFragmentInjectorFactory);
      mapBuilder.put(BirthDateFragment.class, birthDateFragmentInjectorFactory);
      mapBuilder.put(CinemaFragment.class, cinemaFragmentInjectorFactory);
      mapBuilder.put(DoubleDateFragment.class, doubleDateFragmentInjectorFactory);
      mapBuilder.put(FootballFragment.class, footballFragmentInjectorFactory);
      mapBuilder.put(ActivateFragment.class, activateFragmentInjectorFactory);
      mapBuilder.put(SpinnerFragment.class, spinnerFragmentInjectorFactory);
      mapBuilder.put(NumberFragment.class, numberFragmentInjectorFactory);
      mapBuilder.put(AllCybeeFragment.class, allCybeeFragmentInjectorFactory);
      // Postpaid and prepaid HomeFragment are separate Class keys despite the shared simple name.
      mapBuilder.put(com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class, postpaidHomeFragmentInjectorFactory);
      mapBuilder.put(HomeFragment.class, prepaidHomeFragmentInjectorFactory);
      mapBuilder.put(ServicesFragment.class, servicesFragmentInjectorFactory);
      mapBuilder.put(OwnerFragment.class, ownerFragmentInjectorFactory);
      mapBuilder.put(RewardsFragment.class, rewardsFragmentInjectorFactory);
      mapBuilder.put(HistoryFragment.class, historyFragmentInjectorFactory);
      mapBuilder.put(RedeemFragment.class, redeemFragmentInjectorFactory);
      mapBuilder.put(AllServicesFragment.class, allServicesFragmentInjectorFactory);
      mapBuilder.put(DeactivateFragment.class, deactivateFragmentInjectorFactory);
      mapBuilder.put(SplashFragment.class, splashFragmentInjectorFactory);
      mapBuilder.put(StoresFragment.class, storesFragmentInjectorFactory);
      mapBuilder.put(MapFragment.class, mapFragmentInjectorFactory);
      // Digit-card TopUpFragment and prepaid TopUpFragment share a simple name but are separate
      // keys, as in the TopUpManagerFragment subcomponent map.
      mapBuilder.put(com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment.class, postpaidTopUpFragmentInjectorFactory);
      mapBuilder.put(TopUpFragment.class, prepaidTopUpFragmentInjectorFactory);
      mapBuilder.put(TopUpAnotherFragment.class, topUpAnotherFragmentInjectorFactory);
      mapBuilder.put(WebFragment.class, webFragmentInjectorFactory);
      mapBuilder.put(NewsFragment.class, newsFragmentInjectorFactory);
      mapBuilder.put(TopUpManagerFragment.class, topUpManagerFragmentInjectorFactory);
      mapBuilder.put(AnotherMethodFragment.class, anotherMethodFragmentInjectorFactory);
      mapBuilder.put(DependentsFragment.class, dependentsFragmentInjectorFactory);
      mapBuilder.put(GaltaRexFragment.class, galtaRexFragmentInjectorFactory);
      mapBuilder.put(TopUpSettingsFragment.class, topUpSettingsFragmentInjectorFactory);
      this.fragmentInjectorMap = mapBuilder.build();
      // Lookups go by the fragment's concrete class against the map just built.
      this.dispatchingInjector = DispatchingAndroidInjector_Factory.create(fragmentInjectorMap);
      // As with the top-up presenter, noOp leaves NewsPresenter without member injection.
      // newsRepositoryProvider is the one extra dependency this presenter takes beyond the shared
      // four.
      this.newsPresenterProvider = NewsPresenter_Factory.create(MembersInjectors.<NewsPresenter>noOp(), repositoryProvider, schedulerProvider, preferencesProvider, resourcesProvider, newsRepositoryProvider);
      // The argument order must match NewsFragment_MembersInjector.create: dispatching injector,
      // framework fragment injector, then presenter provider.
      this.newsFragmentMembersInjector = NewsFragment_MembersInjector.create(dispatchingInjector, frameworkFragmentInjectorProvider, newsPresenterProvider);
    }

    /**
     * A new map and presenter provider are built for each subcomponent instance, once per build().
     */
    private NewsFragmentSubcomponentImpl(NewsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Relies on initialize having set newsFragmentMembersInjector in the constructor.
     */
    @Override
    public void inject(NewsFragment newsFragment) {
      newsFragmentMembersInjector.injectMembers(newsFragment);
    }
  }

  private final class WebFragmentSubcomponentImpl implements FragmentModule_ContributeWebFragment.WebFragmentSubcomponent {
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> injectorFactory;
  }
}
