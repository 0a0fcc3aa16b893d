/*
 * Composable helper that returns a WebViewNavigator remembered across recompositions and bound to
 * a coroutine scope. If the caller passed no scope, a scope tied to the composition is remembered
 * and reused; the navigator is rebuilt only when that scope differs from the previous
 * composition's or nothing has been remembered yet.
 */
package webview3;

import compose.Composer;
import compose.ComposerKt;
import compose.LaunchedEffectKt;

import coroutinecontext.EmptyCoroutineContext;

import coroutines.CoroutineScope;

public abstract class WebViewNavigatorKt {
    public static final WebViewNavigator rememberWebViewNavigator(
            CoroutineScope coroutineScope, Composer composer, int changed, int defaultMask) {
        CoroutineScope coroutineScope2 = coroutineScope;
        // Bit 0 of the default mask: no scope was passed, so a composition-bound one is remembered.
        if ((defaultMask & 1) != 0) {
            Object remembered = composer.rememberedValue();
            // Empty appears only when this slot has no remembered value, as on the first
            // composition, so the scope is created once and reused afterwards.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = LaunchedEffectKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(remembered);
            }
            coroutineScope2 = (CoroutineScope) remembered;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1099769095,
                    changed,
                    -1,
                    "net.landevan.meltalix.ui.base.webview.model.rememberWebViewNavigator (WebViewNavigator.kt:189)"
            );
        }

        boolean scopeChanged = composer.changed(coroutineScope2);
        Object rememberedNavigator = composer.rememberedValue();
        // Passing a different scope object makes changed true, so a new navigator replaces the
        // remembered one.
        if (scopeChanged || rememberedNavigator == Composer.Companion.getEmpty()) {
            rememberedNavigator = new WebViewNavigator(coroutineScope2);
            composer.updateRememberedValue(rememberedNavigator);
        }

        WebViewNavigator navigator = (WebViewNavigator) rememberedNavigator;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return navigator;
    }
}
