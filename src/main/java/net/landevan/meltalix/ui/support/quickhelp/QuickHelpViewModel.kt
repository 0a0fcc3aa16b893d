/*
 * Holds the quick-help screen's state and turns taps on help items into analytics events plus
 * navigation requests. loadItems sets the display name and a fixed list of four items.
 * onItemClicked logs an event for the tapped item and emits on one of two channels. The three web
 * items send a destination id, an argument bundle and nav options as a Triple, while Contact Us
 * sends generated directions, so the hosting fragment must observe both streams.
 */
package net.landevan.meltalix.ui.support.quickhelp

import app.analytics.AnalyticsEvent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import app.ui.fragment.BaseViewModel
import common.ContactUsDirections
import Za.BillDestination
import event.EventChannel
import app.fetch.NavigationHelper.navOptions as defaultNavOptions
import help.HelpItem
import logging.LogEventUseCase
import net.landevan.meltalix.ui.web.prelogin.model.PreLoginWebUiType
import user.GetDisplayNameUseCase

class QuickHelpViewModel(
    private val getDisplayNameUseCase: GetDisplayNameUseCase,
    private val logEventUseCase: LogEventUseCase,
) : BaseViewModel() {

    /**
     * The assignment to the LiveData property below needs EventChannel to be a LiveData subtype,
     * and observers only see the read-only type.
     */
    private val navigationTripleEvents = EventChannel<Triple<Int, Bundle, NavOptions>>()
    val navigationTriples: LiveData<Triple<Int, Bundle, NavOptions>> = navigationTripleEvents

    private val navigationDirectionEvents = EventChannel<NavDirections>()
    val navigationDirections: LiveData<NavDirections> = navigationDirectionEvents

    private val itemsState = MutableLiveData<List<HelpItem>>()
    val items: LiveData<List<HelpItem>> = itemsState

    private val displayNameState = MutableLiveData<String>()
    val displayName: LiveData<String> = displayNameState

    /**
     * Each call replaces both values rather than appending to them, so running it again after the
     * view is recreated still gives exactly four items. Setting value this way must happen on the
     * main thread.
     */
    fun loadItems(){
        displayNameState.value = getDisplayNameUseCase.getDisplayName()
        itemsState.value = listOf(
            HelpItem.FaqUiItem,
            HelpItem.HowToVideos,
            HelpItem.ChatWithAgent,
            HelpItem.ContactUs
        )
    }

    fun onItemClicked(item: HelpItem) {
        // Every branch logs its analytics event before it emits, so the event is recorded even
        // when nothing acts on the navigation.
        when (item) {
            HelpItem.FaqUiItem -> {
                logEventUseCase.logEvent(AnalyticsEvent.HelpAndSupportFaqs())

                // The three web branches send the same preLoginWebDestination id and differ only
                // in the PreLoginWebUiType stored under the "preLoginWebType" key.
                navigationTripleEvents.send(
                    Triple(
                        BillDestination.preLoginWebDestination,
                        bundleOf("preLoginWebType" to PreLoginWebUiType.FAQ),
                        defaultNavOptions()
                    )
                )
            }

            HelpItem.HowToVideos -> {
                logEventUseCase.logEvent(AnalyticsEvent.HelpAndSupportHowToVideos())
                navigationTripleEvents.send(
                    Triple(
                        BillDestination.preLoginWebDestination,
                        bundleOf("preLoginWebType" to PreLoginWebUiType.HOW_TO_VIDEOS),
                        defaultNavOptions()
                    )
                )
            }

            HelpItem.ChatWithAgent -> {
                logEventUseCase.logEvent(AnalyticsEvent.HelpAndSupportLiveChat())
                navigationTripleEvents.send(
                    Triple(
                        BillDestination.preLoginWebDestination,
                        bundleOf("preLoginWebType" to PreLoginWebUiType.CHAT_WITH_AGENT),
                        defaultNavOptions()
                    )
                )
            }

            // This is the only item sent as NavDirections, which the fragment navigates itself
            // instead of passing to the support view model.
            HelpItem.ContactUs -> {
                logEventUseCase.logEvent(AnalyticsEvent.HelpAndSupportContactUs())
                navigationDirectionEvents.send(
                    ContactUsDirections.actionToContactUs()
                )
            }
        }

    }

}
