package app.servicebill;

public interface SimStatus {

    public static final class NotApplicable implements SimStatus {
        public static final NotApplicable INSTANCE = new NotApplicable();

        private NotApplicable() {
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof NotApplicable);
        }

        public int hashCode() {
            return -1235521867;
        }

        public String toString() {
            return "NotApplicable";
        }
    }

    public static final class PinPendingStatus implements SimStatus {
        public static final PinPendingStatus INSTANCE = new PinPendingStatus();

        private PinPendingStatus() {
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof PinPendingStatus);
        }

        public int hashCode() {
            return -356171247;
        }

        public String toString() {
            return "PinPendingStatus";
        }
    }

    public static final class EnabledStatus implements SimStatus {
        public static final EnabledStatus INSTANCE = new EnabledStatus();

        private EnabledStatus() {
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof EnabledStatus);
        }

        public int hashCode() {
            return 687968886;
        }

        public String toString() {
            return "EnabledStatus";
        }
    }

    public static final class DisabledStatus implements SimStatus {
        public static final DisabledStatus INSTANCE = new DisabledStatus();

        private DisabledStatus() {
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof DisabledStatus);
        }

        public int hashCode() {
            return -1724144117;
        }

        public String toString() {
            return "DisabledStatus";
        }
    }
}
