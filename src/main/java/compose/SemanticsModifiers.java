/*
 * Wraps a modifier by passing it to t_2.d, together with false, 1, null and a lambda that casts
 * each node to E_2 and sends it through applySemantics.
 */
package compose;

import T8.N_2;

import androidx.compose.ui.d_2;

import g1.C_2;
import g1.E_2;
import g1.t_2;

public abstract class SemanticsModifiers {
  public static final d_2 withSemantics(d_2 modifier) {
      return t_2.d(
          modifier,
          false,
          semantic ->
          SemanticsModifiers.applySemantics((E_2) semantic),
          1,
          null
      );
  }

    // Semantics block used by withSemantics.
    private static N_2 applySemantics(E_2 node)
    {
        // Passes the node to C_2.Z, then returns the shared N_2.a value whatever the node is.
        C_2.Z(node);
        return N_2.a;
    }
}
