package app.payments;

import otp.result.OtpChannel;
import otp.result.OtpReason;

import kotlin.coroutines.Continuation;

import settings.PaymentSettings;

public interface PaymentGateway {
    long convertAmount(long amount);

    Object authorize(String first, String second, OtpChannel otpChannel, OtpReason otpReason, Continuation continuation);

    Object cancel(Continuation continuation);

    Object capture(String first, String second, OtpChannel otpChannel, OtpReason otpReason, Continuation continuation);

    Object charge(String first, String second, OtpChannel otpChannel, OtpReason otpReason, Continuation continuation);

    Object fetchReceipt(Continuation continuation);

    PaymentSettings getSettings();

    Object lookupStatus(Continuation continuation);

    Object refund(long amount, Continuation continuation);

    Object verify(String first, String second, OtpChannel otpChannel, OtpReason otpReason, Continuation continuation);
}
