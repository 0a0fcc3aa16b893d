package product.usage

import app.model.ProductPlan

/** The plan's usages as BrareTiaMapper reads them (no file held the name): ProductPlan's usage items. */
val ProductPlan.usages get() = usageItems
