/*
 * Holds a loyalty balance amount with its payment type and icon URL.
 */
package loyalty

import app.model.ContactState

data class LoyaltyBalanceItem(val balance: Double, val paymentType: ContactState, val iconUrl: String) {
}
