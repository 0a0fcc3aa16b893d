/*
 * Makes app.usage's call, data and SMS usage mappers reachable under addon.usage as the very same
 * classes.
 */
package addon.usage

/** No file held addon.usage's add-on usage mappers; the postpaid usage mappers (app.melnevo.mapper) name app.usage's under this package. */
typealias CallAddonUsageUiMapper = app.usage.CallAddonUsageUiMapper

typealias DataAddonUsageUiMapper = app.usage.DataAddonUsageUiMapper

typealias SmsAddonUsageUiMapper = app.usage.SmsAddonUsageUiMapper
