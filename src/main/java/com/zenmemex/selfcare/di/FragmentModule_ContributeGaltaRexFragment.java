package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.top_up.postpaid.manager.history.GaltaRexFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Provides binding for the top up history fragment.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeGaltaRexFragment.GaltaRexFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeGaltaRexFragment {

    /**
     * Private so the module is never instantiated.
     */
    private FragmentModule_ContributeGaltaRexFragment() {
    }

    /**
     * Injector for GaltaRexFragment; each injection gets its own subcomponent instance.
     */
    @Subcomponent
    public interface GaltaRexFragmentSubcomponent extends AndroidInjector<GaltaRexFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GaltaRexFragment> {}
    }
}
