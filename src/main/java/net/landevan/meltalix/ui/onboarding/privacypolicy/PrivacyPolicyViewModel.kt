/*
 * Exposes one fixed UI state whose accept action calls the injected use case's save, so the policy
 * is saved only when the screen invokes that action.
 */
package net.landevan.meltalix.ui.onboarding.privacypolicy

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import privacystate.PrivacyPolicyActions
import privacystate.PrivacyPolicyUiState
import userinfo.SaveUserInfoUseCase
import app.ui.fragment.BaseViewModel

class PrivacyPolicyViewModel(
    acceptPrivacyPolicyUseCase: SaveUserInfoUseCase
) : BaseViewModel() {
    /**
     * Built once at construction; nothing in this class emits a new value.
     */
    private val acceptPolicyAction = MutableStateFlow(
        PrivacyPolicyUiState(
            PrivacyPolicyActions(
                acceptPolicy = {
                    acceptPrivacyPolicyUseCase.save()
                }
            )
        )
    )

    val state: StateFlow<PrivacyPolicyUiState> = acceptPolicyAction.asStateFlow()

}
