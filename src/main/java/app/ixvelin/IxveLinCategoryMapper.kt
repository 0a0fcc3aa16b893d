/*
 * Turns each ProductCategory into the category string sent to the remote ordering service, and
 * IxveLinRequestMapper uses it to fill a request's category.
 */
package app.ixvelin

import ordering.ProductCategory

class IxveLinCategoryMapper {

    fun toRemoteCategory(ixveLinCategory: ProductCategory): String {
        // The when has no else, so adding a ProductCategory value stops compilation until it gets
        // a string here.
        return when (ixveLinCategory) {
            ProductCategory.DataPanic -> "data_panic"
            ProductCategory.TelmeTec -> "roaming_limit"
            ProductCategory.RoamingRoc -> "roaming_roc"
            ProductCategory.PreChangePlan -> "PRE_Change_Plan"
            ProductCategory.PreMiBundles -> "PRE_MI_Bundles"
            ProductCategory.PostpaidMobileInternet -> "postpaid_mobile_internet"
            ProductCategory.Renew -> "renew"
            ProductCategory.PostpaidClassicMonthlyLimit -> "postpaid_classic_monthly_limit"
            ProductCategory.Addon -> "addon"
        }
    }

    companion object
}
