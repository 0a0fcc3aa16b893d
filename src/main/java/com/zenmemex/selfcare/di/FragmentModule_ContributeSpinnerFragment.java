/*
 * Registers a Dagger subcomponent that injects SpinnerFragment, so a parent component that
 * includes this module can create an injector through the nested builder, seeded with the fragment
 * to inject.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.services_cybee.activate.spinner.SpinnerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Provides binding for the spinner.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeSpinnerFragment.SpinnerFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeSpinnerFragment {

    /**
     * Dagger reads only the annotations, and the private constructor blocks instantiation.
     */
    private FragmentModule_ContributeSpinnerFragment() {
    }

    @Subcomponent
    public interface SpinnerFragmentSubcomponent extends AndroidInjector<SpinnerFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SpinnerFragment> {}
    }
}
