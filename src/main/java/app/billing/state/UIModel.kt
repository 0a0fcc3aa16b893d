package app.billing.state

/** An entry of the catalogs that the catalog emitters (ProductCatalogEmitter, OfferingCatalogEmitter, ProductOfferingCatalogEmitter) hand on. */
interface UIModel
