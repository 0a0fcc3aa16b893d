/*
 * Holds four collaborators given at construction and hands them, plus three values from static
 * accessors, to the provider classes in this package. Getter numbering follows constructor order
 * rather than field names: getFirstDependency returns the first argument, stored in
 * perfConfigManager, getSecondDependency returns the second, getThirdDependency the third and
 * getFourthDependency the fourth.
 */
package app.perf.di;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public class PerfComponent {
    private final logging.PerfLogger perfConfigManager;
    private final settings.SettingsStore firstDependency;
    private final appconfig.AppConfigStore secondDependency;
    private final appconfig.AppConfigStore thirdDependency;

    public PerfComponent(logging.PerfLogger perfConfigManager, settings.SettingsStore firstDependency, appconfig.AppConfigStore secondDependency, appconfig.AppConfigStore thirdDependency) {
        this.perfConfigManager = perfConfigManager;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
    }

    /**
     * Ignores constructor state and returns whatever the static accessor g() yields.
     */
    com.google.firebase.perf.config.a_2 getPerfConfigManager() {
        return com.google.firebase.perf.config.a_2.g();
    }

    logging.PerfLogger getFirstDependency() {
        return perfConfigManager;
    }

    settings.SettingsStore getSecondDependency() {
        return firstDependency;
    }

    appconfig.AppConfigStore getThirdDependency() {
        return secondDependency;
    }

    /**
     * Reads RemoteConfigManager.getInstance() on each call instead of keeping a field.
     */
    RemoteConfigManager getRemoteConfigManager() {
        return RemoteConfigManager.getInstance();
    }

    SessionManager getSessionManager() {
        return SessionManager.getInstance();
    }

    appconfig.AppConfigStore getFourthDependency() {
        return thirdDependency;
    }
}
