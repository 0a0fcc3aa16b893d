/*
 * Declares the Retrofit endpoints of the 1.0.0.alpha mobile device API: registration, inbox
 * operations, metadata and event uploads, credential and JWT associations, and asset downloads.
 * Each read, unread, delete, delete-all, get and count operation comes as a Call-returning method
 * and a suspend method ending in Kt on the same path. A further ByAssociation pair uses a sibling
 * path. Paths start with a slash, so Retrofit resolves them against the host of the base URL and
 * drops any path the base URL carries.
 */
package com.landevan.veldetor

import okhttp3.ResponseBody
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
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

internal interface VeldetorApi {
    /**
     * registerDevice and setDeviceOnline both post a RegisterDevice body to the same path, so the
     * request sent is identical and only the Kotlin name differs.
     */
    @POST("/api/mobile/1.0.0.alpha/device/registerDevice")
    fun registerDevice(@Body registerDevice: RegisterDevice): Call<RegisterResponse>

    @POST("/api/mobile/1.0.0.alpha/device/registerDevice")
    fun setDeviceOnline(@Body setDeviceOnline: RegisterDevice): Call<RegisterResponse>

    /**
     * Sends a ReadInboxMessage body; the ByAssociation variant below posts the same body type to
     * an association-scoped path.
     */
    @POST("/api/mobile/1.0.0.alpha/device/readInboxMessage")
    fun readInboxMessage(@Body readInboxMessage: ReadInboxMessage): Call<VeldetorResponse<Any>>

    @POST("/api/mobile/1.0.0.alpha/device/readInboxByAssociation")
    fun readInboxMessageByAssociation(@Body readInboxMessage: ReadInboxMessage): Call<VeldetorResponse<Any>>

    /**
     * In the suspend form, Retrofit returns the parsed body directly and throws on a
     * non-successful HTTP status instead of handing back a Response.
     */
    @POST("/api/mobile/1.0.0.alpha/device/readInboxByAssociation")
    suspend fun readInboxMessageByAssociationKt(@Body readInboxMessage: ReadInboxMessage): VeldetorResponse<Any>

    @POST("/api/mobile/1.0.0.alpha/device/readInboxMessage")
    suspend fun readInboxMessageKt(@Body readInboxMessage: ReadInboxMessage): VeldetorResponse<Any>

    /**
     * Unread marking mirrors the read pair: a plain path and a ByAssociation path, each with Call
     * and suspend forms.
     */
    @POST("/api/mobile/1.0.0.alpha/device/markInboxMessageAsUnread")
    fun markInboxMessageAsUnread(@Body message: MarkInboxMessageAsUnread): Call<VeldetorResponse<Any>>

    @POST("/api/mobile/1.0.0.alpha/device/markInboxByAssociationAsUnread")
    fun markInboxMessageAsUnreadByAssociation(@Body message: MarkInboxMessageAsUnread): Call<VeldetorResponse<Any>>

    @POST("/api/mobile/1.0.0.alpha/device/markInboxByAssociationAsUnread")
    suspend fun markInboxMessageAsUnreadByAssociationKt(@Body message: MarkInboxMessageAsUnread): VeldetorResponse<Any>

    @POST("/api/mobile/1.0.0.alpha/device/markInboxMessageAsUnread")
    suspend fun markInboxMessageAsUnreadKt(@Body message: MarkInboxMessageAsUnread): VeldetorResponse<Any>

    @POST("/api/mobile/1.0.0.alpha/device/deleteInboxMessage")
    fun deleteInboxMessage(@Body deleteInboxMessage: DeleteInboxMessage): Call<VeldetorResponse<Any>>

    @POST("/api/mobile/1.0.0.alpha/device/deleteInboxByAssociation")
    fun deleteInboxMessageByAssociation(@Body deleteInboxMessage: DeleteInboxMessage): Call<VeldetorResponse<Any>>

    @POST("/api/mobile/1.0.0.alpha/device/deleteInboxByAssociation")
    suspend fun deleteInboxMessageByAssociationKt(@Body deleteInboxMessage: DeleteInboxMessage): VeldetorResponse<Any>

    @POST("/api/mobile/1.0.0.alpha/device/deleteInboxMessage")
    suspend fun deleteInboxMessageKt(@Body deleteInboxMessage: DeleteInboxMessage): VeldetorResponse<Any>

    /**
     * Delete-all reuses the DeleteInboxMessage body type used for single deletion.
     */
    @POST("/api/mobile/1.0.0.alpha/device/deleteAllInboxMessages")
    fun deleteAllInboxMessages(@Body deleteAllInboxMessages: DeleteInboxMessage): Call<VeldetorResponse<Any>>

    @POST("/api/mobile/1.0.0.alpha/device/deleteAllInboxByAssociation")
    fun deleteAllInboxMessagesByAssociation(@Body deleteAllInboxMessages: DeleteInboxMessage): Call<VeldetorResponse<Any>>

    @POST("/api/mobile/1.0.0.alpha/device/deleteAllInboxByAssociation")
    suspend fun deleteAllInboxMessagesByAssociationKt(@Body deleteAllInboxMessages: DeleteInboxMessage): VeldetorResponse<Any>

    @POST("/api/mobile/1.0.0.alpha/device/deleteAllInboxMessages")
    suspend fun deleteAllInboxMessagesKt(@Body deleteAllInboxMessages: DeleteInboxMessage): VeldetorResponse<Any>

    /**
     * Returns GetInboxResponse parsed straight from the body, not wrapped in VeldetorResponse.
     */
    @POST("/api/mobile/1.0.0.alpha/device/getInbox")
    fun getInbox(@Body getInbox: GetInbox): Call<GetInboxResponse>

    @POST("/api/mobile/1.0.0.alpha/device/getInboxByAssociation")
    fun getInboxByAssociation(@Body getInbox: GetInbox): Call<GetInboxResponse>

    @POST("/api/mobile/1.0.0.alpha/device/getInboxByAssociation")
    suspend fun getInboxByAssociationKt(@Body getInbox: GetInbox): GetInboxResponse

    /**
     * The count result is likewise a bare GetInboxCountResponse, in both the plain and
     * ByAssociation forms.
     */
    @POST("/api/mobile/1.0.0.alpha/device/getInboxCount")
    fun getInboxCount(@Body getInbox: GetInboxCount): Call<GetInboxCountResponse>

    @POST("/api/mobile/1.0.0.alpha/device/getInboxCountByAssociation")
    fun getInboxCountByAssociation(@Body getInbox: GetInboxCount): Call<GetInboxCountResponse>

    @POST("/api/mobile/1.0.0.alpha/device/getInboxCountByAssociation")
    suspend fun getInboxCountByAssociationKt(@Body getInbox: GetInboxCount): GetInboxCountResponse

    @POST("/api/mobile/1.0.0.alpha/device/getInboxCount")
    suspend fun getInboxCountKt(@Body getInbox: GetInboxCount): GetInboxCountResponse

    @POST("/api/mobile/1.0.0.alpha/device/getInbox")
    suspend fun getInboxKt(@Body getInbox: GetInbox): GetInboxResponse

    /**
     * Returns a raw ResponseBody, so the result is not parsed into a VeldetorResponse.
     */
    @POST("/api/mobile/1.0.0.alpha/device/uploadMetadata")
    fun uploadMetadata(@Body metadata: Metadata): Call<ResponseBody>

    @POST("/api/mobile/1.0.0.alpha/device/uploadEvents")
    fun uploadEvents(@Body eventList: List<@JvmSuppressWildcards Event>): Call<ResponseBody>

    /**
     * Device info updates have Call and suspend forms on the same path, both parsed into
     * VeldetorResponse<Any>.
     */
    @POST("/api/mobile/1.0.0.alpha/device/updateDeviceInfo")
    fun updateDeviceInfo(@Body updateDeviceInfo: UpdateDeviceInfo): Call<VeldetorResponse<Any>>

    @POST("/api/mobile/1.0.0.alpha/device/updateDeviceInfo")
    suspend fun updateDeviceInfoKt(@Body updateDeviceInfo: UpdateDeviceInfo): VeldetorResponse<Any>

    /**
     * Sends the Credentials object as the body; associateUuidWithJwt further down sends a
     * CreateSecureAssociation to a different path instead.
     */
    @POST("/api/mobile/1.0.0.alpha/device/associateUuidWithCredentials")
    fun associateUuidWithCredentials(@Body credentials: Credentials): Call<VeldetorResponse<Any>>

    @POST("/api/mobile/1.0.0.alpha/device/associateUuidWithCredentials")
    suspend fun associateUuidWithCredentialsKt(@Body credentials: Credentials): VeldetorResponse<Any>

    /**
     * addToInbox has only a Call-returning form, with no suspend twin.
     */
    @POST("/api/mobile/1.0.0.alpha/device/addToInbox")
    fun addToInbox(@Body addToInbox: AddToInbox): Call<VeldetorResponse<Any>>

    @POST("/api/mobile/1.0.0.alpha/device/associateUuidUsingJwt")
    fun associateUuidWithJwt(@Body association: CreateSecureAssociation): Call<VeldetorResponse<Any>>

    @POST("/api/mobile/1.0.0.alpha/device/associateUuidUsingJwt")
    suspend fun associateUuidWithJwtKt(@Body association: CreateSecureAssociation): VeldetorResponse<Any>

    @GET
    fun downloadAsset(@Url path: String): Call<ResponseBody>
}
