/*
 * Supplies the two contact items and maps a click on either to an analytics event plus a one-shot
 * instruction for the fragment. An email click logs and then emits a Triple holding the pre-login
 * web destination id, a bundle that selects SEND_EMAIL, and nav options. A call click logs and
 * then emits the phone number. Each EventChannel is exposed only as read-only LiveData.
 */
package net.landevan.meltalix.ui.support.contactus

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import app.analytics.AnalyticsEvent
import app.fetch.NavigationHelper.navOptions as buildNavOptions
import app.ui.fragment.BaseViewModel
import Za.BillDestination
import event.EventChannel
import net.landevan.meltalix.ui.support.contactus.model.ContactUsUiItem as ContactUsItem
import net.landevan.meltalix.ui.web.prelogin.model.PreLoginWebUiType
import logging.LogEventUseCase

class ContactUsViewModel(
    private val logEventUseCase: LogEventUseCase,
) : BaseViewModel() {

    /**
     * The Triple holds the destination id, its argument bundle and its NavOptions, in that order.
     */
    private val navigateTripleMutable = EventChannel<Triple<Int, Bundle, NavOptions>>()
    val navigateTriple: LiveData<Triple<Int, Bundle, NavOptions>> = navigateTripleMutable

    private val navigateDirectionMutable = EventChannel<NavDirections>()
    val navigateDirectionEvents: LiveData<NavDirections> = navigateDirectionMutable

    private val callActionMutable = EventChannel<String>()
    val callAction: LiveData<String> = callActionMutable

    private val itemsMutable = MutableLiveData<List<ContactUsItem>>()
    val items: LiveData<List<ContactUsItem>> = itemsMutable

    /**
     * Each call replaces the list with the same two items, email first, so calling it again is
     * harmless.
     */
    fun loadItems() {
        itemsMutable.value = listOf(
            ContactUsItem.SendEmail,
            ContactUsItem.Call,
        )
    }

    /**
     * Each branch logs its analytics event first, then sets the event value that the fragment is
     * watching.
     */
    fun onItemClicked(item: ContactUsItem) {
        when (item) {
            ContactUsItem.SendEmail -> {
                logEventUseCase.logEvent(AnalyticsEvent.HelpAndSupportSendUs())
                navigateTripleMutable.value = Triple(
                    BillDestination.PRE_LOGIN_WEB,
                    bundleOf("preLoginWebType" to PreLoginWebUiType.SEND_EMAIL),
                    buildNavOptions(),
                )
            }

            ContactUsItem.Call -> {
                logEventUseCase.logEvent(AnalyticsEvent.HelpAndSupportCallUs())
                callActionMutable.value = NUMBER_132
            }
        }
    }

    companion object {
        // Phone number dialled for the call item
        private const val NUMBER_132 = "132"
    }
}
