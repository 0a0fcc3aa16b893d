package payment4;

import flow.StateHolder;

import kotlin.coroutines.Continuation;

import app.payment4.PaymentMethodType;

import app.payment5.PaymentRecurringSubscription;
import app.payment5.PaymentSource;

public interface PaymentApi {
  StateHolder getPaymentState();

  Object processPayment(
      String orderId,
      Double priceDoesNotMatter,
      PaymentSource paymentSource,
      PaymentMethodType paymentSelectionMetaInfo,
      String returnUrlCallback,
      String surchargeAmountIsNotNeeded,
      boolean feeNotApplied,
      boolean confirmed,
      PaymentRecurringSubscription subscription,
      Continuation $completion);

  /**
   * Default-argument bridge: bit n of defaultsMask marks argument n as omitted. Bits 4, 8, 16 and
   * 256 are never checked, so those arguments always pass through as given.
   */
  static Object payment$default(
      PaymentApi paymentVariant,
      String orderId,
      Double priceDoesNotMatter,
      PaymentSource paymentSource,
      PaymentMethodType paymentSelectionMetaInfo,
      String returnUrlCallback,
      String returnUriIsNotNeeded,
      boolean feeNotApplied,
      boolean confirmed,
      PaymentRecurringSubscription subscription,
      Continuation $completion,
      int defaultsMask,
      Object superCallMarker) {
    // Any non-null marker means a super call, which this bridge refuses.
    if (superCallMarker != null) {
      throw new UnsupportedOperationException(
          "Super calls with default arguments not supported in this target, function: payment");
    }
    // Example: mask 33 (1 + 32) nulls orderId and the sixth argument and leaves the rest
    // untouched.
    if ((defaultsMask & 1) != 0) {
      orderId = null;
    }
    if ((defaultsMask & 2) != 0) {
      priceDoesNotMatter = null;
    }
    // The sixth argument reaches processPayment as surchargeAmountIsNotNeeded.
    if ((defaultsMask & 32) != 0) {
      returnUriIsNotNeeded = null;
    }
    if ((defaultsMask & 64) != 0) {
      feeNotApplied = false;
    }
    if ((defaultsMask & 128) != 0) {
      confirmed = false;
    }
    return paymentVariant.processPayment(
        orderId,
        priceDoesNotMatter,
        paymentSource,
        paymentSelectionMetaInfo,
        returnUrlCallback,
        returnUriIsNotNeeded,
        feeNotApplied,
        confirmed,
        subscription,
        $completion);
  }

  Object refundPayment(String refundId, Continuation $completion);

  Object retryPayment(String paymentId, Continuation $completion);

  Object loadPaymentMethods(Continuation $completion);

  Object startPayment(String url, Continuation $completion);

  Object cancelPayment(Continuation $completion);

  Object confirmPayment(String holderName, Continuation $completion);

  Object updatePaymentMethod(String methodId, String cardDetails, Continuation $completion);

  Object setAutoRenew(boolean enabled, PaymentMethodType type, Continuation $completion);
}
