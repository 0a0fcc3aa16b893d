/*
 * Configuration read by Gson: app credentials, base URL and an optional analytics block. Each
 * allow method asks that block and returns false when the block is absent, so a missing
 * enable_analytics key switches every check off.
 */
package com.landevan.veldetor.model

import com.google.gson.annotations.SerializedName

internal class VeldetorProperties(
    @field:SerializedName("application_secret") val applicationSecret: String,
    @field:SerializedName("application_id") val applicationId: Int,
    @field:SerializedName("base_url") val baseUrl: String
) {
    /**
     * The private setter leaves Gson, which writes fields directly through reflection, as the way
     * this gets filled.
     */
    @field:SerializedName("enable_analytics") var allowSpecificAnalytics: AnalyticsProperties? = null
        private set
    /**
     * Some checks read a property of the block and others call one of its methods; all fall back
     * to false on null.
     */
    fun allowActionAnalytics(): Boolean =
        allowSpecificAnalytics?.allowActionAnalytics ?: false
    /**
     * Checks only that the block is present, so it is true whatever the individual flags inside it
     * say.
     */
    fun allowAnalytics(): Boolean =
        allowSpecificAnalytics != null
    fun allowCloseRichPageAnalytics(): Boolean =
        allowSpecificAnalytics?.allowCloseRichPageAnalytics() ?: false
    fun allowLogInboxReadAnalytics(): Boolean =
        allowSpecificAnalytics?.allowLogInboxReadAnalytics() ?: false
    fun allowMessageDismissedAnalytics(): Boolean =
        allowSpecificAnalytics?.allowMessageDismissedAnalytics() ?: false
    fun allowMessageReadAnalytics(): Boolean =
        allowSpecificAnalytics?.allowMessageReadAnalytics() ?: false
    fun allowMessageReceivedAnalytics(): Boolean =
        allowSpecificAnalytics?.allowMessageReceivedAnalytics() ?: false
    fun allowScreenAnalytics(): Boolean =
        allowSpecificAnalytics?.allowScreenAnalytics ?: false
    fun allowTagAnalytics(): Boolean =
        allowSpecificAnalytics?.allowTagAnalytics ?: false
}
