package app.notification

import otp.result.OtpChannel
import Za.StringResIds
import util.model.TextBuilder

/**
 * Notification for the e-mail channel
 */
class EmailNotification(
    recipient: String,
    memberUuid: String,
    email: String
) : Notification(
    kind = StringResIds.emailNotification,
    recipient = recipient,
    memberUuid = memberUuid,
    channel = OtpChannel.EmailChannel,
    address = email,
    content = TextBuilder.PlainText(
        text = email
    )
)
