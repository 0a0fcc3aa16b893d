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
        // An entry is kept only when it has an id, a supported frequency and a mappable offering;
        // any one missing drops it silently.
        val entries =
            response.entries?.mapNotNull { entry ->
                entry?.id?.let { id ->
                    melsaVikSubscriptionFrequencyMapper.toFrequency(entry?.frequency)?.let { frequency ->
                        melsaVikTypeMapper.mapEntry(entry?.offering, language)?.let { type ->
                            MelsaVikSubscription(
                                id = id,
                                number = entry?.msisdn.orEmpty(),
                                heading = entry?.dependantName.orEmpty(),
                                frequency = frequency,
                                day = entry?.dayOfMonth.orEmpty(),
                                type = type
                            )
                        }
                    }
                }
            }.orEmpty()

        // A success response with no usable entries maps to Loading, not Empty; only a non-"200"
        // code gives Empty.
        if (entries.isEmpty()) MelsaVikState.Loading
        else MelsaVikState.Loaded(entries)
    } else MelsaVikState.Empty

    companion object {

        /**
         * Compared as a string against the response code, so a numeric-looking mismatch such as
         * "200 " fails.
         */
        private const val STATUS_CODE_SUCCESS = "200"
    }
}
