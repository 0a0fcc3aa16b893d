/*
 * Composable entry point that takes a Java Class, fills in the arguments the caller left at their
 * defaults, converts the class and hands the request on to ViewModelKt.viewModel.
 */
package app.compose.viewmodel;

import viewmodel.CreationExtras;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import runtime.Composer;
import runtime.ComposerKt;

abstract class ViewModelAndroidKt {
    public static final <VM extends ViewModel> VM createAndroidViewModel(Class<VM> modelClass, ViewModelStoreOwner viewModelStoreOwner, String key, ViewModelProvider.Factory factory, CreationExtras creationExtras, Composer composer, int changed, int defaultMask) {
        // Each bit of defaultMask marks one parameter left at its default: 2 the owner, 4 the key,
        // 8 the factory and 16 the creation extras. For example, a mask of 6 looks up the owner
        // from the composition and clears the key, while the factory and extras are used as
        // passed. A missing owner fails here rather than later inside the provider.
        if ((defaultMask & 2) != 0 && (viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6)) == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        if ((defaultMask & 4) != 0) {
            key = null;
        }
        if ((defaultMask & 8) != 0) {
            factory = null;
        }
        if ((defaultMask & 16) != 0) {
            creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
        if (ComposerKt.L()) {
            ComposerKt.traceEventStart(-1566358618, changed, -1, "androidx.lifecycle.viewmodel.compose.viewModel (ViewModel.android.kt:118)");
        }
        VM vm = (VM) ViewModelKt.viewModel(viewModelStoreOwner, h9.a_2.e(modelClass), key, factory, creationExtras);
        if (ComposerKt.L()) {
            ComposerKt.T();
        }
        return vm;
    }
}
