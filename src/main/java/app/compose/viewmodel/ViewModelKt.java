/*
 * Public facade for obtaining a ViewModel. viewModel goes straight to the provider lookup with
 * every argument supplied. viewModelForClass and viewModelForKClass are composable variants that
 * take a Java Class or a KClass and let defaultMask leave the owner, key, factory or extras to be
 * resolved from the composition.
 */
package app.compose.viewmodel;

import viewmodel.CreationExtras;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import reflect.KClass;
import runtime.Composer;

public abstract class ViewModelKt {
    public static final <VM extends ViewModel> VM viewModel(ViewModelStoreOwner viewModelStoreOwner, KClass<VM> modelClass, String key, ViewModelProvider.Factory factory, CreationExtras creationExtras) {
        return (VM) ViewModelCommonKt.createViewModel(viewModelStoreOwner, modelClass, key, factory, creationExtras);
    }

    /**
     * Only forwards the call; the Class-to-KClass conversion and the default handling happen in
     * ViewModelAndroidKt.
     */
    public static final <VM extends ViewModel> VM viewModelForClass(Class<VM> modelClass, ViewModelStoreOwner viewModelStoreOwner, String key, ViewModelProvider.Factory factory, CreationExtras creationExtras, Composer composer, int changed, int defaultMask) {
        ViewModel createAndroidViewModel;
        createAndroidViewModel = ViewModelAndroidKt.createAndroidViewModel(modelClass, viewModelStoreOwner, key, factory, creationExtras, composer, changed, defaultMask);
        return (VM) createAndroidViewModel;
    }

    /**
     * Forwards to ViewModelCommonKt.composeViewModel, which does the same default handling for a
     * KClass without any conversion.
     */
    public static final <VM extends ViewModel> VM viewModelForKClass(KClass<VM> modelClass, ViewModelStoreOwner viewModelStoreOwner, String key, ViewModelProvider.Factory factory, CreationExtras creationExtras, Composer composer, int changed, int defaultMask) {
        ViewModel composeViewModel;
        composeViewModel = ViewModelCommonKt.composeViewModel(modelClass, viewModelStoreOwner, key, factory, creationExtras, composer, changed, defaultMask);
        return (VM) composeViewModel;
    }
}
