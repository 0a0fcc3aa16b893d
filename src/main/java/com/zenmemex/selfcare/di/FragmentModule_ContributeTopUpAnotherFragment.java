/*
 * Declares the subcomponent that injects TopUpAnotherFragment and lists it on the module, so any
 * parent component that includes this module can build an injector for that fragment.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.top_up.prepaid.another.TopUpAnotherFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Provides binding for the top up another fragment.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeTopUpAnotherFragment.TopUpAnotherFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeTopUpAnotherFragment {

    private FragmentModule_ContributeTopUpAnotherFragment() {
    }

    @Subcomponent
    public interface TopUpAnotherFragmentSubcomponent extends AndroidInjector<TopUpAnotherFragment> {

        /**
         * AndroidInjector.Builder takes the fragment through seedInstance and then builds the
         * subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TopUpAnotherFragment> {}
    }
}
