package app.zennonix;

import Y8.f_2;

import net.landevan.meltalix.data.ixvelin.IxveLinRequest;

/**
 * Both calls take the same request type and return an untyped Object, so callers cast it.
 */
public interface IxveLinService {

    Object submitOrder(IxveLinRequest request, f_2 continuation);

    Object cancelOrder(IxveLinRequest request, f_2 continuation);
}
