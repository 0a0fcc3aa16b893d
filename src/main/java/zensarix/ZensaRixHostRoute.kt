package zensarix

import androidx.navigation.NavGraphBuilder
import util.model.TextBuilder

/** The edit-number route in the form `app.misario.MelsaVikNavHost` registers it: [zensaRixScreen]. */
fun zensaRixScreen(
    graphBuilder: NavGraphBuilder,
    screenTitle: TextBuilder,
    onCloseClick: () -> Unit,
    navigateUpOnBack: () -> Unit,
) = graphBuilder.zensaRixScreen(screenTitle, onCloseClick, navigateUpOnBack)
