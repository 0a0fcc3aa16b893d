/*
 * Two suspend operations, seen from Java through a Continuation, that submit or cancel an
 * IxveLinRequest.
 */
package app.zennonix;

import kotlin.coroutines.Continuation;

import net.landevan.meltalix.data.ixvelin.IxveLinRequest;

public interface IxveLinService {

    Object submitOrder(IxveLinRequest request, Continuation continuation);

    Object cancelOrder(IxveLinRequest request, Continuation continuation);
}
