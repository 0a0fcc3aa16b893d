/*
 * Registers 31 fragment classes with dagger.android so each one can have its @Inject members
 * filled from the graph. Each abstract method marked @ContributesAndroidInjector makes Dagger
 * generate a subcomponent for the returned fragment type and bind its injector factory into a map
 * keyed by that class. When a fragment asks to be injected, the matching factory builds the
 * subcomponent and injects it. App code never calls these methods, and their order has no effect.
 * A fragment class not listed here has no factory in the map, and injecting it throws at runtime.
 */
package com.zenmemex.selfcare.di

import com.zenmemex.selfcare.ui.contact.ContactFragment
import com.zenmemex.selfcare.ui.home.postpaid.HomeFragment
import com.zenmemex.selfcare.ui.news.NewsFragment
import com.zenmemex.selfcare.ui.owner.OwnerFragment
import com.zenmemex.selfcare.ui.rewards.RewardsFragment
import com.zenmemex.selfcare.ui.rewards.history.HistoryFragment
import com.zenmemex.selfcare.ui.rewards.redeem.RedeemFragment
import com.zenmemex.selfcare.ui.services_cybee.ServicesFragment
import com.zenmemex.selfcare.ui.services_cybee.activate.birthdate.BirthDateFragment
import com.zenmemex.selfcare.ui.services_cybee.activate.cinema.CinemaFragment
import com.zenmemex.selfcare.ui.services_cybee.activate.doubledate.DoubleDateFragment
import com.zenmemex.selfcare.ui.services_cybee.activate.football.FootballFragment
import com.zenmemex.selfcare.ui.services_cybee.activate.generic.ActivateFragment
import com.zenmemex.selfcare.ui.services_cybee.activate.number.NumberFragment
import com.zenmemex.selfcare.ui.services_cybee.activate.spinner.SpinnerFragment
import com.zenmemex.selfcare.ui.services_cybee.cybee.AllCybeeFragment
import com.zenmemex.selfcare.ui.services_cybee.deactivate.DeactivateFragment
import com.zenmemex.selfcare.ui.services_cybee.services.AllServicesFragment
import com.zenmemex.selfcare.ui.splash.SplashFragment
import com.zenmemex.selfcare.ui.stores.StoresFragment
import com.zenmemex.selfcare.ui.stores.map.MapFragment
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.TopUpManagerFragment
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.dependents.DependentsFragment
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.history.GaltaRexFragment
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.settings.TopUpSettingsFragment
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.another.AnotherMethodFragment
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment
import com.zenmemex.selfcare.ui.top_up.prepaid.another.TopUpAnotherFragment
import com.zenmemex.selfcare.ui.web.WebFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract because Dagger only reads the method signatures and never creates this class; it takes
 * effect only in a component that also installs Dagger's Android injection module, which supplies
 * the injector map.
 */
@Module
abstract class FragmentModule {

    /**
     * None of these methods carries a scope annotation, so each generated subcomponent is unscoped
     * and builds a fresh subcomponent every time a fragment is injected.
     */
    @ContributesAndroidInjector abstract fun contributeSplashFragment(): SplashFragment
    @ContributesAndroidInjector abstract fun contributeAnotherMethodFragment(): AnotherMethodFragment
    /**
     * Two classes are named TopUpFragment; the imported one comes from the postpaid manager
     * package. The prepaid one is written fully qualified further down, and both can be registered
     * because the map key is the class, not its simple name.
     */
    @ContributesAndroidInjector abstract fun contributeTopUpPostpaidFragment(): TopUpFragment
    @ContributesAndroidInjector abstract fun contributeDependentsFragment(): DependentsFragment
    @ContributesAndroidInjector abstract fun contributeGaltaRexFragment(): GaltaRexFragment
    @ContributesAndroidInjector abstract fun contributeTopUpSettingsFragment(): TopUpSettingsFragment
    @ContributesAndroidInjector abstract fun contributeTopUpManagerFragment(): TopUpManagerFragment
    @ContributesAndroidInjector abstract fun contributeNewsFragment(): NewsFragment
    @ContributesAndroidInjector abstract fun contributeOwnerFragment(): OwnerFragment
    @ContributesAndroidInjector abstract fun contributeHistoryFragment(): HistoryFragment
    @ContributesAndroidInjector abstract fun contributeRedeemFragment(): RedeemFragment
    @ContributesAndroidInjector abstract fun contributeRewardsFragment(): RewardsFragment
    @ContributesAndroidInjector abstract fun contributeStoresFragment(): StoresFragment
    /**
     * HomeFragment is likewise imported from the postpaid package while the prepaid class is
     * spelled out in full below; the method names must still differ even when the return types
     * share a simple name.
     */
    @ContributesAndroidInjector abstract fun contributeHomePostpaidFragment(): HomeFragment
    @ContributesAndroidInjector abstract fun contributeAllCybeeFragment(): AllCybeeFragment
    @ContributesAndroidInjector abstract fun contributeAllServicesFragment(): AllServicesFragment
    @ContributesAndroidInjector abstract fun contributeActivateFragment(): ActivateFragment
    @ContributesAndroidInjector abstract fun contributeFootballFragment(): FootballFragment
    @ContributesAndroidInjector abstract fun contributeSpinnerFragment(): SpinnerFragment
    @ContributesAndroidInjector abstract fun contributeCinemaFragment(): CinemaFragment
    @ContributesAndroidInjector abstract fun contributeNumberFragment(): NumberFragment
    /**
     * Only the return type decides which fragment is registered, so the method name not matching
     * BirthDateFragment changes nothing at runtime.
     */
    @ContributesAndroidInjector abstract fun contributeDateFragment(): BirthDateFragment
    @ContributesAndroidInjector abstract fun contributeDoubleDateFragment(): DoubleDateFragment
    @ContributesAndroidInjector abstract fun contributeDeactivateFragment(): DeactivateFragment
    @ContributesAndroidInjector abstract fun contributeMapFragment(): MapFragment
    /**
     * Fully qualified to keep this prepaid TopUpFragment apart from the imported postpaid class
     * with the same simple name.
     */
    @ContributesAndroidInjector abstract fun contributeTopUpPrepaidFragment(): com.zenmemex.selfcare.ui.top_up.prepaid.TopUpFragment
    @ContributesAndroidInjector abstract fun contributeTopUpAnotherFragment(): TopUpAnotherFragment
    /**
     * Fully qualified for the same reason, so it is not confused with the imported postpaid
     * HomeFragment.
     */
    @ContributesAndroidInjector abstract fun contributeHomePrepaidFragment(): com.zenmemex.selfcare.ui.home.prepaid.HomeFragment
    @ContributesAndroidInjector abstract fun contributeWebFragment(): WebFragment
    @ContributesAndroidInjector abstract fun contributeContactFragment(): ContactFragment
    @ContributesAndroidInjector abstract fun contributeServicesFragment(): ServicesFragment
}
