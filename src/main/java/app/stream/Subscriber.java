/*
 * Callbacks for the subscription, for each value, for completion and for an error.
 */
package app.stream;

public interface Subscriber {
   void onSubscribe(Subscription subscription);

   void onNext(Object value);

   void onComplete();

   void onError(Throwable error);
}
