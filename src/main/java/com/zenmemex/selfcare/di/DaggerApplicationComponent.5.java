package com.zenmemex.selfcare.di;

import android.app.Activity;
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
import com.zenmemex.selfcare.ui.splash.SplashFragment;
import com.zenmemex.selfcare.ui.stores.StoresFragment;
import com.zenmemex.selfcare.ui.stores.map.MapFragment;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.TopUpManagerFragment;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.dependents.DependentsFragment;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.history.GaltaRexFragment;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.settings.TopUpSettingsFragment;
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.another.AnotherMethodFragment;
import com.zenmemex.selfcare.ui.top_up.prepaid.TopUpFragment;
import com.zenmemex.selfcare.ui.top_up.prepaid.TopUpFragment_MembersInjector;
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

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Root component that builds the app's network stack and the activity and fragment injector
 * subcomponents. Every subcomponent reads its shared providers from these fields when it is
 * created, so they must be set before any builder's build() runs.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Gson> gson;
  private Provider<AuthorizationInterceptor> authorizationInterceptor;
  private Provider<HttpLoggingInterceptor> httpLoggingInterceptor;
  private Provider<TokenAuthenticator> tokenAuthenticator;
  private Provider<GgsnTokenAuthenticator> ggsnTokenAuthenticator;
  private Provider<OkHttpClient> okHttpClient;
  private Provider<Retrofit> retrofit;
  private Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilder;
  private Provider<AndroidInjector.Factory<? extends Activity>> splashActivityInjectorFactory;
  private Provider<ActivityModule_ContributeTermshActivity.TermsActivitySubcomponent.Builder>
      termsActivitySubcomponentBuilder;
  private Provider<AndroidInjector.Factory<? extends Activity>> termsActivityInjectorFactory;
  private Provider<ActivityModule_ContributeDrawerActivity.DrawerActivitySubcomponent.Builder>
      drawerActivitySubcomponentBuilder;
  private Provider<FragmentModule_ContributeHomePrepaidFragment.HomeFragmentSubcomponent.Builder>
      homePrepaidFragmentSubcomponentBuilder;
  private Provider<FragmentModule_ContributeServicesFragment.ServicesFragmentSubcomponent.Builder>
      servicesFragmentBuilder;

  private Provider<LocalDataSource> localDataSource;

  private Provider<String> stringProvider;

  /**
   * Injector for the digit-card postpaid TopUpFragment. Its class is distinct from the prepaid
   * TopUpFragment, so each gets its own key in the fragment injector map and a separate injector.
   */
  private final class TopUpPostpaidSubcomponent
      implements FragmentModule_ContributeTopUpPostpaidFragment.TopUpFragmentSubcomponent {
    private MembersInjector<com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment>
        membersInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> contactFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> birthDateFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> cinemaFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> doubleDateFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> footballFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> activateFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> spinnerFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> numberFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> allCybeeFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> homePostpaidFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> homePrepaidFragmentFactory;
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
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> digitCardTopUpFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpPrepaidFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpAnotherFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> webFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> newsFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpManagerFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> anotherMethodFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> dependentsFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> galtaRexFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpSettingsFragmentFactory;
    /**
     * Keyed by exact fragment class. A fragment whose class has no entry cannot be injected
     * through the dispatching injector below.
     */
    private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>> fragmentInjectorMap;
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> dispatchingInjector;
    private Provider<com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpPresenter>
        topUpPresenter;
  }

  /**
   * Collects the postpaid HomeFragment that a HomePostpaidFragmentSubcomponent will inject. This
   * HomeFragment is a different class from the prepaid HomeFragment imported above.
   */
  final class HomePostpaidFragmentBuilder
      extends FragmentModule_ContributeHomePostpaidFragment.HomeFragmentSubcomponent.Builder {
    private com.zenmemex.selfcare.ui.home.postpaid.HomeFragment fragment;

    @Override
    public void seedInstance(com.zenmemex.selfcare.ui.home.postpaid.HomeFragment instance) {
      // A null instance fails here with a NullPointerException, not later inside build().
      Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }

    @Override
    public FragmentModule_ContributeHomePostpaidFragment.HomeFragmentSubcomponent build() {
      // build() before seedInstance() is a usage error. It is reported with the fragment's
      // canonical class name so the failing builder can be told apart from the other builders.
      if (fragment == null) {
        throw new IllegalStateException(
            com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class.getCanonicalName()
                + " must be set");
      }
      // The builder itself is handed over, so the subcomponent can read the seeded fragment during
      // construction.
      return new HomePostpaidFragmentSubcomponent(this);
    }
  }

  /**
   * Same contract as the other builders: seed once with a non-null fragment, then build. Each
   * build() call returns a new subcomponent.
   */
  final class TopUpPostpaidFragmentBuilder
      extends FragmentModule_ContributeTopUpPostpaidFragment.TopUpFragmentSubcomponent.Builder {
    private com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment
        topUpFragment;

    @Override
    public void seedInstance(
        com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment instance) {
      // Rejects null straight away, so build() only has to detect the case where no instance was
      // seeded.
      Preconditions.checkNotNull(instance);
      this.topUpFragment = instance;
    }

    @Override
    public FragmentModule_ContributeTopUpPostpaidFragment.TopUpFragmentSubcomponent build() {
      if (topUpFragment == null) {
        throw new IllegalStateException(
            com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment.class
                    .getCanonicalName()
                + " must be set");
      }
      // The result is the subcomponent declared for the digit-card TopUpFragment, not
      // TopUpPrepaidSubcomponent.
      return new TopUpPostpaidSubcomponent(this);
    }
  }

  /**
   * Builder for the prepaid TopUpFragment, the one imported at the top of the file.
   */
  final class TopUpPrepaidFragmentBuilder
      extends FragmentModule_ContributeTopUpPrepaidFragment.TopUpFragmentSubcomponent.Builder {
    private TopUpFragment topUpFragment;

    @Override
    public void seedInstance(TopUpFragment instance) {
      Preconditions.checkNotNull(instance);
      this.topUpFragment = instance;
    }

    @Override
    public FragmentModule_ContributeTopUpPrepaidFragment.TopUpFragmentSubcomponent build() {
      if (topUpFragment == null) {
        // The message uses the prepaid class name. The postpaid builder reports the digit-card
        // class instead.
        throw new IllegalStateException(TopUpFragment.class.getCanonicalName() + " must be set");
      }
      return new TopUpPrepaidSubcomponent(this);
    }
  }

  /**
   * Builder for TopUpAnotherFragment. A null seed or a missing seed fails the same way as in the
   * other builders.
   */
  final class TopUpAnotherBuilder
      extends FragmentModule_ContributeTopUpAnotherFragment.TopUpAnotherFragmentSubcomponent
          .Builder {
    private TopUpAnotherFragment fragment;

    @Override
    public void seedInstance(TopUpAnotherFragment instance) {
      Preconditions.checkNotNull(instance);
      this.fragment = instance;
    }

    @Override
    public FragmentModule_ContributeTopUpAnotherFragment.TopUpAnotherFragmentSubcomponent build() {
      if (fragment == null) {
        throw new IllegalStateException(TopUpAnotherFragment.class.getCanonicalName() + " must be set");
      }
      return new TopUpAnotherSubcomponent(this);
    }
  }

  /**
   * Builder for the generic ActivateFragment. build() is guarded the same way as the other
   * builders.
   */
  final class ActivateFragmentBuilder
      extends FragmentModule_ContributeActivateFragment.ActivateFragmentSubcomponent.Builder {
    private ActivateFragment activateFragment;

    @Override
    public void seedInstance(ActivateFragment instance) {
      Preconditions.checkNotNull(instance);
      this.activateFragment = instance;
    }

    @Override
    public FragmentModule_ContributeActivateFragment.ActivateFragmentSubcomponent build() {
      if (activateFragment == null) {
        throw new IllegalStateException(ActivateFragment.class.getCanonicalName() + " must be set");
      }
      return new ActivateFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Injects a prepaid TopUpFragment. It needs a fragment dispatching injector of its own,
   * presumably for child fragments, a TopUpPresenter provider and the component's analytics
   * provider.
   */
  private final class TopUpPrepaidSubcomponent
      implements FragmentModule_ContributeTopUpPrepaidFragment.TopUpFragmentSubcomponent {
    private MembersInjector<TopUpFragment> membersInjector;

    private Provider<com.zenmemex.selfcare.ui.top_up.prepaid.TopUpPresenter> topUpPresenter;

    /**
     * The steps run in dependency order: factory fields first, then the map that captures them,
     * then the dispatching injector, the presenter and finally the members injector. Moving a step
     * earlier would capture fields that are still null.
     */
    private void initialize(final TopUpPrepaidFragmentBuilder builder) {
      // The raw Provider cast is required because a Provider of a specific subcomponent Builder is
      // not assignable to a Provider of AndroidInjector.Factory<? extends Fragment> under Java
      // generics. Each Builder is used here as that factory. The outer field's current value is
      // copied, so outer providers set after this point are not seen.
      contactFragmentFactory = (Provider) DaggerApplicationComponent.this.contactFragmentSubcomponentBuilder;
      birthDateFragmentFactory = (Provider) DaggerApplicationComponent.this.birthDateFragmentSubcomponentBuilder;
      cinemaFragmentFactory = (Provider) DaggerApplicationComponent.this.cinemaFragmentSubcomponentBuilder;
      doubleDateFragmentFactory = (Provider) DaggerApplicationComponent.this.doubleDateFragmentSubcomponentBuilder;
      footballFragmentFactory = (Provider) DaggerApplicationComponent.this.footballFragmentSubcomponentBuilder;
      activateFragmentFactory = (Provider) DaggerApplicationComponent.this.activateFragmentSubcomponentBuilder;
      spinnerFragmentFactory = (Provider) DaggerApplicationComponent.this.spinnerFragmentSubcomponentBuilder;
      numberFragmentFactory = (Provider) DaggerApplicationComponent.this.numberFragmentSubcomponentBuilder;
      allCybeeFragmentFactory = (Provider) DaggerApplicationComponent.this.allCybeeFragmentSubcomponentBuilder;
      homePostpaidFragmentFactory = (Provider) DaggerApplicationComponent.this.homePostpaidFragmentSubcomponentBuilder;
      homePrepaidFragmentFactory = (Provider) DaggerApplicationComponent.this.homePrepaidFragmentSubcomponentBuilder;
      servicesFragmentFactory = (Provider) DaggerApplicationComponent.this.servicesFragmentBuilder;
      ownerFragmentFactory = (Provider) DaggerApplicationComponent.this.ownerFragmentBuilder;
      rewardsFragmentFactory = (Provider) DaggerApplicationComponent.this.rewardsFragmentBuilder;
      historyFragmentFactory = (Provider) DaggerApplicationComponent.this.historyFragmentBuilder;
      redeemFragmentFactory = (Provider) DaggerApplicationComponent.this.redeemFragmentBuilder;
      allServicesFragmentFactory = (Provider) DaggerApplicationComponent.this.allServicesFragmentBuilder;
      deactivateFragmentFactory = (Provider) DaggerApplicationComponent.this.deactivateFragmentBuilder;
      splashFragmentFactory = (Provider) DaggerApplicationComponent.this.splashFragmentBuilder;
      storesFragmentFactory = (Provider) DaggerApplicationComponent.this.storesFragmentBuilder;
      mapFragmentFactory = (Provider) DaggerApplicationComponent.this.mapFragmentSubcomponentBuilder;
      // The key for this factory is the digit-card TopUpFragment class. Pairing it with the
      // prepaid class instead would make the wrong subcomponent inject that fragment.
      topUpDigitCardFragmentFactory = (Provider) DaggerApplicationComponent.this.topUpPostpaidFragmentSubcomponentBuilder;
      // Feeds the entry for the prepaid TopUpFragment, the fragment this subcomponent itself
      // injects. The same fragment class can therefore also be dispatched to from inside here.
      topUpPrepaidFragmentFactory = (Provider) DaggerApplicationComponent.this.topUpPrepaidFragmentSubcomponentBuilder;
      topUpAnotherFragmentFactory = (Provider) DaggerApplicationComponent.this.topUpAnotherFragmentSubcomponentBuilder;
      webFragmentFactory = (Provider) DaggerApplicationComponent.this.webFragmentSubcomponentBuilder;
      newsFragmentFactory = (Provider) DaggerApplicationComponent.this.newsFragmentSubcomponentBuilder;
      topUpManagerFragmentFactory = (Provider) DaggerApplicationComponent.this.topUpManagerFragmentSubcomponentBuilder;
      anotherMethodFragmentFactory = (Provider) DaggerApplicationComponent.this.anotherMethodFragmentSubcomponentBuilder;
      dependentsFragmentFactory = (Provider) DaggerApplicationComponent.this.dependentsFragmentSubcomponentBuilder;
      galtaRexFragmentFactory = (Provider) DaggerApplicationComponent.this.galtaRexFragmentSubcomponentBuilder;
      topUpSettingsFragmentFactory = (Provider) DaggerApplicationComponent.this.topUpSettingsFragmentSubcomponentBuilder;
      // Maps each fragment class to the builder of its injector subcomponent.
      fragmentInjectorMap = MapProviderFactory
          .<Class<? extends android.support.v4.app.Fragment>, AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>builder(31)
          .put(ContactFragment.class, contactFragmentFactory).put(BirthDateFragment.class, birthDateFragmentFactory)
          .put(CinemaFragment.class, cinemaFragmentFactory).put(DoubleDateFragment.class, doubleDateFragmentFactory)
          .put(FootballFragment.class, footballFragmentFactory)
          .put(ActivateFragment.class, activateFragmentFactory).put(SpinnerFragment.class, spinnerFragmentFactory)
          .put(NumberFragment.class, numberFragmentFactory)
          .put(AllCybeeFragment.class, allCybeeFragmentFactory)
          .put(com.zenmemex.selfcare.ui.home.postpaid.HomeFragment.class, homePostpaidFragmentFactory)
          .put(HomeFragment.class, homePrepaidFragmentFactory).put(ServicesFragment.class, servicesFragmentFactory)
          .put(OwnerFragment.class, ownerFragmentFactory)
          .put(RewardsFragment.class, rewardsFragmentFactory).put(HistoryFragment.class, historyFragmentFactory)
          .put(RedeemFragment.class, redeemFragmentFactory)
          .put(AllServicesFragment.class, allServicesFragmentFactory)
          .put(DeactivateFragment.class, deactivateFragmentFactory).put(SplashFragment.class, splashFragmentFactory)
          .put(StoresFragment.class, storesFragmentFactory).put(MapFragment.class, mapFragmentFactory)
          .put(com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment.class,
              topUpDigitCardFragmentFactory)
          .put(TopUpFragment.class, topUpPrepaidFragmentFactory)
          .put(TopUpAnotherFragment.class, topUpAnotherFragmentFactory).put(WebFragment.class, webFragmentFactory)
          .put(NewsFragment.class, newsFragmentFactory)
          .put(TopUpManagerFragment.class, topUpManagerFragmentFactory)
          .put(AnotherMethodFragment.class, anotherMethodFragmentFactory)
          .put(DependentsFragment.class, dependentsFragmentFactory)
          .put(GaltaRexFragment.class, galtaRexFragmentFactory)
          .put(TopUpSettingsFragment.class, topUpSettingsFragmentFactory).build();
      // Wraps the map so that a fragment is handed to the builder registered for its class. The
      // map is passed as a provider, so it is read when injection is requested, not at this point.
      dispatchingInjector = DispatchingAndroidInjector_Factory.create(fragmentInjectorMap);
      // The presenter's members injector is a no-op, so the presenter receives its dependencies
      // only through the factory's constructor arguments. The argument order must match the
      // parameter order of TopUpPresenter_Factory.create.
      topUpPresenter = com.zenmemex.selfcare.ui.top_up.prepaid.TopUpPresenter_Factory.create(MembersInjectors.noOp(),
          DaggerApplicationComponent.this.dataSource, DaggerApplicationComponent.this.connection,
          DaggerApplicationComponent.this.schedulerProvider, DaggerApplicationComponent.this.compositeDisposable,
          DaggerApplicationComponent.this.calculateBehavior, DaggerApplicationComponent.this.topUpErrorFactory,
          DaggerApplicationComponent.this.accountRepository);

      // Created last because it takes the dispatching injector and presenter providers built
      // above. The argument order must match TopUpFragment_MembersInjector.create.
      this.membersInjector =
          TopUpFragment_MembersInjector.create(dispatchingInjector, DaggerApplicationComponent.this.analytics,
              topUpPresenter);
    }

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> contactFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> birthDateFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> cinemaFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> doubleDateFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> footballFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> activateFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> spinnerFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> numberFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> allCybeeFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> homePostpaidFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> homePrepaidFragmentFactory;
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
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpDigitCardFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpPrepaidFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpAnotherFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> webFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> newsFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpManagerFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> anotherMethodFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> dependentsFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> galtaRexFragmentFactory;
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> topUpSettingsFragmentFactory;
    private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>> fragmentInjectorMap;
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> dispatchingInjector;

    /**
     * All wiring runs once, here. A new subcomponent, with its own map and dispatching injector,
     * is created for every build() call.
     */
    private TopUpPrepaidSubcomponent(TopUpPrepaidFragmentBuilder builder) {
      initialize(builder);
    }

    /**
     * Fills the fragment's injected members from the providers prepared in initialize(). It does
     * not create the fragment.
     */
    @Override
    public void inject(TopUpFragment fragment) {
      // Relies on initialize() having assigned membersInjector in the constructor. Injecting
      // before construction finishes is not possible from outside the class.
      membersInjector.injectMembers(fragment);
    }
  }

  /**
   * Injector for TopUpAnotherFragment, created from a seeded TopUpAnotherBuilder.
   */
  private final class TopUpAnotherSubcomponent
      implements FragmentModule_ContributeTopUpAnotherFragment.TopUpAnotherFragmentSubcomponent {
    private MembersInjector<TopUpAnotherFragment> membersInjector;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> contactFragmentFactory;

    /**
     * The builder has already checked that a fragment was seeded, so construction only wires the
     * providers.
     */
    private TopUpAnotherSubcomponent(TopUpAnotherBuilder builder) {
      initialize(builder);
    }

    /**
     * Delegates all field injection for TopUpAnotherFragment to the members injector.
     */
    @Override
    public void inject(TopUpAnotherFragment fragment) {
      membersInjector.injectMembers(fragment);
    }
  }
}
