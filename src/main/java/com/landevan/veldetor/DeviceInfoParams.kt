/*
 * Holds an optional language and idle flag copied from a Builder for updateDeviceInfo. Fields left
 * unset stay null, and updateDeviceInfo skips null fields both in its idle check and when saving
 * preferences.
 */
package com.landevan.veldetor

class DeviceInfoParams(builder: Builder) {

    val language: String? = builder.mLanguage
    val isIdle: Boolean? = builder.isIdle

    class Builder {

        private var _language: String? = null
        private var _idle: Boolean? = null

        val mLanguage get() = _language
        val isIdle get() = _idle

        fun language(language: String): Builder {
            return apply { this._language = language }
        }

        fun isIdle(isIdle: Boolean): Builder {
            return apply { this._idle = isIdle}
        }

        fun build(): DeviceInfoParams {
            return DeviceInfoParams(this)
        }
    }
}
