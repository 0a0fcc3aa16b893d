package app.order.store;

import kotlin.coroutines.Continuation;

/**
 * Same signatures as OrderRepository, so the repository can pass calls straight through.
 */
public interface OrderDataSource {
    Object createOrder(String first, String second, String third, Continuation continuation);

    Object updateOrder(String first, String second, String third, Continuation continuation);

    Object cancelOrder(String first, String second, Continuation continuation);
}
