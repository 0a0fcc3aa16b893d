/*
 * Implements BannersCenter by forwarding banner requests to a MessageRepositoryGateway once a jw
 * token is held, and by turning button data into an action built by the ActionFactory. The token
 * lives in the MemoryRepository, so setting jwToken here changes the value that anything reading
 * that repository sees. Callback requests adapt the gateway's Callback into a GetBannersCallback.
 * Suspend requests return the gateway's VeldetorResult as it is.
 */
package com.landevan.veldetor

import com.landevan.veldetor.model.response.GetBannerResponse
import com.landevan.veldetor.model.response.VeldetorResult
import java.util.HashMap

class BannersCenterImpl(
    private val mRequestHandler: MessageRepositoryGateway,
    private val mMemoryRepository: MemoryRepository,
    private val mPreferencesRepository: PreferencesRepository,
    private val mAnalytics: AnalyticsTracker,
    private val mActionFactory: ActionFactory,
) : BannersCenter {

    /**
     * Not held in this object; every read and write goes to mMemoryRepository.
     */
    override var jwToken: String?
        get() = mMemoryRepository.jwToken
        set(value) {
            mMemoryRepository.jwToken = value
        }

    override fun getBanners(callback: GetBannersCallback,
                            language: String,
                            areas: String,
                            limit: Int?,
                            offset: Int?,
                            associations: Map<String, List<String>>?)
            : Cancelable {

        // Fails at once inside this call, before any request, and returns a Cancelable whose
        // cancel does nothing.
        if (jwToken == null) {
            callback.onFailure(MissingJWToken())
            return Cancelable { }
        }

        // Success goes to onBannerGot and failure is passed on unchanged.
        val getBannersCallback: Callback<GetBannerResponse> = object : Callback<GetBannerResponse> {

            override fun onSuccess(response: GetBannerResponse) {
                callback.onBannerGot(response)
            }

            override fun onFailure(throwable: Throwable) {
                callback.onFailure(throwable)
            }
        }

        // Splitting does no trimming, so "top, side" gives "top" and " side", and an empty string
        // gives a list holding one empty string.
        val call = mRequestHandler.getBanner(
            getBannersCallback,
            language,
            areas.split(","),
            limit, offset,
            associations
        )

        // Cancelling the returned handle cancels the underlying gateway call.
        return Cancelable { call.cancel() }
    }

    override suspend fun getBanners(
        language: String,
        areas: String,
        limit: Int?,
        offset: Int?,
        associations: Map<String, List<String>>?
    ): VeldetorResult<GetBannerResponse> {
        // Same token check as the callback form, but it returns an Error result; the request goes
        // through getBannerBySecureAssociation.
        return if (jwToken == null) VeldetorResult.Error(MissingJWToken())
        else mRequestHandler.getBannerBySecureAssociation(
            language,
            areas.split(","),
            limit, offset,
            associations
        )
    }

    override fun performBannerButtonAction(buttonData: HashMap<String, String>) {

        val specifications = BannerSpecifications(buttonData)
        val action = mActionFactory.createAction(specifications)

        // When deeplink delegation is on and the action is a DeeplinkAction, its URL goes to the
        // platform tools in place of triggering the action.
        if (mMemoryRepository.delegateDeeplinks && action is DeeplinkAction) {
            (Veldetor.with() as VeldetorPlatformToolsImpl).delegateDeeplink(action.getUrl())
        }
        else action.trigger()

        // Runs after either branch; campaignId is inherited from VeldetorSpecifications because
        // BannerSpecifications does not declare it.
        mAnalytics.trackMessageEvent(
            specifications.bannerId,
            specifications.areaCode,
            specifications.campaignId
        )
    }
}
