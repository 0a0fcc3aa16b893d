package topupnavigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import selectcontact.SelectContactDestination
import selectcontact.addToNavGraph
import selectcontact.selectContactScreen
import util.model.TextBuilder
import zenletor.navigation.zenleTorDestination
import zenletor.navigation.zenleTorScreen
import zensarix.zensaRixScreen

/**
 * The add-number, contact and edit-number steps that the top-up flows' hosts hold beside their
 * amounts, under one heading [title].
 */
fun NavGraphBuilder.dependantNumberSteps(navController: NavHostController, title: TextBuilder, onClose: () -> Unit) {
    zenleTorScreen(title, onClose, { navController.popBackStack() }, { navController.addToNavGraph() })
    // The Cyprus country code is dropped so the number is kept in local form
    selectContactScreen(title, onClose, { navController.popBackStack() }) { number: String ->
        navController.zenleTorDestination(null, number.removePrefix("+357").removePrefix("00357"), SelectContactDestination)
    }
    zensaRixScreen(title, onClose, { navController.popBackStack() })
}
