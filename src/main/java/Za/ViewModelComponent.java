package Za;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/** The component of one ViewModel: the providers of the app's ViewModels, by class. */
public abstract class ViewModelComponent implements dagger.hilt.internal.GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    dagger.hilt.android.components.ViewModelComponent {
}
