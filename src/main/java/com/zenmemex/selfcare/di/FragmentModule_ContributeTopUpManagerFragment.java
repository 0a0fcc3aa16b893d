/*
 * Registers TopUpManagerFragment for Dagger member injection by declaring an AndroidInjector
 * subcomponent for it and naming that subcomponent on this module.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.top_up.postpaid.manager.TopUpManagerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Provides binding for the top up manager fragment.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeTopUpManagerFragment.TopUpManagerFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeTopUpManagerFragment {

    private FragmentModule_ContributeTopUpManagerFragment() {
    }

    /**
     * The subcomponent's only job is the inherited inject method for TopUpManagerFragment, and it
     * declares no modules of its own.
     */
    @Subcomponent
    public interface TopUpManagerFragmentSubcomponent extends AndroidInjector<TopUpManagerFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TopUpManagerFragment> {}
    }
}
