/*
 * Registers eight activities with dagger.android so their @Inject members can be filled. For each
 * abstract method marked @ContributesAndroidInjector, Dagger generates a subcomponent for the
 * returned activity type. The methods are never called, and only their return types matter. An
 * activity not listed here has no injector bound, so its injection request fails at runtime.
 */
package com.zenmemex.selfcare.di

import com.zenmemex.selfcare.ui.credentials.CredentialsActivity
import com.zenmemex.selfcare.ui.drawer.DrawerActivity
import com.zenmemex.selfcare.ui.login.LoginActivity
import com.zenmemex.selfcare.ui.register.RegisterActivity
import com.zenmemex.selfcare.ui.sms.SmsActivity
import com.zenmemex.selfcare.ui.splash.SplashActivity
import com.zenmemex.selfcare.ui.terms.TermsActivity
import com.zenmemex.selfcare.ui.validate_pin.ValidatePinActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityModule {

    @ContributesAndroidInjector
    abstract fun contributeSplashActivity(): SplashActivity

    @ContributesAndroidInjector
    abstract fun contributeLoginActivity(): LoginActivity

    @ContributesAndroidInjector
    abstract fun contributeDrawerActivity(): DrawerActivity

    @ContributesAndroidInjector
    abstract fun contributeTermshActivity(): TermsActivity

    @ContributesAndroidInjector
    abstract fun contributeRegisterActivity(): RegisterActivity

    @ContributesAndroidInjector
    abstract fun contributeValidatePinActivity(): ValidatePinActivity

    @ContributesAndroidInjector
    abstract fun contributeCredentialsActivity(): CredentialsActivity

    @ContributesAndroidInjector
    abstract fun contributeSmsActivity(): SmsActivity
}
