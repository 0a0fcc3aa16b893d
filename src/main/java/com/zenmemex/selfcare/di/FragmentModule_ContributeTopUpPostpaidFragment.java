/*
 * Registers an injector subcomponent for the TopUpFragment from the postpaid digitcard package.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Provides binding for the top up fragment.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeTopUpPostpaidFragment.TopUpFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeTopUpPostpaidFragment {

    private FragmentModule_ContributeTopUpPostpaidFragment() {
    }

    /**
     * This has the same simple name as the prepaid module's nested subcomponent, but the two do
     * not clash because each one is nested in its own module class.
     */
    @Subcomponent
    public interface TopUpFragmentSubcomponent extends AndroidInjector<TopUpFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TopUpFragment> {}
    }
}
