package builders;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Builds an activity component; set the activity before calling build.
 */
public interface ActivityComponentBuilder {

    /**
     * Sets the activity used to create the component.
     */
    ActivityComponentBuilder setActivity(Activity activity);

    /**
     * Returns a new component.
     */
    ActivityComponent build();
}
