/*
 * Success case of ProductOfferingResult, carrying the offerings in entries.
 */
package app.offering3

class SuccessProductOfferingResult(val entries: List<ProductOffering>) : ProductOfferingResult()
