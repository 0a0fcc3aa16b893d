/*
 * Pairs a title and a description string resource for each out-of-plan case: minutes and SMS
 * together, or either one alone.
 */
package app.productdetails

import androidx.annotation.StringRes
import Za.StringResIds

/**
 * Each subtype is a singleton with fixed resource ids, so equal messages always resolve to the
 * same strings.
 */
sealed class OutOfPlanMessage(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int
) {
    data object MinsAndSmsOutOfPlan : OutOfPlanMessage(
        titleRes = StringResIds.minsAndSmsOutOfPlanTitle,
        descriptionRes = StringResIds.minsAndSmsOutOfPlanDescription
    )

    data object MinsOutOfPlan : OutOfPlanMessage(
        titleRes = StringResIds.minsOutOfPlanTitle,
        descriptionRes = StringResIds.minsOutOfPlanDescription
    )

    data object SmsOutOfPlan : OutOfPlanMessage(
        titleRes = StringResIds.smsOutOfPlanTitle,
        descriptionRes = StringResIds.smsOutOfPlanDescription
    )
}
