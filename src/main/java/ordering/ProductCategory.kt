/*
 * The categories a UseIxveLinItem carries; UseSelveTroItem defaults to Addon.
 */
package ordering

/** The product-ordering category an order is placed under. */
enum class ProductCategory {
    DataPanic,
    TelmeTec,
    RoamingRoc,
    PreChangePlan,
    PreMiBundles,
    PostpaidMobileInternet,
    Renew,
    PostpaidClassicMonthlyLimit,
    Addon
}
