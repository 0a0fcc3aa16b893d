/*
 * Declares the Dagger subcomponent that injects WebFragment, and listing it on the module makes it
 * buildable from any component that includes this module.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.web.WebFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Provides binding for the web view.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeWebFragment.WebFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeWebFragment {

    /**
     * Keeps the abstract module from being instantiated.
     */
    private FragmentModule_ContributeWebFragment() {
    }

    @Subcomponent
    public interface WebFragmentSubcomponent extends AndroidInjector<WebFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WebFragment> {}
    }
}
