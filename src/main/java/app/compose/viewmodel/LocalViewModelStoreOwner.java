/*
 * Resolves the ViewModelStoreOwner that composable code should use: an owner provided through the
 * localStore composition local wins, and when none is provided the owner attached to the current
 * view tree is used instead. The single INSTANCE is shared by the viewModel helpers in this
 * package, which call getCurrent whenever the caller leaves the owner to its default.
 */
package app.compose.viewmodel;

import androidx.lifecycle.ViewModelStoreOwner;

import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalKt;
import runtime.ProvidableCompositionLocal;
import runtime.ProvidedValue;

public final class LocalViewModelStoreOwner {
    public static final int $stable = 0;
    public static final LocalViewModelStoreOwner INSTANCE = new LocalViewModelStoreOwner();

    // No owner by default; getCurrent then falls back to the view tree.
    private static final ProvidableCompositionLocal<ViewModelStoreOwner> localStore = CompositionLocalKt.h(null, () -> null, 1, null);

    private LocalViewModelStoreOwner() {
    }

    /**
     * The result can still be null when neither the composition local nor the view tree supplies
     * an owner, and the callers in this package turn that null into an IllegalStateException.
     */
    public final ViewModelStoreOwner getCurrent(Composer composer, int changed) {
        Object owner;
        if (ComposerKt.L()) {
            ComposerKt.traceEventStart(-584162872, changed, -1, "androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.<get-current> (LocalViewModelStoreOwner.kt:34)");
        }
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) composer.consume(localStore);
        if (viewModelStoreOwner == null) {
            composer.W(1260197609);
            owner = ViewTreeViewModelStoreOwnerKt.findViewTreeViewModelStoreOwner(composer, 0);
        } else {
            composer.W(1260196493);
            owner = viewModelStoreOwner;
        }
        composer.Q();
        if (ComposerKt.L()) {
            ComposerKt.T();
        }
        return (ViewModelStoreOwner) owner;
    }

    public final ProvidedValue<ViewModelStoreOwner> provide(ViewModelStoreOwner viewModelStoreOwner) {
        return localStore.d(viewModelStoreOwner);
    }
}
