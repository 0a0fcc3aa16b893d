/*
 * Exposes tray state, events and items under the names the tray's composables use. Each member is
 * a read-only getter or function that returns the underlying member and computes nothing of its
 * own, so the old and new names always give the same value.
 */
package products.tray

import androidx.compose.runtime.Composable
import app.plan.ProductsTrayUiEvent
import app.plan.ProductsTrayUiItem
import app.plan.TrayUiCategory
import app.plan.TrayUiState.DefaultTrayUiState
import util.model.TextBuilder

/*
 * The tray's state as the products tray's composables read it: the built app.plan state's members
 * under the names of the screen's version.
 */

/** The additional-services banner's flag. */
val DefaultTrayUiState.otherServices get() = showHasAdditionalServicesBanner

/** The destination the view model asks to open. */
val DefaultTrayUiState.navigationUiItem get() = navigateUiItem

/** The line the view model asks the dashboard to switch to. */
val DefaultTrayUiState.otherDashboardProductId get() = changeToOtherDashboard

/** Clears the handled dashboard switch. */
val ProductsTrayUiEvent.onOtherDashboardHandled get() = initializeChangeToOtherDashboard

/** The additional-services banner's action. */
val ProductsTrayUiEvent.onAddServicesClick get() = onViewAdditionalServicesCloseClick

/**
 * The four category lists map to primary, family, bundle and other, in that order, so secondary
 * means family and tertiary means bundle.
 */
val ProductsTrayUiItem.primaryCategories get() = primaryTrayUiCategories
val ProductsTrayUiItem.secondaryCategories get() = familyTrayUiCategories
val ProductsTrayUiItem.tertiaryCategories get() = bundleTrayUiCategories
val ProductsTrayUiItem.otherServicesCategories get() = otherTrayUiCategories
/**
 * Unlike the list getters, this getter calls the item's function each time it is read, so its
 * value is not stored.
 */
val ProductsTrayUiItem.hasServices get() = hasAnyCategories()
/**
 * Reads true exactly when hasIncompleteOtherTray returns true.
 */
val ProductsTrayUiItem.showMyProductServicesHeader get() = hasIncompleteOtherTray()

/** Whether the contacts permission was asked before. */
fun ProductsTrayUiItem.hasAlreadyRequestedPermission(): Boolean = hasAlreadyRequestedPermission

/** A category's list key. */
val TrayUiCategory.id get() = key

/** The text for the current configuration. */
@Composable
fun TextBuilder.localise(): String = build()
