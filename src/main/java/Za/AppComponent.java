package Za;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import net.landevan.meltalix.MeltaLixApplication;

/** The application component: injects the application and builds the activity-retained components. */
public abstract class AppComponent implements dagger.hilt.internal.GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    dagger.hilt.components.SingletonComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

  /** Injects the application's fields. */
  public abstract void b(MeltaLixApplication application);
}
