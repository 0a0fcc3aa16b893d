/*
 * Lists OTP delivery channels with a name and code lifetime: two minutes for SMS, fifteen for
 * email.
 */
package otp.result

sealed class OtpChannel(val name: String, val timeoutMillis:Long) {
    data object SmsChannel: OtpChannel("sms", 120_000L)
    data object EmailChannel: OtpChannel("email", 900_000L)
    data object UnknownChannel: OtpChannel("", 0L)
}
