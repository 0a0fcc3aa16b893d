package app.bundle;

public interface ConnectionAction {

    /**
     * Stateless singleton action; every instance is equal to INSTANCE and shares one hash code.
     */
    public static final class AddMobileConnections implements ConnectionAction {
        public static final ConnectionAction.AddMobileConnections INSTANCE = new ConnectionAction.AddMobileConnections();

        private AddMobileConnections() {

        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ConnectionAction.AddMobileConnections)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Constant hash, matching equals that ignores all state.
            return 432874260;
        }

        @Override
        public String toString() {
            return "AddMobileConnections";
        }
    }

}
