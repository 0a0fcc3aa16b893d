/*
 * Describes the dashboard cards, each as a title, subtitle, text resource ids and an optional icon
 * held in the sealed base. Subclasses fix the resource ids and either leave the text empty or feed
 * their own values into title and subtitle. Classes with data use hand-written equals, hashCode
 * and toString built only from their own constructor values. The derived base fields follow from
 * those values, so comparing them again would add nothing.
 */
package app.dashboard.ui2

import Za.Dimens
import Za.StringResIds

/**
 * The subtitleRes default reads titleRes, so a card that sets only titleRes shows the same
 * resource twice; iconRes stays null unless a card supplies one.
 */
sealed class DashboardCardUiItem(
    val title: String = "",
    val subtitle: String = "",
    val titleRes: Int = StringResIds.defaultText,
    val subtitleRes: Int = titleRes,
    val iconRes: Int? = null
) {

    class DashboardLoyaltyUiItem(
        val points: String? = null,
        val iconUrl: String? = null,
    ) : DashboardCardUiItem(
        titleRes = StringResIds.loyaltyTitle,
        subtitleRes = StringResIds.loyaltySubtitle,
        iconRes = Dimens.loyaltyIcon,
    ) {
        /**
         * Compares only points and iconUrl, since every loyalty card shares the same base
         * resources and empty text.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DashboardLoyaltyUiItem) return false

            if (points != other.points) return false
            if (iconUrl != other.iconUrl) return false

            return true
        }

        override fun hashCode(): Int {
            // Null fields count as 0, so a card with no points and no iconUrl hashes to 0.
            var result = points?.hashCode() ?: 0
            result = 31 * result + (iconUrl?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "DashboardLoyaltyUiItem(points=$points, iconUrl=$iconUrl)"
        }
    }

    /**
     * Sets no subtitleRes, so it falls back to titleRes and both resolve to the top-up title
     * resource.
     */
    data object DashboardSingleTopUpUiItem : DashboardCardUiItem(
        titleRes = StringResIds.topUpTitle,
        iconRes = Dimens.singleTopUpIcon,
    )

    /**
     * The balance and footer stay private and reach the UI through the base title and subtitle;
     * the two flags stay public for styling decisions.
     */
    class DashboardTopUpUiItem(
        private val balance: String,
        private val footer: String,
        val hasLowBalance: Boolean,
        val hasPocketMoney: Boolean,
    ) : DashboardCardUiItem(
        title = balance,
        subtitle = footer,
        titleRes = StringResIds.topUpTitle,
    ) {
        /**
         * Checks all four constructor values in order and stops at the first mismatch, so two
         * cards that differ only in hasLowBalance are unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DashboardTopUpUiItem) return false

            if (balance != other.balance) return false
            if (footer != other.footer) return false
            if (hasLowBalance != other.hasLowBalance) return false
            if (hasPocketMoney != other.hasPocketMoney) return false

            return true
        }

        override fun hashCode(): Int {
            // Folds each field in with a multiplier of 31, so the order of fields changes the hash
            // and two cards with swapped balance and footer usually hash differently.
            var result = balance.hashCode()
            result = 31 * result + footer.hashCode()
            result = 31 * result + hasLowBalance.hashCode()
            result = 31 * result + hasPocketMoney.hashCode()
            return result
        }

        override fun toString(): String {
            return "DashboardTopUpUiItem(balance=$balance, footer=$footer, hasLowBalance=$hasLowBalance, hasPocketMoney=$hasPocketMoney)"
        }
    }

    /**
     * Like the top-up card, it routes currentSpend and footer into the base title and subtitle and
     * exposes only the overdue flag.
     */
    class DashboardNextBillUiItem(
        private val currentSpend: String,
        private val footer: String,
        val hasOverdueBills: Boolean,
    ) : DashboardCardUiItem(
        title = currentSpend,
        subtitle = footer,
        titleRes = StringResIds.nextBillTitle,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DashboardNextBillUiItem) return false

            if (currentSpend != other.currentSpend) return false
            if (footer != other.footer) return false
            if (hasOverdueBills != other.hasOverdueBills) return false

            return true
        }

        override fun hashCode(): Int {
            var result = currentSpend.hashCode()
            result = 31 * result + footer.hashCode()
            result = 31 * result + hasOverdueBills.hashCode()
            return result
        }

        override fun toString(): String {
            return "DashboardNextBillUiItem(currentSpend=$currentSpend, footer=$footer, hasOverdueBills=$hasOverdueBills)"
        }
    }

    /**
     * Takes every base default: empty title and subtitle, the default text resource for both ids,
     * and no icon.
     */
    data object CytaVision : DashboardCardUiItem()
}
