/*
 * Request model Gson turns into JSON with the keys is_idle, language and uuid, and each field is
 * written only through its setter.
 */
package com.landevan.veldetor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateDeviceInfo {
    @field:SerializedName("is_idle")
    @Expose
    private var idle: Int? = null

    @field:SerializedName("language")
    @Expose
    private var language: String? = null

    @field:SerializedName("uuid")
    @Expose
    private var uuid: String? = null

    /**
     * Stores the flag as 1 or 0 so it goes out as a number. If this setter is never called the
     * field stays null, and Gson leaves null fields out by default.
     */
    fun setIdle(idle: Boolean) {
        this.idle = if (idle) 1 else 0
    }

    fun setLanguage(language: String?) {
        this.language = language
    }

    fun setUuid(uuid: String?) {
        this.uuid = uuid
    }
}
