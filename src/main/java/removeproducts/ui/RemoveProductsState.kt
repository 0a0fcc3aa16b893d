package removeproducts.ui

import net.landevan.meltalix.ui.settings.account.removeproducts.ui.ConfirmationStep

/** The step the remove-product confirmation is at. */
typealias RemoveProductsState = ConfirmationStep
