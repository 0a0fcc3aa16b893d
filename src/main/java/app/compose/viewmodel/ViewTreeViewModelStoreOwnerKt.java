/*
 * Finds the ViewModelStoreOwner attached to the Android view that hosts the current composition;
 * LocalViewModelStoreOwner uses it as the fallback when no owner was provided.
 */
package app.compose.viewmodel;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import runtime.Composer;
import runtime.ComposerKt;

public abstract class ViewTreeViewModelStoreOwnerKt {
    public static final ViewModelStoreOwner findViewTreeViewModelStoreOwner(Composer composer, int changed) {
        if (ComposerKt.L()) {
            ComposerKt.traceEventStart(1382572291, changed, -1, "androidx.lifecycle.viewmodel.compose.findViewTreeViewModelStoreOwner (LocalViewModelStoreOwner.android.kt:25)");
        }
        // The consumed composition local is cast to View, and ViewTreeViewModelStoreOwner.get
        // searches that view and its ancestors, returning null when none of them has an owner set.
        ViewModelStoreOwner viewModelStoreOwner = ViewTreeViewModelStoreOwner.get((View) composer.consume(AndroidCompositionLocals_androidKt.k()));
        if (ComposerKt.L()) {
            ComposerKt.T();
        }
        return viewModelStoreOwner;
    }
}
