package benefits

import androidx.navigation.NavGraphBuilder
import esim.benefits.navigation.registerBenefitsRoute

/** The benefits route ([registerBenefitsRoute]) in the activation host's call form. */
fun NavGraphBuilder.addNavigation(onContinue: () -> Unit, onBackClick: () -> Unit) =
    registerBenefitsRoute(onNavigateToSoltaRo = onContinue, onCancelClick = onBackClick)
