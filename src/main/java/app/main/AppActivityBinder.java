package app.main;

import net.landevan.meltalix.ui.app.AppActivity;

/**
 * Receives the {@link AppActivity} to bind.
 */
public interface AppActivityBinder {

    /**
     * Receives the activity instance to bind.
     */
    void bind(AppActivity activity);
}
