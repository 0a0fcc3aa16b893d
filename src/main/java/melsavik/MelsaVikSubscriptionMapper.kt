/*
 * Converts a remote subscriptions response into a MelsaVikState for the requested language. Each
 * entry goes through the frequency mapper and ProductOfferingDetailsMapper. An entry that lacks an
 * id, a supported frequency or a recognised offering type is dropped instead of failing the whole
 * response.
 */
package melsavik

import net.landevan.meltalix.data.topup.recurring.subscriptions.model.RemoteMelsaVikSubscriptionsResponse
import topup4.MelsaVikState
import topup4.MelsaVikSubscription

class MelsaVikSubscriptionMapper(
    private val melsaVikTypeMapper: ProductOfferingDetailsMapper,
    private val melsaVikSubscriptionFrequencyMapper: MelsaVikFrequencyMapper
) {

    fun mapResponse(
        response: RemoteMelsaVikSubscriptionsResponse, language: String
    ): MelsaVikState = if (response.code == STATUS_CODE_SUCCESS) {
        val entries =
            response.entries?.mapNotNull { entry ->
                entry?.id?.let { id ->
                    melsaVikSubscriptionFrequencyMapper.toFrequency(entry?.frequency)?.let { frequency ->
                        melsaVikTypeMapper.mapEntry(entry?.offering, language)?.let { type ->
                            MelsaVikSubscription(
                                subscriptionId = id,
                                msisdn = entry?.msisdn.orEmpty(),
                                dependantName = entry?.dependantName.orEmpty(),
                                frequency = frequency,
                                dayOfMonth = entry?.dayOfMonth.orEmpty(),
                                melsaVikType = type
                            )
                        }
                    }
                }
            }.orEmpty()

        // A success with no usable entries is Empty; a non-"200" code is Failed.
        if (entries.isEmpty()) MelsaVikState.Empty
        else MelsaVikState.Loaded(entries)
    } else MelsaVikState.Failed

    companion object {

        private const val STATUS_CODE_SUCCESS = "200"
    }
}
