/*
 * Sealed result of loading offerings; this file holds only the error case.
 */
package app.offering3

sealed class ProductOfferingResult {
    data object ErrorProductOfferingResult : ProductOfferingResult()
}
