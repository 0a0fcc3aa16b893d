/*
 * Registers a Dagger subcomponent that performs member injection on SplashFragment, and including
 * this module in a parent component makes that subcomponent available to it.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.splash.SplashFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Provides binding for the splash.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeSplashFragment.SplashFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeSplashFragment {

    private FragmentModule_ContributeSplashFragment() {
    }

    @Subcomponent
    public interface SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {

        /**
         * The builder is seeded with the SplashFragment to inject before build is called.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SplashFragment> {}
    }
}
