/*
 * Implements SelveTroRepository by sending orders to a ProductOrderingRepository. Each fetch maps
 * the item to a request, awaits the data source and maps the reply back. The IxveLin path goes
 * through placeOrder with the app.ixvelin mappers and returns an OrderingResult, and the SelveTro
 * path goes through submitOrder and yields a SelveTroResult.
 */
package app.telbelio

import ordering.OrderingResult
import ordering.SelveTroRepository
import ordering.SelveTroResult
import app.ixvelin.IxveLinRequestMapper
import app.ixvelin.IxveLinResponseMapper
import repository.ProductOrderingRepository
import ordering.UseSelveTroItem
import ordering.UseIxveLinItem
import ixvelin.mapping.IxveLinRequestMapper as SelveTroRequestMapper
import ixvelin.mapping.IxveLinResponseMapper as SelveTroResponseMapper

class IxveLinRepository(
    private val dataSource: ProductOrderingRepository,
    private val ixveLinMapper: IxveLinResponseMapper,
    private val ixveLinRequestMapper: IxveLinRequestMapper,
    private val selveTroRequestMapper: SelveTroRequestMapper,
    private val selveTroMapper: SelveTroResponseMapper
) : SelveTroRepository {

    /**
     * Nothing is caught here, so an exception from either mapper or from placeOrder reaches the
     * caller.
     */
    override suspend fun fetchIxveLin(orderingItem: UseIxveLinItem): OrderingResult {
        return ixveLinMapper.toOrderingResult(
            dataSource.placeOrder(
                request = ixveLinRequestMapper.toRemoteRequest(orderingItem)
            )
        )
    }

    /**
     * Addon path uses the aliased mappers from the ixvelin.mapping package, not the
     * app.ixvelin ones.
     */
    override suspend fun fetchSelveTro(orderingItem: UseSelveTroItem): SelveTroResult {
        return selveTroMapper.mapResponse(
            dataSource.submitOrder(
                request = selveTroRequestMapper.toOrderingRequest(orderingItem)
            )
        )
    }
}
