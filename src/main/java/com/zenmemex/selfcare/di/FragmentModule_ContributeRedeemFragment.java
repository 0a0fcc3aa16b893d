/*
 * Contributes a member-injector subcomponent for RedeemFragment in the rewards redeem screen, with
 * no bindings of its own.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.rewards.redeem.RedeemFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = FragmentModule_ContributeRedeemFragment.RedeemFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeRedeemFragment {
  private FragmentModule_ContributeRedeemFragment() {}

  @Subcomponent
  public interface RedeemFragmentSubcomponent extends AndroidInjector<RedeemFragment> {
    /**
     * The Builder seeds one RedeemFragment and builds the subcomponent that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RedeemFragment> {}
  }
}
