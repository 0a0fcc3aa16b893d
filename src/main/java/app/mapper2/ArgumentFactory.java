/*
 * Builds a string resource with two signed-euro arguments for a description resource, or returns
 * null when not ready.
 */
package app.mapper2;

import app.fetch.CurrencyFormatKt;

import util.model.StringResBuilder;

public final class ArgumentFactory {
   public final StringResBuilder createParams(boolean isReady, Double availableMoney, Double delta, int descriptionRes) {
      // A null amount is formatted as 0.0, so formatSignedEuro never receives null.
      return isReady
         ? new StringResBuilder(
            descriptionRes,
            new Object[]{
               CurrencyFormatKt.formatSignedEuro(availableMoney != null ? availableMoney : 0.0),
               CurrencyFormatKt.formatSignedEuro(delta != null ? delta : 0.0)
            }
         )
         : (StringResBuilder)null;
   }
}
