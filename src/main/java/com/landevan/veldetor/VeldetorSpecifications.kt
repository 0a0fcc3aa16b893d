/*
 * Parses a string map such as a push payload into typed fields at construction. Integer keys fall
 * back to -1 when absent and string keys fall back to "Unknown", so callers compare against these
 * constants instead of null.
 */
package com.landevan.veldetor

import java.io.Serializable

open class VeldetorSpecifications(map: Map<String, String>) : Serializable {
    companion object {
        const val INVALID = -1
        const val UNKNOWN = "Unknown"
        const val TRUE = "true"
        const val HIGH = "high"

        @JvmField
        val SOURCE_MESSAGE = 1

        @JvmField
        val SOURCE_METADATA = 2
    }
    val actionType = unwrapInteger(map, "action_type")

    open val actionData = unwrapString(map, "action_data")

    val campaignId = unwrapInteger(map, "campaign_id")

    open val richPageUrl = unwrapString(map, "rich_page_url")



    val messageType =
            unwrapInteger(map, "message")

    /**
     * Only the exact lowercase string "true" matches; "True" or "1" give false.
     */
    protected fun isTrue(map: Map<String, String>, key: String): Boolean {
        return map[key] == TRUE
    }

    /**
     * A value that is present but not numeric makes toInt throw NumberFormatException, so
     * construction fails instead of yielding INVALID.
     */
    protected fun unwrapInteger(map: Map<String, String>, key: String): Int {
        val value = map[key]
        return if (value != null) {
            value.toInt()
        } else {
            INVALID
        }
    }

    protected fun unwrapString(map: Map<String, String>, key: String): String {
        return map[key] ?: UNKNOWN
    }
}
