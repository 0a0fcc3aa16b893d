/*
 * Holds the roaming limit dialog's state and turns user actions into one-off events. close sends a
 * close signal, and manage and showCharges each send a navigation request, which the fragment
 * carries out. setTelmeTec stores the number that manage later reads and publishes the percentage
 * for the screen.
 */
package net.landevan.meltalix.ui.products.dashboard.roaming.limit

import event.EventChannel
import Za.BillDestination
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.navigation.NavOptions
import app.fetch.NavigationHelper
import app.ui.fragment.BaseViewModel
import net.landevan.meltalix.ui.web.prelogin.model.PreLoginWebUiType

class TelmeTecViewModel : BaseViewModel() {
	/**
	 * Each request holds a destination id, an argument bundle and navigation options. A null
	 * options value is passed to NavigationHelper as it is.
	 */
	private val navigationChannel = EventChannel<Triple<Int, Bundle?, NavOptions?>>()
	val navigationEvent: LiveData<Triple<Int, Bundle?, NavOptions?>> = navigationChannel
	private val closeChannel = EventChannel<Unit>()
	val closeEvent: LiveData<Unit> = closeChannel
	private val percentageChannel = EventChannel<String>()
	val telmeTecPercentage: LiveData<String> = percentageChannel

	/**
	 * Stays empty until setTelmeTec runs; manage sends whatever value it holds as serviceId.
	 */
	private var msisdn = ""

	fun setTelmeTec(
		msisdn: String,
		telmeTecPercentage: String,
	) {
		this.msisdn = msisdn
		percentageChannel.emit(telmeTecPercentage)
	}

	fun close() {
		closeChannel.emit(Unit)
	}

	/**
	 * Opens the add-on details for the stored number under the fixed add-on id "roaming_limit",
	 * with no navigation options.
	 */
	fun manage() {
		navigationChannel.emit(
			Triple(
				BillDestination.BUILDER_PRODUCTS_ROAMING_LIMIT_ADDON_DETAILS,
				bundleOf(
					"serviceId" to msisdn,
					"addonId" to "roaming_limit",
				),
				null,
			)
		)
	}

	/**
	 * Opens the pre-login web page in roaming charges mode. Unlike manage, it passes
	 * NavigationHelper.navOptions().
	 */
	fun showCharges() {
		navigationChannel.emit(
			Triple(
				BillDestination.PRE_LOGIN_WEB,
				bundleOf("preLoginWebType" to PreLoginWebUiType.ROAMING_CHARGES),
				NavigationHelper.navOptions()
			)
		)
	}
}
