/*
 * Closed set of plan kinds, each a stateless singleton reached through its instance field; private
 * constructors keep that field the only instance.
 */
package app.plan2;

public interface PlanType {

    final class Prepaid implements PlanType {

        public static final Prepaid instance = new Prepaid();

        @Override
        public boolean equals(Object o) {
            if ( this == o) return true;
            // Any Prepaid equals any other, so equality goes by type alone; the fixed hash code
            // stays consistent with that.
            if (!(o instanceof Prepaid)) return false;

            return true;
        }

        @Override public int hashCode() {
            return 2058580910;
        }

        @Override
        public String toString() {
            return "Prepaid";
        }

        private Prepaid() {
        }

    }

    final class Postpaid implements PlanType {

        public static final Postpaid instance = new Postpaid();

        @Override
        public boolean equals(Object o) {
            if ( this == o) return true;
            // As with Prepaid, matching type alone means equal, and the constant hash agrees.
            if (!(o instanceof Postpaid)) return false;

            return true;
        }

        @Override public int hashCode() {
            return 1428896653;
        }

        @Override
        public String toString() {
            return "Postpaid";
        }

        private Postpaid() {
        }

    }

}
