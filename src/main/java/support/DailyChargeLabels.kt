package support

import net.landevan.meltalix.R

/** The daily charge line shown after an add-on is activated. */
data object DailyStandardLabel : IntWrapper(R.string.addon_charge_daily_activate)

/** The daily charge line shown after an add-on is changed. */
data object DailyExtendedLabel : IntWrapper(R.string.addon_charge_daily_change)
