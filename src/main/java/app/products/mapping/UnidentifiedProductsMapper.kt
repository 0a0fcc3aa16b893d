/*
 * Maps the unidentified products response to UnidentifiedResult: Success only when the response is
 * non-null and its code is "200", otherwise Error.
 */
package app.products.mapping

import net.landevan.meltalix.data.products.identification.unidentified.model.RemoteUnidentifiedProductsResponse
import services.unidentified.UnidentifiedResult
import services.unidentified.UnidentifiedServicesResult

class UnidentifiedProductsMapper {
    fun map(response: RemoteUnidentifiedProductsResponse?): UnidentifiedResult =
        if (response?.code == "200") {
            // A null flag becomes false and a null services list becomes empty.
            UnidentifiedResult.Success(
                UnidentifiedServicesResult(
                    hasUnidentifiedServices = response.hasUncheckedPrepaidServices ?: false,
                    unidentifiedServices = response.unidentifiedServices.orEmpty(),
                )
            )
        } else {
            UnidentifiedResult.Error
        }
}
