/*
 * Declares the Retrofit endpoints of the 1.0.0 association_inbox API and the banners endpoint.
 * Each operation appears as a Call-returning method and a suspend Kt method with the same path and
 * verb. Callers can therefore choose callbacks, blocking calls or coroutines without changing the
 * request sent. Banners can be fetched either by posting a GetBanner body or by a GET with query
 * parameters.
 */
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
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Endpoints under the 1.0.0 secure-association API. Responses here are wrapped in VeldetorResponse,
 * unlike the plain GetInboxResponse and GetInboxCountResponse in VeldetorApi.
 */
internal interface VeldetorApiSecure {
    /**
     * Uses the same ReadInboxMessage body type as the alpha API, posted to the secure-association
     * path.
     */
    @POST("/api/mobile/1.0.0/association_inbox/readBySecureAssociation")
    fun readInboxMessageBySecureAssociation(@Body readInboxMessage: ReadInboxMessage): Call<VeldetorResponse<Any>>

    @POST("/api/mobile/1.0.0/association_inbox/readBySecureAssociation")
    suspend fun readInboxMessageBySecureAssociationKt(@Body readInboxMessage: ReadInboxMessage): VeldetorResponse<Any>

    /**
     * Unread marking, single deletion and delete-all follow the same pattern, each reusing the
     * body type of its alpha counterpart.
     */
    @POST("/api/mobile/1.0.0/association_inbox/markAsUnreadBySecureAssociation")
    fun markInboxMessageAsUnreadBySecureAssociation(@Body message: MarkInboxMessageAsUnread): Call<VeldetorResponse<Any>>

    @POST("/api/mobile/1.0.0/association_inbox/markAsUnreadBySecureAssociation")
    suspend fun markInboxMessageAsUnreadBySecureAssociationKt(@Body message: MarkInboxMessageAsUnread): VeldetorResponse<Any>

    @POST("/api/mobile/1.0.0/association_inbox/deleteBySecureAssociation")
    fun deleteInboxMessageBySecureAssociation(@Body deleteInboxMessage: DeleteInboxMessage): Call<VeldetorResponse<Any>>

    @POST("/api/mobile/1.0.0/association_inbox/deleteBySecureAssociation")
    suspend fun deleteInboxMessageBySecureAssociationKt(@Body deleteInboxMessage: DeleteInboxMessage): VeldetorResponse<Any>

    @POST("/api/mobile/1.0.0/association_inbox/deleteAllBySecureAssociation")
    fun deleteAllInboxMessagesBySecureAssociation(@Body deleteAllInboxMessages: DeleteInboxMessage): Call<VeldetorResponse<Any>>

    @POST("/api/mobile/1.0.0/association_inbox/deleteAllBySecureAssociation")
    suspend fun deleteAllInboxMessagesBySecureAssociationKt(@Body deleteAllInboxMessages: DeleteInboxMessage): VeldetorResponse<Any>

    /**
     * The inbox payload sits inside VeldetorResponse, so callers unwrap it before reading
     * messages.
     */
    @POST("/api/mobile/1.0.0/association_inbox/getBySecureAssociation")
    fun getInboxBySecureAssociation(@Body getInbox: GetInbox): Call<VeldetorResponse<GetInboxResponse>>

    @POST("/api/mobile/1.0.0/association_inbox/getBySecureAssociation")
    suspend fun getInboxBySecureAssociationKt(@Body getInbox: GetInbox): VeldetorResponse<GetInboxResponse>

    /**
     * Posts the same GetInbox body type to a campaign-scoped path and gets the same wrapped
     * GetInboxResponse back.
     */
    @POST("/api/mobile/1.0.0/association_inbox/getForCampaignBySecureAssociation")
    fun getInboxByCampaignId(@Body getInbox: GetInbox): Call<VeldetorResponse<GetInboxResponse>>

    @POST("/api/mobile/1.0.0/association_inbox/getForCampaignBySecureAssociation")
    suspend fun getInboxByCampaignIdKt(@Body getInbox: GetInbox): VeldetorResponse<GetInboxResponse>

    /**
     * The count is also wrapped in VeldetorResponse, unlike the bare count result of the alpha
     * API.
     */
    @POST("/api/mobile/1.0.0/association_inbox/countBySecureAssociation")
    fun getInboxCountBySecureAssociation(@Body getInbox: GetInboxCount): Call<VeldetorResponse<GetInboxCountResponse>>

    @POST("/api/mobile/1.0.0/association_inbox/countBySecureAssociation")
    suspend fun getInboxCountBySecureAssociationKt(@Body getInbox: GetInboxCount): VeldetorResponse<GetInboxCountResponse>

    /**
     * The POST and GET banner calls share one path and differ only by verb; Kotlin tells these
     * overloads apart by their parameter lists.
     */
    @POST("/api/mobile/banners")
    fun getBannersBySecureAssociation(@Body getBanner: GetBanner): Call<VeldetorResponse<GetBannerResponse>>

    @POST("/api/mobile/banners")
    suspend fun getBannersBySecureAssociationKt(@Body getBanner: GetBanner): VeldetorResponse<GetBannerResponse>

    @GET("/api/mobile/banners")
    fun getBannersBySecureAssociation(
        @Query("lang") lang: String?,
        @Query("areas") areas: String?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Call<VeldetorResponse<GetBannerResponse>>

    /**
     * The third argument, named campaignId, is sent as the limit query parameter.
     */
    @GET("/api/mobile/banners")
    suspend fun getBannersBySecureAssociationKt(
        @Query("lang") lang: String?,
        @Query("areas") areas: String?,
        @Query("limit") campaignId: Int?,
        @Query("offset") offset: Int?
    ): VeldetorResponse<GetBannerResponse>
}
