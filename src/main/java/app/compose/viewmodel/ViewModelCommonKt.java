/*
 * Turns an owner, a class, an optional key, a factory and creation extras into a ViewModel.
 * composeViewModel is the composable path: it resolves the defaulted arguments and then, through
 * ViewModelKt.viewModel, reaches createViewModel. createViewModel builds a ViewModelProvider over
 * the owner's store and fetches the instance from it.
 */
package app.compose.viewmodel;

import viewmodel.CreationExtras;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import reflect.KClass;
import runtime.Composer;
import runtime.ComposerKt;

abstract class ViewModelCommonKt {
    public static final <VM extends ViewModel> VM createViewModel(ViewModelStoreOwner viewModelStoreOwner, KClass<VM> modelClass, String key, ViewModelProvider.Factory factory, CreationExtras creationExtras) {
        ViewModelProvider provider;
        // Factory choice goes in this order: an explicit factory first, then the owner's default
        // factory when the owner offers one, and otherwise a provider built from the owner alone
        // through the companion helper.
        if (factory != null) {
            provider = ViewModelProvider.Companion.create(viewModelStoreOwner.getViewModelStore(), factory, creationExtras);
        } else if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            provider = ViewModelProvider.Companion.create(viewModelStoreOwner.getViewModelStore(), ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelProviderFactory(), creationExtras);
        } else {
            provider = ViewModelProvider.Companion.d(ViewModelProvider.Companion, viewModelStoreOwner, null, null, 6, null);
        }
        // With a key, the instance is looked up under that key in the store, so two keys give two
        // separate instances of the same class; without a key, the class alone selects the entry.
        return key != null ? (VM) provider.get(key, modelClass) : (VM) provider.get(modelClass);
    }

    public static final <VM extends ViewModel> VM composeViewModel(KClass<VM> modelClass, ViewModelStoreOwner viewModelStoreOwner, String key, ViewModelProvider.Factory factory, CreationExtras creationExtras, Composer composer, int changed, int defaultMask) {
        if ((defaultMask & 2) != 0 && (viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6)) == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        if ((defaultMask & 4) != 0) {
            key = null;
        }
        if ((defaultMask & 8) != 0) {
            factory = null;
        }
        // Extras default to the owner's own default extras when it has a default factory, and
        // otherwise to the empty extras.
        if ((defaultMask & 16) != 0) {
            creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
        if (ComposerKt.L()) {
            ComposerKt.traceEventStart(1673618944, changed, -1, "androidx.lifecycle.viewmodel.compose.viewModel (ViewModel.kt:105)");
        }
        VM vm = (VM) ViewModelKt.viewModel(viewModelStoreOwner, modelClass, key, factory, creationExtras);
        if (ComposerKt.L()) {
            ComposerKt.T();
        }
        return vm;
    }
}
