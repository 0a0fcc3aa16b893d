/*
 * Ties StoresFragment to its own Dagger subcomponent, which is declared here and listed in the
 * module annotation so a parent component that includes the module can create it.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.stores.StoresFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Provides binding for the stores fragment.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeStoresFragment.StoresFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeStoresFragment {

    /**
     * Only the annotations matter, and the private constructor blocks instantiation.
     */
    private FragmentModule_ContributeStoresFragment() {
    }

    @Subcomponent
    public interface StoresFragmentSubcomponent extends AndroidInjector<StoresFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StoresFragment> {}
    }
}
