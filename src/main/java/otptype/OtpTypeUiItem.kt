/*
 * A sealed PIN type whose single case, Unset, means no type chosen.
 */
package otptype

/** The one-time PIN's type that a PIN dialog is opened with; no type chosen is Unset. */
sealed class OtpTypeUiItem {
    data object Unset : OtpTypeUiItem()
}
