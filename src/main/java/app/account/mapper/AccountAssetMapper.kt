/*
 * Turns the response to an add-mobile-asset request into a MobileAssetResult by switching on the
 * response's code string. The injected PaymentTypeMapper is used only on the success path, to
 * convert the payment type.
 */
package app.account.mapper

import app.sync.model.MobileAssetItem
import app.sync.model.MobileAssetResult
import net.landevan.meltalix.data.settings.account.model.RemoteAddMobileAssetResponse

class AccountAssetMapper(private val accountAssetPaymentTypeMapper: PaymentTypeMapper) {

    fun map(response: RemoteAddMobileAssetResponse): MobileAssetResult {
        // Codes are matched as exact strings, so any value not listed below falls to
        // FailedMobileAssetResult.
        return when (response.code) {
            "200" -> {
                MobileAssetResult.MobileAssetSuccess(
                    MobileAssetItem(
                        accountAssetPaymentTypeMapper.map(response.paymentType),
                        response.hashedId
                    )
                )

            }

            "ALREADY_ADDED_BY_THIS_ACCOUNT" -> MobileAssetResult.LoadingMobileAssetResult
            "ALREADY_ADDED_BY_OTHER_ACCOUNT" -> MobileAssetResult.EmptyMobileAssetResult
            else -> MobileAssetResult.FailedMobileAssetResult
        }
    }

    companion object
}
