/*
 * Holds an account's sub, its review points and two reward flags.
 */
package app.account.model

data class AccountInfoItem(
    val sub: String,
    val reviewAppPoints: Double,
    val hasAlreadyRewardedForLoyalty: Boolean,
    val hasAlreadyRewardedForESim: Boolean
)
