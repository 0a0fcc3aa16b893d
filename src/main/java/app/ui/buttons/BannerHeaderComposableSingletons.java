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
 * Composable singletons for LocalBannerHeaderComposables.
 */
public final class BannerHeaderComposableSingletons {

    public static final BannerHeaderComposableSingletons instance = new BannerHeaderComposableSingletons();

    /**
     * Static, so every getter call returns the same object; the arguments are cast to Composer and
     * Integer before delegating.
     */
    private static Function2 bannerHeaderLambda =
            ComposableLambdaKt.c(600334138, false,
                    (Function2) (composer, changed) -> bannerHeaderContent((Composer) composer, (Integer) changed));

    public final Function2 getBannerHeaderLambda() {
        return bannerHeaderLambda;
    }

    private static Unit bannerHeaderContent(Composer composer, int changed) {
        // The first test is false only when the low two bits equal 2, e.g. changed = 6 gives 6 & 3
        // = 2.
        if (composer.n((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.L()) {
                ComposerKt.U(600334138, changed, -1,
                        "net.landevan.meltalix.ui.composable.general.ComposableSingletons$LocalBannerHeaderComposablesKt.lambda$600334138.<anonymous> (LocalBannerHeaderComposables.kt:44)");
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
