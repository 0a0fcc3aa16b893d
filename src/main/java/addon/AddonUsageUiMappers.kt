/*
 * Type aliases let code in package addon name the usage mappers of app.usage; they create no new
 * types.
 */
package addon

/** No file of `addon` held the add-on usage rows' mappers; `app/usage/mapper`'s mappers name them here, the tree holds them in `app.usage`. */
typealias CallAddonUsageUiMapper = app.usage.CallAddonUsageUiMapper
typealias DataAddonUsageUiMapper = app.usage.DataAddonUsageUiMapper
typealias SmsAddonUsageUiMapper = app.usage.SmsAddonUsageUiMapper
