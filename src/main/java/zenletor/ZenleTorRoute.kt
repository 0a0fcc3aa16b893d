package zenletor

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.animation.NavigationDestination
import util.model.TextBuilder
import zenletor.navigation.zenleTorDestination as addNumberDestination
import zenletor.navigation.zenleTorScreen as addNumberScreen

/** The add-number route under the balance transfer graph's names: [zenletor.navigation.zenleTorScreen]. */
fun NavGraphBuilder.zenleTorScreen(
    title: TextBuilder,
    onBackClick: () -> Unit,
    onContinueToPaymentClick: () -> Unit,
    onCloseClick: () -> Unit,
) = addNumberScreen(title, onCloseClick, onBackClick, onContinueToPaymentClick)

/** Opens the add-number step with a picked contact's name and number, leaving [dependantRoute] (and what is above it). */
fun NavController.zenleTorDestination(
    dependantName: String?,
    dependantMsisdn: String?,
    dependantRoute: NavigationDestination?,
) = addNumberDestination(dependantName, dependantMsisdn, dependantRoute)
