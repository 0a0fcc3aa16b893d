/*
 * A period amount labelled with the current-period label string resource.
 */
package app.period

import Za.StringResIds

class CurrentPeriodAmount(
    monthPeriod: String,
    totalAmount: String
) : PeriodAmount(StringResIds.currentPeriodAmountLabel, monthPeriod, totalAmount)
