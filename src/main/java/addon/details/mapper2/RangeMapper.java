/*
 * Turns a PaymentMethod into its UI item by formatting balance and pocket money as signed euro
 * strings and passing the type through unchanged.
 */
package addon.details.mapper2;

import billing.PaymentMethod;
import addon.ui2.AddonPaymentMethodUiItem;
import app.fetch.CurrencyFormatKt;

public final class RangeMapper {
    public final AddonPaymentMethodUiItem map(PaymentMethod item) {
        if (item == null) {
            return null;
        }

        Double balance = item.getBalance();
        // A missing balance stays null instead of being formatted as zero, and pocket money below
        // follows the same rule.
        String formattedBalance = balance != null ? CurrencyFormatKt.formatSignedEuro(balance.doubleValue()) : null;

        Double pocketMoney = item.getPocketMoney();
        String formattedPocketMoney = pocketMoney != null ? CurrencyFormatKt.formatSignedEuro(pocketMoney.doubleValue()) : null;

        return new AddonPaymentMethodUiItem(
                item.getType(),
                formattedBalance,
                formattedPocketMoney
        );
    }

}
