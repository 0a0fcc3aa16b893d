package app.model;

/**
 * Fair usage policy.
 */
public interface FairUsagePolicy {

    /**
     * Only instance is INSTANCE; the constructor is private.
     */
    final class Default implements FairUsagePolicy {

        public final static Default INSTANCE = new Default();

        private Default() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Default)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1831164889;
        }

        @Override
        public String toString() {
            return "FairUsagePolicy";
        }
    }
}
