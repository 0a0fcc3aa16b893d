/*
 * Gives its observers access to the injected NetworkLiveData and adds nothing else.
 */
package net.landevan.meltalix.ui.onboarding

import livedata.NetworkLiveData
import viewmodel.BaseViewModel

class OnboardingViewModel(
    val networkLiveData: NetworkLiveData,
) : BaseViewModel()
