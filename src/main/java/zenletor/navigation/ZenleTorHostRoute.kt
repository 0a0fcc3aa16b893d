package zenletor.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.animation.NavigationDestination
import util.model.TextBuilder

/** The add-number route in the form `app.misario.MelsaVikNavHost` registers it: [zenleTorScreen]. */
fun zenleTorScreen(
    graphBuilder: NavGraphBuilder,
    screenTitle: TextBuilder,
    onCloseClick: () -> Unit,
    navigateUpOnBack: () -> Unit,
    onSelectContactClick: () -> Unit,
) = graphBuilder.zenleTorScreen(screenTitle, onCloseClick, navigateUpOnBack, onSelectContactClick)

/** Opens the add-number step with a picked contact, in the form `app.misario.MelsaVikNavHost` calls it. */
fun NavHostController.zenleTorDestination(
    name: String?,
    phoneNumber: String?,
    navigationDestination: NavigationDestination?,
) = zenleTorDestination(contactName = name, contactNumber = phoneNumber, handler = navigationDestination)
