/*
 * Forwards each call straight to the named view model member, adding no logic, so the dashboard's
 * calls and the view models' own names can change apart.
 */
package net.landevan.meltalix.ui.products.dashboard

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import discover.DiscoverUiItem
import kotlinx.coroutines.flow.StateFlow
import net.landevan.meltalix.ui.app.AppViewModel
import net.landevan.meltalix.ui.products.dashboard.discover.DiscoverViewModel

// DiscoverViewModel's and AppViewModel's members under the names DashboardFragment calls them.

internal fun DiscoverViewModel.discoverState(): StateFlow<DiscoverUiItem> = uiState

/**
 * Runs the view model's initialize with no arguments each time it is called.
 */
internal fun DiscoverViewModel.initDiscoverCategories() = initialize()

/** The discover rate-us feature's event. */
internal fun DiscoverViewModel.rateUsEvent(): LiveData<Unit> = refresh

internal fun DiscoverViewModel.discoverDirectionsNavigation(): LiveData<NavDirections> = dashboardItems

/** The discover destinations; their options are the NavOptions the view model builds, or none. */
@Suppress("UNCHECKED_CAST")
internal fun DiscoverViewModel.discoverDestinationNavigation(): LiveData<Triple<Int, Bundle?, NavOptions?>> =
    navigation as LiveData<Triple<Int, Bundle?, NavOptions?>>

/**
 * The URL is handed to processDeeplink unchanged.
 */
internal fun AppViewModel.openAppLink(url: String) = processDeeplink(url)

/**
 * Always passes false as handleIntent's second argument; a null intent is passed on as it is.
 */
internal fun AppViewModel.handleDeeplink(intent: Intent?) = handleIntent(intent, false)
