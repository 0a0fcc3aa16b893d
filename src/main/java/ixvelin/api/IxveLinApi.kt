package ixvelin.api

import net.landevan.meltalix.data.ixvelin.IxveLinRequest
import net.landevan.meltalix.data.ixvelin.RemoteIxveLinResponse
import ou.F_2
import ru.a_2
import ru.o_2

/**
 *  Api for contacting product ordering service
 */
interface IxveLinApi {
    /**
     * Posts the request as the body to product-ordering/order; the result comes back wrapped, not
     * thrown.
     */
    @o_2("product-ordering/order")
    suspend fun placeOrder(
        @a_2 ixveLinRequest: IxveLinRequest,
    ): F_2<RemoteIxveLinResponse>
}
