/*
 * Hosts a Compose navigation flow that starts on the select-dependant screen and registers several
 * feature subgraphs and screens on one NavHostController. MelsaVikNavHost remembers the controller
 * and hands it, with the caller's arguments, to buildNavGraph. buildNavGraph wires each
 * destination's callbacks. Exit callbacks (onCloseClick, and in some places onParentNavigate) come
 * from the caller. In-flow moves use thin controller extensions, which either call navigateUp or
 * go through NavigationHelper.navigate. The controller and one title resource are shared by every
 * destination that uses them.
 */
package app.misario

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.animation.AnimationSpecs
import app.animation.NavigationDestination
import app.contacts.select.SelectContactUiItem
import app.fetch.NavigationHelper
import app.ui.theme.ThemeShapes
import topuppage.RecurringTopUpPageNavigation
import Za.StringResIds
import kr.MelsaVikSelectDependantDestination
import selectdependant.addSelectDependantScreen
import topuppages.MelsaVikPagesNavigation
import selectcontact.SelectContactDestination
import selectcontact.navigateToSelectContact
import selectcontact.selectContactScreen
import evbevo.EvteVoSetUpInfo
import topup.navigation3.RecurringEvteVoNavGraph
import util.model.TextBuilder
import midatra.RecurringEvlaVelNavigation
import zenletor.navigation.zenleTorDestination
import zenletor.navigation.zenleTorScreen
import zensarix.zensaRixScreen

/**
 * All parameters are forwarded unchanged into the graph. rememberNavController keeps the same
 * controller, and so the same back stack, across recompositions.
 */
@Composable
fun MelsaVikNavHost(
	pages: Array<String>?,
	productOwnerMsisdn: String?,
	route: String?,
	preSelectedDigitalOption: String?,
	onCloseClick: () -> Unit,
	onParentNavigate: (NavigationDestination) -> Unit
) {
	val animatedNavController = rememberNavController()
	// The title is built once and reused by the zenleTor, select-contact and zensaRix screens.
	val title = TextBuilder.ResourceText(StringResIds.melsaVikTitle)

	// Push and pop use the same fade specs, so going back looks the same as going forward.
	// animateContentSize animates the height change when destinations of different sizes swap.
	NavHost(
		navController = animatedNavController,
		startDestination = MelsaVikSelectDependantDestination,
		modifier = Modifier
			.fillMaxWidth()
			.clip(ThemeShapes.contentPadding)
			.background(MaterialTheme.colorScheme.background)
			.animateContentSize(),
		enterTransition = { AnimationSpecs.fadeInSpec },
		exitTransition = { AnimationSpecs.fadeOutSpec },
		popEnterTransition = { AnimationSpecs.fadeInSpec },
		popExitTransition = { AnimationSpecs.fadeOutSpec },
		builder = {
			buildNavGraph(
				route,
				onCloseClick,
				onParentNavigate,
				productOwnerMsisdn,
				preSelectedDigitalOption,
				animatedNavController,
				pages,
				title
			)
		}
	)
}

private fun NavGraphBuilder.buildNavGraph(
	route: String?,
	onCloseClick: () -> Unit,
	onParentNavigate: (NavigationDestination) -> Unit,
	productOwnerMsisdn: String?,
	preSelectedDigitalOption: String?,
	animatedNavController: NavHostController,
	pages: Array<String>?,
	title: TextBuilder.ResourceText
) {
	addSelectDependantScreen(
		route = route,
		navigateTo = { animatedNavController.navigateToDestination(it) },
		onCloseClick = onCloseClick,
		onParentNavigate = onParentNavigate,
	)

	// isFromHistory is fixed to false here. This subgraph's onParentNavigate is bound to the local
	// controller through navigateToRoute, not to the caller's onParentNavigate, so its parent
	// navigation stays inside this host.
	RecurringEvteVoNavGraph
		.addToNavGraph(
			graphBuilder = this,
			evteVoSetUpInfo = EvteVoSetUpInfo(
				productOwnerMsisdn = productOwnerMsisdn,
				preSelectedDigitalOption = preSelectedDigitalOption,
				isFromHistory = false
			),
			onParentNavigate = animatedNavController::navigateToRoute,
			navigateBack = animatedNavController::navigateUp,
			onCloseClick = onCloseClick
		)

	// This route gets both kinds of callback. onParentNavigate leaves through the caller, while
	// onParentNavigateTo moves within this host's controller.
	RecurringEvlaVelNavigation.addRecurringEvlaVelRoute(
		graphBuilder = this,
		navigateUpOnCancel = animatedNavController::navigateUpOnCancel,
		onCloseClick = onCloseClick,
		onParentNavigate = onParentNavigate,
		onParentNavigateTo = animatedNavController::navigateToScreen
	)

	RecurringTopUpPageNavigation.addMelsaVikPageRoute(
		graphBuilder = this,
		navigateTo = animatedNavController::navigateToPage,
		onCloseClick = onCloseClick,
		navigateOnCancel = animatedNavController::navigateUp
	)

	MelsaVikPagesNavigation.addMelsaVikPagesRoute(
		graphBuilder = this,
		navController = animatedNavController,
		productOwnerMsisdn = productOwnerMsisdn,
		pages = pages,
		onCloseClick = onCloseClick,
		onParentNavigateTo = onParentNavigate,
		navigateUpOnFinish = animatedNavController::navigateUpOnFinish
	)

	zenleTorScreen(
		graphBuilder = this,
		screenTitle = title,
		onCloseClick = onCloseClick,
		navigateUpOnBack = animatedNavController::navigateUpOnSuccess,
		onSelectContactClick = animatedNavController::openSelectContact
	)

	// Picking a contact opens the add-number screen with that contact's details through
	// zenleTorFromContacts.
	selectContactScreen(
		graphBuilder = this,
		screenTitle = title,
		onCloseClick = onCloseClick,
		navigateUpOnBack = animatedNavController::navigateUpOnLoad,
		onContactSelected = { selectContact: SelectContactUiItem ->
			animatedNavController.zenleTorFromContacts(
				contact = selectContact
			)
		}
	)

	zensaRixScreen(
		graphBuilder = this,
		screenTitle = title,
		onCloseClick = onCloseClick,
		navigateUpOnBack = animatedNavController::navigateUpOnBack
	)
}

/**
 * navigateToPage, navigateToScreen, navigateToRoute and navigateToDestination all end in
 * NavigationHelper.navigate. The navigateUp* variants all just call navigateUp. The separate names
 * only give each call site its own function reference.
 */
private fun NavHostController.navigateToPage(navigationDestination: NavigationDestination) {
	navigateToDestination(navigationDestination)
}

private fun NavHostController.navigateUpOnFinish() {
	navigateUp()
}

private fun NavHostController.navigateToScreen(navigationDestination: NavigationDestination) {
	navigateToDestination(navigationDestination)
}

private fun NavHostController.navigateUpOnCancel() {
	navigateUp()
}


private fun NavHostController.openSelectContact() {
	navigateToSelectContact()
}

private fun NavHostController.navigateUpOnSuccess() {
	navigateUp()
}

// Strips the local country prefix from the contact's number before opening the add-number screen
private fun NavHostController.zenleTorFromContacts(contact: SelectContactUiItem) {
	// Each removePrefix strips its prefix at most once and leaves the number unchanged when the
	// prefix is absent. For example, "+35799123456" and "0035799123456" both become "99123456".
	// SelectContactDestination is passed so the target screen knows where it was opened from.
	zenleTorDestination(
		name = contact.name,
		phoneNumber = contact.phoneNumber
			.removePrefix("+357")
			.removePrefix("00357"),
		navigationDestination = SelectContactDestination
	)
}


private fun NavHostController.navigateUpOnLoad() {
	navigateUp()
}


private fun NavHostController.navigateUpOnBack() {
	navigateUp()
}


private fun NavHostController.navigateToDestination(navigationDestination: NavigationDestination) {
	NavigationHelper.navigate(
		navController = this,
		navigationDestination = navigationDestination
	)
}


private fun NavHostController.navigateToRoute(navigationDestination: NavigationDestination) {
	NavigationHelper.navigate(
		navController = this,
		navigationDestination = navigationDestination
	)
}
