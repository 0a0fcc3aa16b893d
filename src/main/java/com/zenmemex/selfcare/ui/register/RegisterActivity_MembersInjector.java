/*
 * Fills the injectable state of a RegisterActivity from three providers. injectMembers passes the
 * support-library and the framework fragment injector providers to the DaggerAppCompatActivity
 * member injector, which covers the two kinds of fragment the activity can host, and then sets the
 * activity's presenter field from its provider. The only check made is that the activity itself is
 * not null.
 */
package com.zenmemex.selfcare.ui.register;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
    /**
     * Fragment here is the support-library class from the import; the framework class is named in
     * full on the next field to keep the two apart.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final Provider<RegisterPresenter> presenterProvider;

    public RegisterActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<RegisterPresenter> presenterProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RegisterActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<RegisterPresenter> presenterProvider) {
        return new RegisterActivity_MembersInjector(
                supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(RegisterActivity instance) {
        // Fails with a NullPointerException before any injector or provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider);
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider);
        // The presenter is assigned last, after both fragment injectors are set.
        instance.presenter = presenterProvider.get();
    }

}
