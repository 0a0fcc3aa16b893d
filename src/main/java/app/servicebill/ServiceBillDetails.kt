/*
 * Identifies a service on a bill; its product type may be null.
 */
package app.servicebill

import app.model.ProductType

data class ServiceBillDetails(
    val serviceId: String,
    val type: ProductType?,
    val identifier: String,
    val name: String,
    val isDefaultName: Boolean,
)
