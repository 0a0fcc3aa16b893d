/*
 * Lists the loyalty balance display states; only Loaded carries an item to show.
 */
package loyalty

sealed class LoyaltyBalanceState {

    class Loaded(val item: LoyaltyBalanceItem) : LoyaltyBalanceState()

    object Hidden : LoyaltyBalanceState()
    object Loading : LoyaltyBalanceState()
    object Unavailable : LoyaltyBalanceState()
}
