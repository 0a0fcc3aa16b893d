package app.order;

import kotlin.coroutines.Continuation;

/**
 * Create and update take three strings and cancel takes two; all are suspending calls.
 */
public interface OrderRepository {
    Object createOrder(String first, String second, String third, Continuation continuation);

    Object updateOrder(String first, String second, String third, Continuation continuation);

    Object cancelOrder(String first, String second, Continuation continuation);
}
