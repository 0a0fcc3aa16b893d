/*
 * Sealed base that bundles a notification's kind resource, target member, channel, address and
 * displayable content.
 */
package app.notification

import otp.result.OtpChannel
import util.model.TextBuilder

sealed class Notification(
    val kind: Int,
    private val recipient: String,
    val memberUuid: String,
    val channel: OtpChannel,
    val address: String,
    val content: TextBuilder
)
