/*
 * Models a fixed set of review-app kinds as singleton nested classes that all implement this empty
 * interface. Each kind exposes a shared INSTANCE behind a private constructor. Each kind also
 * counts as equal to any object of its own class, so callers can match a kind either by identity
 * or by type.
 */
package app.review;

public interface ReviewAppType {

    public static final class LoyaltyReviewApp implements ReviewAppType {
        public static final LoyaltyReviewApp INSTANCE = new LoyaltyReviewApp();

        private LoyaltyReviewApp() {
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof LoyaltyReviewApp);
        }

        public int hashCode() {
            return 945493767;
        }

        public String toString() {
            return "LoyaltyReviewApp";
        }
    }

    public static final class ESimReviewApp implements ReviewAppType {
        public static final ESimReviewApp INSTANCE = new ESimReviewApp();

        /**
         * Private, so INSTANCE is the only object this class's own code ever creates.
         */
        private ESimReviewApp() {
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof ESimReviewApp);
        }

        public int hashCode() {
            return 1152520979;
        }

        public String toString() {
            return "ESimReviewApp";
        }
    }

    public static final class DefaultReviewApp implements ReviewAppType {
        public static final DefaultReviewApp INSTANCE = new DefaultReviewApp();

        private DefaultReviewApp() {
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof DefaultReviewApp);
        }

        /**
         * A constant per class, which stays consistent with equals because every instance of the
         * class compares equal.
         */
        public int hashCode() {
            return -1100083348;
        }

        public String toString() {
            return "DefaultReviewApp";
        }
    }
}
