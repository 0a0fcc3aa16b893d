/*
 * Two composables share one pattern: the screen only calls the content, and the content makes a
 * single h_2.b call with E_2.c(d_2.w_3, 0.75F). Each asks the composer through n whether to run
 * its body and calls J otherwise. Each then takes a scope from k and, if it is not null, registers
 * a lambda that runs the same function again with its original $changed value plus the lowest bit.
 */
package bririlio;

import T8.Unit;

import androidx.compose.foundation.layout.E_2;
import androidx.compose.foundation.layout.h_2;
import androidx.compose.ui.d_2;

import l0.Composer;
import l0.ComposerKt;
import l0.ScopeUpdateScope;
import l0.g1_2;

public abstract class BririLioComposables {
    private static final void bririLioContent(Composer $composer, int $changed) {
        Composer composer = $composer.h(2084986876);
        // n gets whether any bit of $changed is set and its lowest bit, so $changed 0 passes false
        // and 0.
        if (composer.n($changed != 0, $changed & 1)) {
            if (ComposerKt.L()) {
                // U here and T below run only under the same L check, and U gets the key from the
                // h call and a label string.
                ComposerKt.U(2084986876, $changed, -1, "net.landevan.meltalix.ui.products.tray.empty.composable.BririLioContent (BririLioComposables.kt:16)");
            }

            h_2.b(E_2.c(d_2.w_3, 0.75F), composer, 6);
            if (ComposerKt.L()) {
                ComposerKt.T();
            }
        } else {
            composer.J();
        }

        ScopeUpdateScope scope = composer.k();
        // When k returns null, no re-run lambda is registered.
        if (scope != null) {
            // Re-runs this composable on recomposition with the same flags.
            scope.a((scopeComposer, flags) -> bririLioContentWithFlags($changed, (Composer) scopeComposer, (Integer) flags));
        }
    }

    /**
     * The flags argument is ignored, and bit 1 is ORed into $changed before g1_2.a, so 6 becomes 7
     * and 0 becomes 1.
     */
    private static final Unit bririLioContentWithFlags(int $changed, Composer $composer, int flags) {
        bririLioContent($composer, g1_2.a($changed | 1));
        return Unit.a;
    }

    public static final void bririLioScreen(Composer $composer, int $changed) {
        Composer composer = $composer.h(-43744903);
        if (composer.n($changed != 0, $changed & 1)) {
            if (ComposerKt.L()) {
                ComposerKt.U(-43744903, $changed, -1, "net.landevan.meltalix.ui.products.tray.empty.composable.BririLioScreen (BririLioComposables.kt:11)");
            }

            // Content gets 0, so it receives no changed bits from the screen.
            bririLioContent(composer, 0);
            if (ComposerKt.L()) {
                ComposerKt.T();
            }
        } else {
            composer.J();
        }

        ScopeUpdateScope scope = composer.k();
        if (scope != null) {
            // Re-runs this composable on recomposition with the same flags.
            scope.a((scopeComposer, flags) -> bririLioScreenWithFlags($changed, (Composer) scopeComposer, (Integer) flags));
        }
    }

    private static final Unit bririLioScreenWithFlags(int $changed, Composer $composer, int flags) {
        bririLioScreen($composer, g1_2.a($changed | 1));
        return Unit.a;
    }
}
