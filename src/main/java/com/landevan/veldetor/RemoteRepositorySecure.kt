package com.landevan.veldetor

import com.landevan.veldetor.model.DeleteInboxMessage
import com.landevan.veldetor.model.GetBanner
import com.landevan.veldetor.model.GetInbox
import com.landevan.veldetor.model.GetInboxCount
import com.landevan.veldetor.model.MarkInboxMessageAsUnread
import com.landevan.veldetor.model.ReadInboxMessage
import com.landevan.veldetor.model.response.GetBannerResponse
import com.landevan.veldetor.model.response.GetInboxCountResponse
import com.landevan.veldetor.model.response.GetInboxResponse
import com.landevan.veldetor.model.response.VeldetorResponse

import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback as RetrofitCallback

/**
 * This [RemoteRepositorySecure] is responsible for handling the requests to the API.
 *
 * @property veldetorApi the secure restful API
 */
internal class RemoteRepositorySecure(mVeldetorApiSecure : VeldetorApiSecure) {

    private val veldetorApi : VeldetorApiSecure = mVeldetorApiSecure

    /**
     * Enqueue the request and handles the callback [callback].
     *
     * @param call the Call which will do the request
     * @param callback the callback to handle the success or failure
     * @param tag the tag to log
     */
    private fun <T> callWrapper(call : Call<VeldetorResponse<T>>, callback : Callback<T>, tag: String) {
        // onFailure logs the Throwable under the tag before forwarding it. The onResponse failure
        // paths below skip that logging.
        call.enqueue(object : RetrofitCallback<VeldetorResponse<T>> {
            override fun onFailure(call: Call<VeldetorResponse<T>>, t: Throwable) {
                Logger.e(tag, t)
                callback.onFailure(t)
            }

            override fun onResponse(call: Call<VeldetorResponse<T>>, response: Response<VeldetorResponse<T>>) {
                // The checks run in a fixed order and each returns early, so the callback gets
                // exactly one result: a false response.isSuccessful first, then a null response.body(), then
                // null data. Reordering them could report a failed response as a null body.
                if (!response.isSuccessful) {
                    // For a response that is not successful, the Throwable passed on comes from
                    // Utils.extractThrowable rather than from the body. This path is not sent to
                    // Logger; only onFailure above logs.
                    val e = Utils.extractThrowable(response)
                    callback.onFailure(e)
                    return
                }

                if (response.body() == null) {
                    callback.onFailure(NullPointerException("Veldetor: Body is null ($tag)"))
                    return
                }

                // response.body() is read again here, so a body that is present but has null data
                // still fails, with a message naming the tag.
                if(response.body()?.data != null)
                    callback.onSuccess(response.body()!!.data!!)
                else
                    callback.onFailure(NullPointerException("Veldetor: the data are null ($tag)"))
            }
        })
    }

    /**
     * Enqueue the request and handles the callback [completable].
     *
     * @param call the Call which will do the request
     * @param completable the completable to handle the success or error
     * @param tag the tag to log
     */
    private fun <T> callWrapper(call : Call<T>, completable : Completable, tag : String) {
        // The tag appears only in the log line and in the null-body message, so it should name the
        // calling method to keep failures traceable.
        call.enqueue(object : RetrofitCallback<T> {
            override fun onFailure(call: Call<T>, t: Throwable) {
                Logger.e(tag, t)
                completable.onError(t)
            }

            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (!response.isSuccessful) {
                    val e = Utils.extractThrowable(response)
                    completable.onError(e)
                    return
                }

                if (response.body() == null) {
                    completable.onError(NullPointerException("Veldetor: Body is null ($tag)"))
                    return
                }

                // Unlike the Callback variant, this one never looks at the data inside the body. A
                // response that is successful with a non-null body completes even when its
                // data is null.
                completable.onComplete()
            }
        })
    }

    /**
     * Deletes all the inbox messages by secure association.
     *
     * @param deleteAllInboxMessages required body parameters.
     * @param completable completes when the deleting process has done successful, otherwise fails.
     */
    fun deleteAllInboxMessagesBySecureAssociation(deleteAllInboxMessages: DeleteInboxMessage,
                                                  completable: Completable) : Call<VeldetorResponse<Any>>  {
        // The returned call is the same instance already handed to callWrapper, so the caller can
        // hold it after the callback is registered.
        val call = veldetorApi.deleteAllInboxMessagesBySecureAssociation(deleteAllInboxMessages)
        callWrapper(call, completable, "deleteAllInboxMessagesBySecureAssociation")
        return call
    }

    /**
     * Deletes all the inbox messages by secure association.
     *
     * @param deleteAllInboxMessages required body parameters.
     */
    internal suspend fun deleteAllInboxMessagesBySecureAssociation(deleteAllInboxMessages: DeleteInboxMessage) {
        // The result is discarded, so once the call returns without throwing, the caller sees
        // success whatever the response body holds.
        veldetorApi.deleteAllInboxMessagesBySecureAssociationKt(deleteAllInboxMessages)
    }

    /**
     * Deletes the inbox message by secure association.
     *
     * @param deleteInboxMessage required body parameters.
     * @param completable completes when the deleting process has done successful, otherwise fails.
     */
    fun deleteInboxMessageBySecureAssociation(deleteInboxMessage: DeleteInboxMessage,
                                                  completable: Completable) : Call<VeldetorResponse<Any>>  {
        val call = veldetorApi.deleteInboxMessageBySecureAssociation(deleteInboxMessage)
        callWrapper(call, completable, "deleteInboxMessageBySecureAssociation")
        return call
    }

    /**
     * Deletes the inbox message by secure association.
     *
     * @param deleteInboxMessage required body parameters.
     */
    internal suspend fun deleteInboxMessageBySecureAssociation(deleteInboxMessage: DeleteInboxMessage) {
        veldetorApi.deleteInboxMessageBySecureAssociationKt(deleteInboxMessage)
    }

    /**
     * Get the banner by secure association.
     *
     * @param getBanner required body parameters.
     * @param callback handles if the there is success or error.
     */
    fun getBannerBySecureAssociation(getBanner: GetBanner,
                                     callback: Callback<GetBannerResponse>
    ) : Call<VeldetorResponse<GetBannerResponse>>  {
        // A null or empty associations list falls back to the query-parameter overload, which
        // never sends associations. Areas are joined with commas, e.g. ["a", "b"] becomes "a,b",
        // and an empty list becomes "".
        val call = if(getBanner.associations != null && getBanner.associations!!.isNotEmpty())
            veldetorApi.getBannersBySecureAssociation(getBanner)
        else
            veldetorApi.getBannersBySecureAssociation(getBanner.language, getBanner.areas.joinToString(","),getBanner.limit, getBanner.offset)
        // The call is returned after being passed to callWrapper. Callers get the same instance
        // that callWrapper already invoked E on.
        callWrapper(call, callback, "getBannerBySecureAssociation")
        return call
    }

    /**
     * Get the banner by secure association.
     *
     * @param getBanner required body parameters.
     * @return the [GetBannerResponse]
     */
    internal suspend fun getBannerBySecureAssociation(getBanner: GetBanner
    ) : GetBannerResponse {
        // This uses the same branching as the Callback variant, so both paths pick the same
        // endpoint for the same GetBanner.
        val response = if(getBanner.associations != null && getBanner.associations!!.isNotEmpty())
            veldetorApi.getBannersBySecureAssociationKt(getBanner)
        else
            veldetorApi.getBannersBySecureAssociationKt(getBanner.language, getBanner.areas.joinToString(","),getBanner.limit, getBanner.offset)

        // The suspend variants bypass callWrapper, so any exception from veldetorApi propagates to
        // the caller and nothing is logged. Null data throws with a generic message that carries
        // no tag.
        return response.data ?: throw NullPointerException("Couldn't parse the data from the server.")
    }

    /**
     * Gets the inbox by campaign id.
     *
     * @param getInbox required body parameters.
     * @param callback handles if there is succeeded or not.
     */
    fun getInboxByCampaignId(getInbox: GetInbox,
                             callback: Callback<GetInboxResponse>
    ) : Call<VeldetorResponse<GetInboxResponse>>  {
        val call = veldetorApi.getInboxByCampaignId(getInbox)
        callWrapper(call, callback, "getInboxByCampaignId")
        return call
    }

    /**
     * Gets the inbox by campaign id.
     *
     * @param getInbox required body parameters.
     * @return the [GetInboxResponse]
     */
    internal suspend fun getInboxByCampaignId(getInbox: GetInbox
    ) : GetInboxResponse {
        val response = veldetorApi.getInboxByCampaignIdKt(getInbox)
        // Only data is returned, so any other fields on the response are dropped here.
        return response.data ?: throw NullPointerException("Couldn't parse the data from the server.")
    }

    /**
     * Gets the inbox message by secure association.
     *
     * @param getInbox required body parameters.
     * @param callback handles if there is succeeded or not.
     */
    fun getInboxBySecureAssociation(getInbox: GetInbox,
                                    callback: Callback<GetInboxResponse>
    ) : Call<VeldetorResponse<GetInboxResponse>>  {
        val call = veldetorApi.getInboxBySecureAssociation(getInbox)
        callWrapper(call, callback, "getInboxBySecureAssociation")
        return call
    }

    /**
     * Gets the inbox message by secure association.
     *
     * @param getInbox required body parameters.
     * @return the [GetInboxResponse]
     */
    internal suspend fun getInboxBySecureAssociation(getInbox: GetInbox) : GetInboxResponse {
        val response = veldetorApi.getInboxBySecureAssociationKt(getInbox)
        return response.data ?: throw NullPointerException("Couldn't parse the data from the server.")
    }

    /**
     * Gets the inbox message count by secure association.
     *
     * @param getInboxCount required body parameters.
     * @param callback handles if there is succeeded or not.
     */
    fun getInboxCountBySecureAssociation(getInboxCount: GetInboxCount,
                                    callback: Callback<GetInboxCountResponse>
    ): Call<VeldetorResponse<GetInboxCountResponse>>  {
        val call = veldetorApi.getInboxCountBySecureAssociation(getInboxCount)
        callWrapper(call, callback, "getInboxCountBySecureAssociation")
        return call
    }

    /**
     * Gets the inbox message count by secure association.
     *
     * @param getInboxCount required body parameters.
     */
    internal suspend fun getInboxCountBySecureAssociation(getInboxCount: GetInboxCount) : GetInboxCountResponse {
        val response = veldetorApi.getInboxCountBySecureAssociationKt(getInboxCount)
        // Null data becomes an exception, so callers never receive a null GetInboxCountResponse.
        return response.data ?: throw NullPointerException("Couldn't parse the data from the server.")
    }

    /**
     * Marks the inbox message as unread by secure association.
     *
     * @param markInboxMessageAsUnread required body parameters.
     * @param completable completes when the marking process has done successful, otherwise fails.
     */
    fun markInboxMessageAsUnreadBySecureAssociation(markInboxMessageAsUnread: MarkInboxMessageAsUnread,
                                                    completable: Completable) : Call<VeldetorResponse<Any>>  {
        val call = veldetorApi.markInboxMessageAsUnreadBySecureAssociation(markInboxMessageAsUnread)
        callWrapper(call, completable, "markInboxMessageAsUnreadBySecureAssociation")
        return call
    }

    /**
     * Marks the inbox message as unread by secure association.
     *
     * @param markedMessageAsUnread required body parameters.
     */
    internal suspend fun markInboxMessageAsUnreadBySecureAssociation(markedMessageAsUnread: MarkInboxMessageAsUnread) {
        // The parameter name differs from the non-suspend overload, but both forward a
        // MarkInboxMessageAsUnread unchanged to veldetorApi.
        veldetorApi.markInboxMessageAsUnreadBySecureAssociationKt(markedMessageAsUnread)
    }

    /**
     * Reads the inbox message by secure association.
     *
     * @param readInboxMessage required body parameters.
     * @param completable completes when the marking process has done successful, otherwise fails.
     */
    fun readInboxMessageBySecureAssociation(readInboxMessage: ReadInboxMessage,
                                            completable: Completable) : Call<VeldetorResponse<Any>>  {
        val call = veldetorApi.readInboxMessageBySecureAssociation(readInboxMessage)
        callWrapper(call, completable, "readInboxMessageBySecureAssociation")
        return call
    }

    /**
     * Reads the inbox message by secure association.
     *
     * @param readInboxMessage required body parameters.
     */
    internal suspend fun readInboxMessageBySecureAssociation(readInboxMessage: ReadInboxMessage) {
        veldetorApi.readInboxMessageBySecureAssociationKt(readInboxMessage)
    }
}
