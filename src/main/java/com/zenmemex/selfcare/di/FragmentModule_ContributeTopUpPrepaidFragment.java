/*
 * Declares the Dagger subcomponent that injects the prepaid TopUpFragment and registers it through
 * this module's annotation.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.top_up.prepaid.TopUpFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Provides binding for the top up prepaid fragment.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeTopUpPrepaidFragment.TopUpFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeTopUpPrepaidFragment {

    private FragmentModule_ContributeTopUpPrepaidFragment() {
    }

    /**
     * The import binds this to the prepaid TopUpFragment, not to the postpaid class with the same
     * name.
     */
    @Subcomponent
    public interface TopUpFragmentSubcomponent extends AndroidInjector<TopUpFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TopUpFragment> {}
    }
}
