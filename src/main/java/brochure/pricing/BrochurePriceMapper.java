/*
 * Converts remote price records into NormetorPrice values: toPrices walks a list and calls toPrice
 * on each element, which parses the value and initial-value strings through PriceFormatter.
 */
package brochure.pricing;

import app.text.PriceFormatter;
import braletor.NormetorPrice;

import java.util.ArrayList;
import java.util.List;

import net.landevan.meltalix.data.normetor.model.RemoteNormetorPrice;

public final class BrochurePriceMapper {

  public final NormetorPrice toPrice(RemoteNormetorPrice remoteNormetorPrice) {
    if (remoteNormetorPrice == null) {
      return null;
    }
    String remoteValue = remoteNormetorPrice.getValue();
    // Each string is parsed only when present; a missing one stays null instead of reaching
    // PriceFormatter.
    Double rawValue = (remoteValue != null) ? PriceFormatter.format(remoteValue) : null;

    String remoteInitialValue = remoteNormetorPrice.getInitialValue();
    Double initialValue =
        (remoteInitialValue != null)
            ? PriceFormatter.format(remoteInitialValue)
            : null;
    // The covering period is passed through unparsed.
    return new NormetorPrice(
        rawValue, initialValue, remoteNormetorPrice.getCoveringPeriodValue());
  }

  public final List toPrices(List remotePrices) {
    if (remotePrices == null) return null;
    ArrayList mappedPrices = new ArrayList<>();
    java.util.Iterator iter = remotePrices.iterator();

    while (iter.hasNext()) {
      // Every element must be a RemoteNormetorPrice, or this cast throws ClassCastException.
      RemoteNormetorPrice remotePrice = (RemoteNormetorPrice) iter.next();
      NormetorPrice price = toPrice(remotePrice);
      // toPrice yields null only for a null element, so [a, null, b] maps to two prices; an empty
      // list gives an empty list.
      if (price != null) {
        mappedPrices.add(price);
      }
    }
    return mappedPrices;
  }
}
