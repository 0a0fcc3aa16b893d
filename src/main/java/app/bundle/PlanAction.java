package app.bundle;

public interface PlanAction {

    /**
     * Stateless singleton action; all instances compare equal, so callers can match on INSTANCE.
     */
    public static final class UpgradePlan implements PlanAction {
        public static final PlanAction.UpgradePlan INSTANCE = new PlanAction.UpgradePlan();

        private UpgradePlan() {

        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PlanAction.UpgradePlan)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Fixed constant, consistent with equals treating every instance as equal.
            return -1761406639;
        }

        @Override
        public String toString() {
            return "UpgradePlan";
        }
    }

}
