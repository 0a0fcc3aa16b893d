/*
 * Lets a parent component inject TopUpSettingsFragment by declaring a dedicated subcomponent for
 * it and naming that subcomponent in the module annotation.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.top_up.postpaid.manager.settings.TopUpSettingsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Provides binding for the top up settings fragment.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeTopUpSettingsFragment.TopUpSettingsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeTopUpSettingsFragment {

    private FragmentModule_ContributeTopUpSettingsFragment() {
    }

    @Subcomponent
    public interface TopUpSettingsFragmentSubcomponent extends AndroidInjector<TopUpSettingsFragment> {

        /**
         * Its create method seeds the fragment instance and then builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TopUpSettingsFragment> {}
    }
}
