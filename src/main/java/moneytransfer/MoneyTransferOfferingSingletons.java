/*
 * Holds one composable lambda that shows a single styled text label, built once in a static field
 * through h_2.c. Invoking it runs offeringContentEntry, which forwards to buildOfferingContent.
 * That method either draws the label with a style derived from the L0_2 theme or, when composer.n
 * returns false, calls composer.J instead. getOfferingLambda hands out the shared instance.
 */
package moneytransfer;

import T8.N_2;

import Za.StringResIds;

import e0.L0_2;

import e1.f_2;

import h0.W0_2;

import i9.p_2;

import j1.c1_2;

import l0.m_2;
import l0.w_2;

import t0.h_2;

public final class MoneyTransferOfferingSingletons {
  public static final MoneyTransferOfferingSingletons INSTANCE = new MoneyTransferOfferingSingletons();

  // Composable lambda that renders the offering label text.
  private static p_2 offeringLambda =
    h_2.c(
      -1739651122,
      false,
      (p_2)
        (composer, $changed) ->
          MoneyTransferOfferingSingletons.offeringContentEntry((m_2) composer, (Integer) $changed));

  private static final N_2 offeringContentEntry(m_2 composer, int $changed) {
    return buildOfferingContent(composer, $changed);
  }

  private static final N_2 buildOfferingContent(m_2 composer, int $changed) {
    // Example: $changed = 2 passes false and 0 to composer.n; $changed = 3 passes true and 1.
    if (composer.n((($changed & 3) != 2), ($changed & 1))) {
      if (w_2.L()) {
        // Runs only while w_2.L reports true and uses the same key as the lambda; the closing
        // w_2.T below has the same guard, so the two stay paired.
        w_2.U(
          -1739651122, $changed, -1, "net.landevan.meltalix.ui.topup.moneytransfer.offering.current.composable.ComposableSingletons$MoneyTransferOfferingComposablesKt.lambda$-1739651122.<anonymous> (MoneyTransferOfferingComposables.kt:270)"
        );
      }

      String label = f_2.b(StringResIds.offeringLabel, composer, 0);

      L0_2 theme = L0_2.a;
      int themeIndex = L0_2.b;

      c1_2 baseStyle = theme.c(composer, themeIndex).a();
      long sizeValue = v1.w_2.f(22);

      // Copies baseStyle, replacing the second argument with theme.a(...).e() and one later slot
      // with sizeValue; the other arguments are 0, 0L or null.
      c1_2 customStyle = c1_2.c(
        baseStyle,
        theme.a(composer, themeIndex).e(),
        0L,
        null,
        null,
        null,
        null,
        null,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        null,
        0,
        0,
        sizeValue,
        null,
        null,
        null,
        0,
        0,
        null,
        16_646_142,
        null
      );

      // Draws label with customStyle; the arguments before customStyle are null, 0, 0L or false.
      W0_2.j(
        label,
        null,
        0L,
        null,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        customStyle,
        composer,
        0,
        0,
        131070
      );

      if (w_2.L()) {
        w_2.T();
      }
    } else {
      composer.J();
    }
    return N_2.a;
  }

  public final p_2 getOfferingLambda() {
    return offeringLambda;
  }
}
