/*
 * Exposes one Function2, built once at class load by ComposableLambdaKt.c under a fixed key, whose
 * body draws no content of its own and only branches on the Composer and change mask.
 */
package app.ui.buttons;

import T8.Unit;

import i9.Function2;

import l0.Composer;
import l0.ComposerKt;

import t0.ComposableLambdaKt;

/**
 * Composable singletons for ScrollableTabRowComposables.
 */
public final class ScrollableTabRowComposableSingletons {

    public static final ScrollableTabRowComposableSingletons instance = new ScrollableTabRowComposableSingletons();

    /**
     * Static, so every getter call returns the same object; the arguments are cast to Composer and
     * Integer before delegating.
     */
    private static Function2 scrollableTabRowLambda =
            ComposableLambdaKt.c(-1113637748, false,
                    (Function2) (composer, changed) -> scrollableTabRowContent((Composer) composer, (Integer) changed));

    public final Function2 getScrollableTabRowLambda() {
        return scrollableTabRowLambda;
    }

    private static Unit scrollableTabRowContent(Composer composer, int changed) {
        // The first test is false only when the low two bits equal 2, e.g. changed = 6 gives 6 & 3
        // = 2, while changed = 5 gives 1.
        if (composer.n((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.L()) {
                ComposerKt.U(-1113637748, changed, -1,
                        "net.landevan.meltalix.ui.composable.general.ComposableSingletons$ScrollableTabRowComposablesKt.lambda$-1113637748.<anonymous> (ScrollableTabRowComposables.kt:39)");
            }
            if (ComposerKt.L()) {
                ComposerKt.T();
            }
        } else {
            composer.J();
        }
        return Unit.a;
    }
}
