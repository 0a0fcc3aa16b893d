/*
 * Defines a set of plan actions as nested final classes of one marker interface, each reached
 * through a single INSTANCE built by a private constructor. Each class pairs an instanceof-based
 * equals with a fixed hashCode and a toString that returns its simple name, so equal instances
 * always hash alike. No class holds fields, so behaviour comes from the type alone, and callers
 * can tell actions apart by identity, by equals or by instanceof.
 */
package app.model;

/**
 * Subscription actions, each a singleton.
 */
public interface PlanChange {

    /**
     * Only INSTANCE exists, because the class is final and its constructor private.
     */
    final class PostpaidRenewWithDevice implements PlanChange {
        public final static PostpaidRenewWithDevice INSTANCE = new PostpaidRenewWithDevice();

        private PostpaidRenewWithDevice() {
        }

        @Override
        public boolean equals(Object o) {
            // The identity check returns early for INSTANCE itself; the instanceof test below also
            // rejects null, so equals(null) is false.
            if (this == o) {
                return true;
            }
            if (!(o instanceof PostpaidRenewWithDevice)) {
                return false;
            }
            // Any object of this class counts as equal, though the private constructor leaves none
            // but INSTANCE.
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant, so equal instances always hash alike, as equals requires.
            return -364510332;
        }

        @Override
        public String toString() {
            // Returns only the simple class name, since there are no fields to show.
            return "PostpaidRenewWithDevice";
        }
    }

    /**
     * Same singleton pattern, but a separate class, so instanceof keeps it unequal to the
     * with-device renewal.
     */
    final class PostpaidRenewSimOnly implements PlanChange {
        public final static PostpaidRenewSimOnly INSTANCE = new PostpaidRenewSimOnly();

        private PostpaidRenewSimOnly() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Objects of the other nested classes fail this test, so two different actions are
            // never equal.
            if (!(o instanceof PostpaidRenewSimOnly)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // This constant differs from every other nested class's hash code, though equals alone
            // decides equality.
            return -645395109;
        }

        @Override
        public String toString() {
            return "PostpaidRenewSimOnly";
        }
    }

    /**
     * Singleton like the others; the private constructor below makes INSTANCE its sole object.
     */
    final class PostpaidChangePlan implements PlanChange {
        public final static PostpaidChangePlan INSTANCE = new PostpaidChangePlan();

        private PostpaidChangePlan() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PostpaidChangePlan)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1689332802;
        }

        @Override
        public String toString() {
            return "PostpaidChangePlan";
        }
    }

    /**
     * Prepaid counterpart of the change-plan action, kept as its own class so it never equals the
     * postpaid one.
     */
    final class PrepaidChangePlan implements PlanChange {
        public final static PrepaidChangePlan INSTANCE = new PrepaidChangePlan();

        private PrepaidChangePlan() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // A null argument or any other action type fails here and yields false.
            if (!(o instanceof PrepaidChangePlan)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -865701649;
        }

        @Override
        public String toString() {
            return "PrepaidChangePlan";
        }
    }

    /**
     * Another singleton action; equals, hashCode and toString follow the same pattern as its
     * siblings.
     */
    final class CytaVisionChangePlan implements PlanChange {
        public final static CytaVisionChangePlan INSTANCE = new CytaVisionChangePlan();

        private CytaVisionChangePlan() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CytaVisionChangePlan)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1159208323;
        }

        @Override
        public String toString() {
            return "CytaVisionChangePlan";
        }
    }

    /**
     * Singleton action whose toString returns exactly the class name LanviLio.
     */
    final class LanviLio implements PlanChange {
        public final static LanviLio INSTANCE = new LanviLio();

        private LanviLio() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LanviLio)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1861951808;
        }

        @Override
        public String toString() {
            return "LanviLio";
        }
    }

    /**
     * Singleton action; its INSTANCE is the only value callers can pass for it.
     */
    final class AddMember implements PlanChange {
        public final static AddMember INSTANCE = new AddMember();

        private AddMember() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AddMember)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Constant hash, consistent with equals, because every instance of the class is equal.
            return -1254459838;
        }

        @Override
        public String toString() {
            return "AddMember";
        }
    }

    /**
     * Singleton action following the shared pattern; toString returns SoltaRo.
     */
    final class SoltaRo implements PlanChange {
        public final static SoltaRo INSTANCE = new SoltaRo();

        private SoltaRo() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SoltaRo)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 792956094;
        }

        @Override
        public String toString() {
            return "SoltaRo";
        }
    }

    /**
     * Last singleton action; like the rest, it is equal only to instances of its own class, so
     * only to INSTANCE.
     */
    final class TransferESim implements PlanChange {
        public final static TransferESim INSTANCE = new TransferESim();

        private TransferESim() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TransferESim)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Fixed hash, distinct from the other actions' values.
            return -155831370;
        }

        @Override
        public String toString() {
            return "TransferESim";
        }
    }
}
