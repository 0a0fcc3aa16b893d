package app.billing3;

import M2.a_2;
import M2.o0_2;

import Za.BillDestination;

public abstract class BillDetailsModule {
  /**
   * Every call builds a new a_2 around the shared BillDestination.INSTANCE.
   */
  public static o0_2 provideNavigator() {
    return new a_2(BillDestination.INSTANCE);
  }
}
