/*
 * Picks the OTP notification target: an email notification when otpType is exactly "email",
 * otherwise an SMS notification carrying the raw phone as recipient and a masked copy for display.
 */
package otp.destination

import app.notification.EmailNotification
import app.notification.Notification as Notification2
import app.notification.SmsNotification

class OtpDestinationFactory {

    fun createDestination(
        otpType: String,
        email: String,
        phone: String,
        memberUid: String,
    ): Notification2 {
        return if (otpType == "email") {
            EmailNotification(
                email = email,
                memberUuid = memberUid,
                recipient = email,
            )
        } else {
            // Hides the first five characters of the phone number.
            val safeText = phone.replace(phone.take(5), "XXXXX")
            // Example: "5551234567" masks to "XXXXX34567", so the content description is "34567".
            SmsNotification(
                recipient = phone,
                memberUuid = memberUid,
                mobile = safeText,
                mobileContentDescription = safeText.takeLast(5)
            )
        }
    }

    companion object
}
