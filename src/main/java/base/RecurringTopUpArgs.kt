/*
 * Reads the recurring top-up dialog's four optional arguments out of a navigation Bundle; any key
 * that is not present leaves its field null.
 */
package base

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The recurring top-up dialog's navigation arguments (the app graph's `melsaVik` destination), read
 * from the keys its callers send: [content] the flow's back stack (`backStack`, the manage screen's
 * `isFromManage`), [isNextEnabled] the number whose top-up it sets up (`msisdn`), [autoTopupId] the
 * flow's start route (`route`) and [confirmationCode] the preselected digital option
 * (`preSelectedDigitalOption`); each null when not given.
 */
class RecurringTopUpArgs(
    val content: Array<String>? = null,
    val isNextEnabled: String? = null,
    val autoTopupId: String? = null,
    val confirmationCode: String? = null,
) : NavArgs {
    companion object {
        /**
         * JvmStatic lets Java call fromBundle on the class itself. The arguments are positional: a
         * bundle holding only msisdn gives only isNextEnabled a value, and reordering them would
         * move keys into the wrong fields.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = RecurringTopUpArgs(
            bundle.getStringArray("backStack"),
            bundle.getString("msisdn"),
            bundle.getString("route"),
            bundle.getString("preSelectedDigitalOption"),
        )
    }
}
