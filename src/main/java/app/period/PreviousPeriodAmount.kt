/*
 * A period amount labelled with the previous-period label string resource.
 */
package app.period

import Za.StringResIds

class PreviousPeriodAmount(
    monthPeriod: String,
    totalAmount: String
) : PeriodAmount(StringResIds.previousPeriodAmountLabel, monthPeriod, totalAmount)
