/*
 * Holds a product's plan, reached through ProductItem.plan, and carries its usage entries as a
 * list of BrareTia along with optional cost, date and action details.
 */
package app.model

data class ProductPlan(
    val id: String,
    val name: String,
    val usageItems: List<BrareTia>,
    val dataSpeed: DataSpeed?,
    val hasAdditionalChannels: Boolean,
    val isPrepaidClassicPlan: Boolean,
    val isPostpaidClassicPlan: Boolean,
    val detailsUrl: String?,
    val cost: Double?,
    val startDate: Long?,
    val endDate: Long?,
    val address: String?,
    val pukCode: List<PukCodeItem>?,
    val enhanceUploadSpeed: String?,
    val mobileInternetSpeed: String?,
    val planAction: PlanAction?,
    val isFreedomYouth: Boolean,
)
