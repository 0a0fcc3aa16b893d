/*
 * Closed set of two outcomes for deleting a recurring top-up subscription, each a singleton
 * reached through its instance field. Equality is by type alone: any two SuccessResults are equal,
 * and any two ErrorResults are equal. Each type returns one fixed hash code, which keeps hashCode
 * consistent with equals.
 */
package subscription;

/**
 * Result of deleting a recurring top-up subscription.
 *
 */
public interface DeleteMelsaVikSubscriptionResult {

    /**
     * The subscription was deleted.
     */
    final class SuccessResult implements DeleteMelsaVikSubscriptionResult {

        /**
         * Shared single instance; the private constructor keeps other code from creating more.
         */
        public static final SuccessResult instance = new SuccessResult();

        private SuccessResult() {
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (!(obj instanceof SuccessResult))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value, so every SuccessResult hashes alike, as its type-only equals
            // requires.
            return -592955466;
        }

        @Override
        public String toString() {
            return "SuccessDeleteMelsaVikSubscriptionResult";
        }
    }

    /**
     * The subscription could not be deleted.
     */
    final class ErrorResult implements DeleteMelsaVikSubscriptionResult {

        public static final ErrorResult instance = new ErrorResult();

        private ErrorResult() {
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (!(obj instanceof ErrorResult))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value, so every ErrorResult hashes alike, matching its type-only equals.
            return 1234610363;
        }

        @Override
        public String toString() {
            return "ErrorDeleteMelsaVikSubscriptionResult";
        }
    }
}
