/*
 * Hosts the mobile-number verification screen as a dialog and feeds it the number, member id and
 * expiry from the navigation arguments. On a successful verification it stores true under the key
 * that PersonalDetailsFragment collects, then navigates up.
 */
package net.landevan.meltalix.ui.settings.account.personaldetails.otp

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.fetch.setFragmentResult as setResult
import verifymobile.HiltVerifyMobileNumberDialogFragment
import verifymobile.VerifyMobileNumberFragmentArgs
import verifymobile2.verifyMobileNumberScreen as VerifyMobileNumberScreen

class VerifyMobileNumberDialogFragment : HiltVerifyMobileNumberDialogFragment() {
	private val navArgs: VerifyMobileNumberFragmentArgs by navArgs()

	private fun onSuccessfulVerify() {
		// The key string must match the one collected in PersonalDetailsFragment exactly, and the
		// result is set before navigateUp removes this dialog.
		findNavController().setResult(
			"PERSONAL_DETAILS_SUCCESSFUL_NUMBER_VERIFY",
			true,
		)
		findNavController().navigateUp()
	}

	@Composable
	override fun Content() {
		val mobileNumberViewModel = hiltViewModel<VerifyMobileNumberViewModel>()
		val mobileNumberUiState = mobileNumberViewModel.uiState.collectAsStateWithLifecycle()
		val msisdn = navArgs.msisdn.orEmpty()
		val memberUuid = navArgs.memberUuid.orEmpty()
		// A missing or non-numeric expiration becomes 0, so "abc" gives a timeout of 0
		// milliseconds.
		val expiration = navArgs.expiration?.toLongOrNull() ?: 0L
		// Closing navigates up without setting a result, so the caller only gets true after a
		// successful verification.
		VerifyMobileNumberScreen(
			uiState = mobileNumberUiState,
			msisdn = msisdn,
			uuid = memberUuid,
			timeoutMillis = expiration,
			onCloseClick = { findNavController().navigateUp() },
			onVerifySuccessfully = ::onSuccessfulVerify,
		)
	}

	companion object
}
