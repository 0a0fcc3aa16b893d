/*
 * Holds the verification screen's state and saves a confirmed number through the update-user-info
 * use case. The screen calls onVerifyClick with the number. A null number sets the error state at
 * once. Otherwise loading is shown and the use case runs in the view model scope. Success sets
 * verifiedSuccessfully to Unit, and the screen can reset it to null through
 * initializeVerifiedSuccessfully.
 */
package net.landevan.meltalix.ui.settings.account.personaldetails.otp

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import verify.mobile.VerifyMobileNumberDefaultUiEvent
import verify.mobile.VerifyMobileNumberUiEvent
import verify.mobile.VerifyMobileNumberUiStateHolder as VerifyMobileNumberUiState
import app.sync.model.UserInfoResult
import app.sync.UpdateUserInfoUseCase
import app.ui.fragment.BaseViewModel

class VerifyMobileNumberViewModel(
	private val updateUserInfoUseCase: UpdateUserInfoUseCase,
) : BaseViewModel() {

	private val mutableState = MutableStateFlow(
		VerifyMobileNumberUiState(
			state = VerifyMobileNumberUiEvent.Default(
				onEvent = VerifyMobileNumberDefaultUiEvent(
					onVerifyClick = ::onSuccessVerify,
					initializeVerifiedSuccessfully = ::initializeVerifiedSuccessfully,
				),
			),
		),
	)

	private fun initializeVerifiedSuccessfully(): Unit = mutableState.update { value ->
		value.copy(verifiedSuccessfully = null)
	}

	fun onSuccessVerify(mobileNumber: String?) {
		if (mobileNumber == null) {
			mutableState.update { value ->
				value.copy(state = VerifyMobileNumberUiEvent.Error)
			}
			return
		}
		mutableState.update { value ->
			value.copy(isLoading = true)
		}
		launchInViewModelScope {
			// The use case runs again whenever the state changed while it was running.
			while (true) {
				val oldValue = mutableState.value
				val response = updateUserInfoUseCase.execute(
					null,
					mobileNumber,
				)
				val newValue = when (response) {
					UserInfoResult.ErrorUpdateUserInfoResult.INSTANCE -> {
						oldValue.copy(
							state = VerifyMobileNumberUiEvent.Error,
							isLoading = false,
						)
					}
					is UserInfoResult.SuccessUpdateUserInfoResult -> {
						// isLoading is left true in this case.
						oldValue.copy(
							verifiedSuccessfully = Unit,
						)
					}

					else -> {
						oldValue.copy(
							isLoading = false,
						)
					}
				}
				// compareAndSet writes newValue only if the state still equals the snapshot taken
				// before the call. This stops a concurrent update from being overwritten by a copy
				// built from stale data.
				if (mutableState.compareAndSet(oldValue, newValue)) {
					break
				}
			}
		}
	}

	val uiState: StateFlow<VerifyMobileNumberUiState> = mutableState.asStateFlow()
}
