/*
 * request takes a long count, cancel takes nothing, and neither returns a value.
 */
package app.stream;

public interface Subscription {
   void request(long count);

   void cancel();
}
