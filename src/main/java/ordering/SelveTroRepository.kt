/*
 * fetchIxveLin answers a product order with an OrderingResult, and fetchSelveTro answers an add-on
 * order with a SelveTroResult.
 */
package ordering

/** Product ordering: single products (add data, roaming, limits, plans) and add-ons. */
interface SelveTroRepository {
    suspend fun fetchIxveLin(orderingItem: UseIxveLinItem): OrderingResult

    suspend fun fetchSelveTro(orderingItem: UseSelveTroItem): SelveTroResult
}
