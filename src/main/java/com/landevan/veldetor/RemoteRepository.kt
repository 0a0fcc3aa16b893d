/*
 * Adapts the network API interface into callback-style and suspend-style calls for device
 * registration, event and metadata upload, asset download, inbox operations and user association.
 * Each callback method builds a retrofit Call from veldetorApi and enqueues it through the private
 * callWrapper extension. That extension turns a non-successful HTTP status into the error from
 * Utils.extractThrowable, a missing body into a NullPointerException naming the operation, and a
 * transport failure into a logged error. The Completable overload of callWrapper sits on top of
 * the Callback overload, dropping the body. The suspend overloads call the API's Kt methods
 * directly, so results and errors reach the caller by return or exception.
 */
package com.landevan.veldetor

import download.AssetDownload

import com.landevan.veldetor.AssetDownloader.AssetKey

import com.landevan.veldetor.model.CreateSecureAssociation
import com.landevan.veldetor.model.DeleteInboxMessage
import com.landevan.veldetor.model.Event
import com.landevan.veldetor.model.GetInbox
import com.landevan.veldetor.model.GetInboxCount
import com.landevan.veldetor.model.MarkInboxMessageAsUnread
import com.landevan.veldetor.model.Metadata
import com.landevan.veldetor.model.ReadInboxMessage
import com.landevan.veldetor.model.RegisterDevice
import com.landevan.veldetor.model.UpdateDeviceInfo
import com.landevan.veldetor.model.add_inbox_message.AddToInbox
import com.landevan.veldetor.model.response.GetInboxCountResponse
import com.landevan.veldetor.model.response.GetInboxResponse
import com.landevan.veldetor.model.response.VeldetorResponse
import com.landevan.veldetor.model.response.RegisterResponse

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response

/**
 * Holds nothing but the injected API, so each method starts an independent request; because
 * requests are enqueued asynchronously, callbacks from several calls arrive in whatever order
 * their responses finish.
 */
internal class RemoteRepository(private val veldetorApi: VeldetorApi) {

    /**
     * The decoded RegisterResponse goes to callback.onSuccess only when the status is successful
     * and the body is present.
     */
    fun registerDevice(registerDevice: RegisterDevice, callback: Callback<RegisterResponse>) {
        veldetorApi.registerDevice(registerDevice).callWrapper(
            callback,
            "registerDevice"
        )
    }

    /**
     * Completable methods still pass through the body check in callWrapper, so a successful status
     * with no body is reported through onError rather than onComplete.
     */
    fun addToInbox(addToInbox: AddToInbox, completable: Completable) {
        veldetorApi.addToInbox(addToInbox).callWrapper(
            completable,
            "addToInbox"
        )
    }

    fun uploadEvents(eventList: List<Event>, completable: Completable) {
        veldetorApi.uploadEvents(eventList).callWrapper(
            completable,
            "uploadEvents"
        )
    }

    /**
     * Sends a RegisterDevice payload; the tag "SetDeviceOnline" is what appears in the log and in
     * the null-body message.
     */
    fun setDeviceOnline(setDeviceOnline: RegisterDevice, completable: Completable) {
        veldetorApi.setDeviceOnline(setDeviceOnline).callWrapper(
            completable,
            "SetDeviceOnline"
        )
    }

    fun downloadAsset(asset: AssetKey, callback: Callback<AssetDownload>) {
        // The !! runs before any request is made, so a null source throws here on the caller's
        // thread instead of reaching callback.onFailure.
        veldetorApi.downloadAsset(asset.source!!)
            .enqueue(object : retrofit2.Callback<ResponseBody> {

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // Same error handling as callWrapper, written inline because the success value
                    // wraps the body together with the asset key instead of being the body itself.
                    if (!response.isSuccessful) {
                        val t = Utils.extractThrowable(response)
                        callback.onFailure(t)
                        return
                    }

                    // The body's byte stream is handed over without being read or closed here, so
                    // whoever handles the AssetDownload owns the open response stream.
                    if (response.body() != null) callback.onSuccess(
                        AssetDownload(
                            asset,
                            response.body()!!.byteStream()
                        )
                    )
                    else callback.onFailure(NullPointerException("Veldetor: Body is null (downloadAsset)"))
                }

                // Only transport-level failures are logged; HTTP error statuses and a null body go
                // to the callback without a log entry.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    Logger.e("DownloadAsset", t)
                    callback.onFailure(t)
                }

            })
    }

    fun uploadMetadata(metadata: Metadata, completable: Completable) {
        return veldetorApi.uploadMetadata(metadata).callWrapper(
            completable,
            "uploadMetadata"
        )
    }

    fun updateDeviceInfo(updateDeviceInfo: UpdateDeviceInfo, completable: Completable) {
        return veldetorApi.updateDeviceInfo(updateDeviceInfo).callWrapper(
            completable,
            "updateDeviceInfo"
        )
    }

    /**
     * Suspend counterpart with no callback; completion or an exception is seen directly by the
     * calling coroutine.
     */
    internal suspend fun updateDeviceInfo(updateDeviceInfo: UpdateDeviceInfo) {
        veldetorApi.updateDeviceInfoKt(updateDeviceInfo)
    }

    /**
     * Returns the already-enqueued Call so the caller can cancel it; Retrofit reports a cancelled
     * call through onFailure, which reaches callback.onFailure.
     */
    fun getInbox(getInbox: GetInbox, callback: Callback<GetInboxResponse>): Call<GetInboxResponse> {
        val call = veldetorApi.getInbox(getInbox)
        call.callWrapper(
            callback,
            "getInbox"
        )
        // The returned Call has been enqueued, so running the request again needs call.clone()
        // rather than another enqueue on this object.
        return call
    }

    internal suspend fun getInbox(getInbox: GetInbox): GetInboxResponse {
        return veldetorApi.getInboxKt(getInbox)
    }

    fun getInboxByAssociation(
        getInbox: GetInbox,
        callback: Callback<GetInboxResponse>
    ): Call<GetInboxResponse> {
        val call = veldetorApi.getInboxByAssociation(getInbox)
        call.callWrapper(
            callback,
            "getInboxByAssociation"
        )
        return call
    }

    internal suspend fun getInboxByAssociation(getInbox: GetInbox): GetInboxResponse {
        return veldetorApi.getInboxByAssociationKt(getInbox)
    }

    fun getInboxCount(
        getInboxCount: GetInboxCount,
        callback: Callback<GetInboxCountResponse>
    ): Call<GetInboxCountResponse> {
        val call = veldetorApi.getInboxCount(getInboxCount)
        call.callWrapper(
            callback,
            "getInboxCount"
        )
        return call
    }

    internal suspend fun getInboxCount(getInboxCount: GetInboxCount): GetInboxCountResponse {
        return veldetorApi.getInboxCountKt(getInboxCount)
    }

    fun getInboxCountByAssociation(
        getInboxCount: GetInboxCount,
        callback: Callback<GetInboxCountResponse>
    ): Call<GetInboxCountResponse> {
        // Same enqueue-then-return pattern as getInboxCount, written with also so the enqueued
        // Call is the returned value.
        return veldetorApi.getInboxCountByAssociation(getInboxCount).also {
            it.callWrapper(
                callback,
                "getInboxCountByAssociation"
            )
        }
    }

    internal suspend fun getInboxCountByAssociation(getInboxCount: GetInboxCount): GetInboxCountResponse {
        return veldetorApi.getInboxCountByAssociationKt(getInboxCount)
    }

    /**
     * Combines both styles: the outcome goes to the Completable, while the returned Call still
     * allows cancellation.
     */
    fun readInboxMessage(
        readInboxMessage: ReadInboxMessage,
        completable: Completable
    ): Call<VeldetorResponse<Any>> {
        val call = veldetorApi.readInboxMessage(readInboxMessage)
        call.callWrapper(
            completable,
            "readInboxMessage"
        )
        return call
    }

    internal suspend fun readInboxMessage(readInboxMessage: ReadInboxMessage) {
        veldetorApi.readInboxMessageKt(readInboxMessage)
    }

    fun readInboxMessageByAssociation(
        readInboxMessage: ReadInboxMessage,
        completable: Completable
    ): Call<VeldetorResponse<Any>> {
        val call = veldetorApi.readInboxMessageByAssociation(readInboxMessage)
        call.callWrapper(
            completable,
            "readInboxMessageByAssociation"
        )
        return call
    }

    internal suspend fun readInboxMessageByAssociation(readInboxMessage: ReadInboxMessage) {
        veldetorApi.readInboxMessageByAssociationKt(readInboxMessage)
    }

    /**
     * Every inbox mutation below follows the same shape: a Completable version that returns its
     * Call, paired with a suspend version that returns nothing.
     */
    fun deleteInboxMessage(
        deleteInboxMessage: DeleteInboxMessage,
        completable: Completable
    ): Call<VeldetorResponse<Any>> {
        val call = veldetorApi.deleteInboxMessage(deleteInboxMessage)
        call.callWrapper(
            completable,
            "deleteInboxMessage"
        )
        return call
    }

    internal suspend fun deleteInboxMessage(deleteInboxMessage: DeleteInboxMessage) {
        veldetorApi.deleteInboxMessageKt(deleteInboxMessage)
    }

    fun deleteInboxMessageByAssociation(
        deleteInboxMessage: DeleteInboxMessage,
        completable: Completable
    ): Call<VeldetorResponse<Any>> {
        val call = veldetorApi.deleteInboxMessageByAssociation(deleteInboxMessage)
        call.callWrapper(
            completable,
            "deleteInboxMessageByAssociation"
        )
        return call
    }

    internal suspend fun deleteInboxMessageByAssociation(deleteInboxMessage: DeleteInboxMessage) {
        veldetorApi.deleteInboxMessageByAssociationKt(deleteInboxMessage)
    }

    /**
     * The request type is DeleteInboxMessage, the same as for single deletion; the API method
     * chosen decides that all messages are targeted.
     */
    fun deleteAlInboxMessages(
        deleteAllInboxMessages: DeleteInboxMessage,
        completable: Completable
    ): Call<VeldetorResponse<Any>> {
        val call = veldetorApi.deleteAllInboxMessages(deleteAllInboxMessages)
        call.callWrapper(
            completable,
            "deleteAlInboxMessages"
        )
        return call
    }

    internal suspend fun deleteAlInboxMessages(deleteAllInboxMessages: DeleteInboxMessage) {
        veldetorApi.deleteAllInboxMessagesKt(deleteAllInboxMessages)
    }

    fun deleteAllInboxMessagesByAssociation(
        deleteAllInboxMessages: DeleteInboxMessage,
        completable: Completable
    ): Call<VeldetorResponse<Any>> {
        val call = veldetorApi.deleteAllInboxMessagesByAssociation(deleteAllInboxMessages)
        call.callWrapper(
            completable,
            "deleteAllInboxMessagesByAssociation"
        )
        return call
    }

    internal suspend fun deleteAllInboxMessagesByAssociation(deleteAllInboxMessages: DeleteInboxMessage) {
        veldetorApi.deleteAllInboxMessagesByAssociationKt(deleteAllInboxMessages)
    }

    fun markInboxMessageAsUnread(
        markInboxMessageAsUnread: MarkInboxMessageAsUnread,
        completable: Completable
    ): Call<VeldetorResponse<Any>> {
        val call = veldetorApi.markInboxMessageAsUnread(markInboxMessageAsUnread)
        call.callWrapper(
            completable,
            "markInboxMessageAsUnread"
        )
        return call
    }

    internal suspend fun markInboxMessageAsUnread(markedMessageAsUnread: MarkInboxMessageAsUnread) {
        veldetorApi.markInboxMessageAsUnreadKt(markedMessageAsUnread)
    }

    fun markInboxMessageAsUnreadByAssociation(
        markInboxMessageAsUnread: MarkInboxMessageAsUnread,
        completable: Completable
    ): Call<VeldetorResponse<Any>> {
        val call = veldetorApi.markInboxMessageAsUnreadByAssociation(markInboxMessageAsUnread)
        call.callWrapper(
            completable,
            "markInboxMessageAsUnreadByAssociation"
        )
        return call
    }

    internal suspend fun markInboxMessageAsUnreadByAssociation(markedMessageAsUnread: MarkInboxMessageAsUnread) {
        veldetorApi.markInboxMessageAsUnreadByAssociationKt(markedMessageAsUnread)
    }

    /**
     * Fire-and-forget association: no Call is returned, so this request cannot be cancelled from
     * outside.
     */
    fun associateUuidWithCredentials(credentials: Credentials, completable: Completable) {
        veldetorApi.associateUuidWithCredentials(credentials).callWrapper(
            completable,
            "associateUuidWithCredentials"
        )
    }

    internal suspend fun associateUuidWithCredentials(credentials: Credentials) {
        veldetorApi.associateUuidWithCredentialsKt(credentials)
    }

    fun associateUuidJwt(association: CreateSecureAssociation, completable: Completable) {
        veldetorApi.associateUuidWithJwt(association).callWrapper(
            completable,
            "associateUuidWithCredentials"
        )
    }

    internal suspend fun associateUuidJwt(association: CreateSecureAssociation) {
        veldetorApi.associateUuidWithJwtKt(association)
    }

    /**
     * Sends the same request through the same associateUuidWithJwt endpoint as associateUuidJwt;
     * only the tag used in logs and error messages differs.
     */
    fun clearAssociations(association: CreateSecureAssociation, completable: Completable) {
        veldetorApi.associateUuidWithJwt(association).callWrapper(
            completable,
            "clearAssociations"
        )
    }

    /**
     * Suspend form of clearAssociations; like its callback twin, it calls the
     * associateUuidWithJwtKt endpoint.
     */
    internal suspend fun clearAssociations(association: CreateSecureAssociation) {
        veldetorApi.associateUuidWithJwtKt(association)
    }

    /**
     * Central adapter from a retrofit Call to the library Callback: exactly one of onSuccess or
     * onFailure is invoked per request, and tag labels both the log entry and the null-body
     * message. For example, a 200 response with a decoded body yields onSuccess(body), a 500
     * yields onFailure with the extracted throwable, and a dropped connection yields a log line
     * plus onFailure.
     */
    private fun <T> Call<T>.callWrapper(callback: Callback<T>, tag: String) {
        enqueue(object : retrofit2.Callback<T> {

            override fun onResponse(
                call: Call<T>,
                response: Response<T>
            ) {
                // Any status outside 200..299 counts as failure, and its error body is turned into
                // a Throwable by Utils.extractThrowable, so callers never see a partial success.
                if (!response.isSuccessful) {
                    val t = Utils.extractThrowable(response)
                    callback.onFailure(t)
                    return
                }

                // A successful status can still carry no body, for instance 204 No Content; that
                // case becomes a NullPointerException such as "Veldetor: Body is null (getInbox)".
                if (response.body() != null) callback.onSuccess(response.body()!!)
                else callback.onFailure(NullPointerException("Veldetor: Body is null ($tag)"))
            }

            // Covers network errors, conversion errors and cancellation; the throwable is passed
            // on unchanged after logging under the tag.
            override fun onFailure(call: Call<T>, t: Throwable) {
                Logger.e(tag, t)
                callback.onFailure(t)
            }

        })
    }

    /**
     * Wraps a Completable in an anonymous Callback so that body-less operations reuse the same
     * status, null-body and logging rules; the body is discarded and only completion or the error
     * is forwarded.
     */
    private fun <T> Call<T>.callWrapper(completable: Completable, tag: String) {
        callWrapper(object : Callback<T> {
            override fun onSuccess(result: T) {
                completable.onComplete()
            }

            override fun onFailure(throwable: Throwable) {
                completable.onError(throwable)
            }
        }, tag)
    }

}
