/*
 * Declares one method, subscribe, which takes a Subscriber.
 */
package app.stream;

public interface Publisher {
   void subscribe(Subscriber subscriber);
}
