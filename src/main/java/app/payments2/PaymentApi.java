package app.payments2;

import kotlin.coroutines.Continuation;

import otp.result.OtpChannel;
import otp.result.OtpReason;

import paymentdata.PaymentSettings;

public interface PaymentApi {

    /**
     * Turns a raw timestamp into an adjusted one.
     */
    public long adjustTimestamp(long rawTimestamp);

    /**
     * Cancel, refund and both submit methods all take an OTP channel and reason alongside the
     * payment data.
     */
    public Object cancelPayment(String paymentId, String reason,
    OtpChannel otpChannel, OtpReason otpReason,
    Continuation continuation);

    public Object fetchHistory(long timestamp, Continuation continuation);

    public Object refresh(Continuation continuation);

    public Object fetchPayments(Continuation continuation);

    public Object refundPayment(String paymentId, String reason,
    OtpChannel otpChannel, OtpReason otpReason,
    Continuation continuation);

    public Object submitPayment(String request, String transactionToken,
    OtpChannel otpChannel, OtpReason otpReason,
    Continuation continuation);

    public Object submitRecurringPayment(String request, String transactionToken,
    OtpChannel otpChannel, OtpReason otpReason,
    Continuation continuation);

    /**
     * Returns the current payment settings.
     */
    public PaymentSettings getSession();
}
