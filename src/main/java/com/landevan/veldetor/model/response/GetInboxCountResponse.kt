package com.landevan.veldetor.model.response

import com.google.gson.annotations.SerializedName

data class GetInboxCountResponse(
    @SerializedName("total") val total: Int,

    @SerializedName("read") val read: Int
) {
    /**
     * Unread is total minus read: for example, 10 total and 4 read gives 6.
     */
    fun getUnread(): Int {
        return total - read
    }
}
