/*
 * Immutable values made only through Builder, whose unset fields stay 0.
 */
package com.landevan.veldetor

/**
 * Resource ids the host gives for its notifications; 0 leaves the SDK's default.
 */
class NotificationParams private constructor(
    val smallIcon: Int,
    val largeIcon: Int,
    val color: Int,
    val ledColor: Int,
) {
    class Builder {
        private var smallIcon = 0
        private var largeIcon = 0
        private var color = 0
        private var ledColor = 0

        /**
         * Each setter returns the same builder for chaining; build copies the current values, so a
         * reused builder's later builds see later settings.
         */
        fun smallIcon(value: Int) = apply { smallIcon = value }
        fun largeIcon(value: Int) = apply { largeIcon = value }
        fun color(value: Int) = apply { color = value }
        fun ledColor(value: Int) = apply { ledColor = value }
        fun build() = NotificationParams(smallIcon, largeIcon, color, ledColor)
    }
}
