/*
 * Pairs an address string with the string resource of its heading; each subclass fixes the billing
 * or installation heading, so callers pass only the address.
 */
package app.ui.items

import androidx.annotation.StringRes
import Za.StringResIds

sealed class AddressUiItem(
  @StringRes val titleRes: Int,
  val address: String,
) {
  data class BillingAddressUiItem(val billingAddress: String) : AddressUiItem(
      StringResIds.billingAddressTitle, billingAddress
  )

  data class InstallationAddressUiItem(val installationAddress: String) : AddressUiItem(
      StringResIds.installationAddressTitle, installationAddress
  )
}
