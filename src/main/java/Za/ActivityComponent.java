package Za;

import app.main.AppActivityBinder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The activity component: injects AppActivity, gives its ViewModel factory and keys, and builds the
 * fragment components of the activity.
 */
public abstract class ActivityComponent implements dagger.hilt.internal.GeneratedComponent, AppActivityBinder, DefaultViewModelFactories.ActivityEntryPoint,
    dagger.hilt.android.components.ActivityComponent,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
