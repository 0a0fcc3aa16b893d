package app.api2;

import kotlin.coroutines.Continuation;

import app.payment4.PaymentMethodType;

import app.payment5.SyroTroRouteType;
import app.payment5.PaymentRecurringSubscription;

/**
 * Suspending calls where each method takes a Continuation and returns Object, as Kotlin suspend
 * functions appear from Java.
 */
public interface SessionApi {
  Object sendCode(
      String request,
      Continuation $completion
  );

  Object fetchStatus(
      Continuation $completion
  );

  Object changePassword(
      String password,
      Continuation $completion
  );

  Object fetchProfile(
      String locale,
      Continuation $completion
  );

  Object cancelRequest(
      String request,
      Continuation $completion
  );

  Object submitForm(
      String locale,
      String formData,
      Continuation $completion
  );

  /**
   * Amount is a boxed Double, so callers may pass null.
   */
  Object submitRequest(
      String currency,
      Double amount,
      SyroTroRouteType type,
      PaymentMethodType paymentable,
      String locale,
      String reference,
      boolean autoRenew,
      PaymentRecurringSubscription recurringSubscription,
      Continuation $completion
  );
}
