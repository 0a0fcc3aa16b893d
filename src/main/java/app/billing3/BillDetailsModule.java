package app.billing3;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import Za.BillDestination;

public abstract class BillDetailsModule {
  /**
   * Every call builds a new action to the itemised bill (BillDestination.ITEMISED).
   */
  public static NavDirections provideNavigator() {
    return new ActionOnlyNavDirections(BillDestination.ITEMISED);
  }
}
