/*
 * Forces logout only when token_version is non-null and exceeds lastVersionUpdate, e.g. 5 over 3;
 * an equal or null version gives NoForceLogout.
 */
package session;

import session.logout.ForceLogoutState;

public final class ForceLogoutChecker {
    public final ForceLogoutState checkForceLogout(Long token_version, long lastVersionUpdate) {
        return (token_version != null && lastVersionUpdate < token_version) ?
                new ForceLogoutState.ForceLogout(token_version) :
                ForceLogoutState.NoForceLogout.INSTANCE;
    }
}
