/*
 * Holds the limit percentage and warning flag as Compose state for the screen, and emits close
 * requests as one-off events. updateLimit writes both state values; requestClose sends a Unit that
 * the dialog fragment observes through closeEventLiveData.
 */
package net.landevan.meltalix.ui.products.dashboard.roaming.likeathome.limit

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import app.ui.fragment.BaseViewModel
import event.EventChannel

class RoamingLikeAtHomeLimitViewModel : BaseViewModel() {

	private val closeEventFlow = EventChannel<Unit>()
	val closeEventLiveData = closeEventFlow as LiveData<Unit>

	/**
	 * Stays null until updateLimit runs.
	 */
	private val percentageState = mutableStateOf<String?>(null)
	val percentage = percentageState as State<String?>

	private val warningState = mutableStateOf(false)
	val showWarning = warningState as State<Boolean>

	fun updateLimit(roamingLikeAtHomeLimitPercentage: String, showAdditionalUsageWarning: Boolean) {
		percentageState.value = roamingLikeAtHomeLimitPercentage
		warningState.value = showAdditionalUsageWarning
	}

	fun requestClose() {
		closeEventFlow.send(Unit)
	}
}
