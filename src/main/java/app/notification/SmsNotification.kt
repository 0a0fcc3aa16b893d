package app.notification

import app.fetch.spaceOutDigits
import otp.result.OtpChannel
import Za.StringResIds
import util.model.TextBuilder

/**
 * Notification for the SMS channel
 */
class SmsNotification(
    recipient: String,
    memberUuid: String,
    mobile: String,
    mobileContentDescription: String
) : Notification(
    kind = StringResIds.smsNotification,
    recipient = recipient,
    memberUuid = memberUuid,
    channel = OtpChannel.SmsChannel,
    address = mobile,
    content = TextBuilder.ResourceText(
        resId = StringResIds.smsNotificationContent,
        params = arrayOf(mobileContentDescription.spaceOutDigits(chunkSize = 3))
    )
)
