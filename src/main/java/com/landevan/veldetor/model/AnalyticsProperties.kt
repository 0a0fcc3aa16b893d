/*
 * Holds analytics switches that Gson reads from JSON, with the per-message switches nested in an
 * optional object. Top-level flags start true and stay true when their keys are absent. Each
 * message getter returns false if the whole enable_campaign_analytics object is missing, even
 * though the nested flags themselves default to true.
 */
package com.landevan.veldetor.model

import com.google.gson.annotations.SerializedName

class AnalyticsProperties {
    @SerializedName("enable_campaign_analytics")
    private var messageAnalytics: MessageAnalyticsProperties? = null

    @SerializedName("log_screens")
    internal var allowScreenAnalytics = true

    @SerializedName("log_actions")
    internal var allowActionAnalytics = true

    @SerializedName("log_tags")
    internal var allowTagAnalytics = true

    /**
     * A payload of {"enable_campaign_analytics": {}} makes this return true, but omitting that key
     * makes it false.
     */
    fun allowMessageDismissedAnalytics() =
        messageAnalytics?.allowMessageDismissedAnalytics ?: false

    fun allowMessageReadAnalytics() =
        messageAnalytics?.allowMessageReadAnalytics ?: false

    fun allowMessageReceivedAnalytics() =
        messageAnalytics?.allowMessageReceivedAnalytics ?: false

    fun allowCloseRichPageAnalytics() =
        messageAnalytics?.allowCloseRichPageAnalytics ?: false

    fun allowLogInboxReadAnalytics() =
        messageAnalytics?.allowLogInboxReadAnalytics ?: false

    class MessageAnalyticsProperties {
        @SerializedName("log_message_dismissed")
        var allowMessageDismissedAnalytics = true

        @SerializedName("log_message_read")
        var allowMessageReadAnalytics = true

        @SerializedName("log_message_received")
        var allowMessageReceivedAnalytics = true

        @SerializedName("log_close_rich_page")
        var allowCloseRichPageAnalytics = true

        @SerializedName("log_inbox_read")
        var allowLogInboxReadAnalytics = true
    }
}
