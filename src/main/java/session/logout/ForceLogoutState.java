/*
 * Result of a force-logout check, in two nested forms: ForceLogout carries the token version that
 * triggered it and compares, hashes and prints by that version alone, while NoForceLogout is one
 * shared instance with identity equality.
 */
package session.logout;

public interface ForceLogoutState {

    final class ForceLogout implements ForceLogoutState {
        private final long version;

        public ForceLogout(long version) {
            this.version = version;
        }

        public final long getVersion() {
            return this.version;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ForceLogout)) return false;
            ForceLogout other = (ForceLogout) o;
            return this.version == other.version;
        }

        public int hashCode() {
            return Long.hashCode(this.version);
        }

        public String toString() {
            return "ForceLogout(version=" + this.version + ")";
        }
    }

    final class NoForceLogout implements ForceLogoutState {
        public static final NoForceLogout INSTANCE = new NoForceLogout();
        /**
         * The private constructor keeps INSTANCE the only value, so callers can compare it with
         * ==.
         */
        private NoForceLogout() {}
    }
}
