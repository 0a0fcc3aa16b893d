package com.landevan.veldetor;

/**
 * Immutable settings for an inbox request, created only through the nested Builder. The Builder
 * starts with a limit of 100, an offset of 0, the DEFAULT filter, and -1 for both dates to mean
 * "no date range". build checks that the dates are set together and attaches the callback.
 */
public class GetInboxParameters {

    private final GetInboxCallback callback;
    private final String associatedValue;
    private final int limit;
    private final int offset;
    private final InboxCenter.Filter filter;
    /**
     * -1 means no lower bound; the Builder checks that it is set together with toDate.
     */
    private final long fromDate;
    private final long toDate;
    private final String language;

    @SuppressWarnings("WeakerAccess")
    @Deprecated
    public String getAssociatedValue() {
        return associatedValue;
    }

    public GetInboxCallback getCallback() {
        return callback;
    }

    public InboxCenter.Filter getFilter() {
        return filter;
    }

    public long getFromDate() {
        return fromDate;
    }

    public String getLanguage() {
        return language;
    }

    public int getLimit() {
        return limit;
    }

    public int getOffset() {
        return offset;
    }

    public long getToDate() {
        return toDate;
    }

    /**
     * Private, so every instance passes through the Builder's date check.
     */
    private GetInboxParameters(String associatedValue, GetInboxCallback callback, int limit, int offset, InboxCenter.Filter filter, long fromDate, long toDate, String language) {
        this.callback = callback;
        this.associatedValue = associatedValue;
        this.limit = limit;
        this.offset = offset;
        this.filter = filter;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.language = language;
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public static class Builder {

        private String associatedValue = null;
        private int limit = 100;
        private int offset = 0;
        private InboxCenter.Filter filter = InboxCenter.Filter.DEFAULT;
        private long fromDate = -1L;
        private long toDate = -1L;
        private String language = null;

        // The callback is given only here and is not checked, so a null callback is stored as is.
        public GetInboxParameters build(GetInboxCallback callback) throws MissingValue {
            // check for missing values
            if (fromDate == -1L && toDate != -1L || fromDate != -1L && toDate == -1L) {
                throw new MissingValue("You need to set both fromDate and toDate or don't set either!");
            }

            return new GetInboxParameters(associatedValue, callback, limit, offset, filter, fromDate, toDate, language);
        }

        @Deprecated
        public Builder setAssociatedValue(String associatedValue) {
            this.associatedValue = associatedValue;
            return this;
        }

        public Builder setFilter(InboxCenter.Filter filter) {
            this.filter = filter;
            return this;
        }

        // Passing null resets the date to unset. Passing -1 explicitly has the same effect, since
        // -1 is the unset marker.
        public Builder setFromDate(Long fromDate) {
            if (fromDate == null){
                this.fromDate = -1L;
                return this;
            }

            this.fromDate = fromDate;
            return this;
        }

        @Deprecated
        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public Builder setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        public Builder setOffset(int offset) {
            this.offset = offset;
            return this;
        }

        // Same null handling as setFromDate.
        public Builder setToDate(Long toDate) {
            if (toDate == null) {
                this.toDate = -1L;
                return this;
            }

            this.toDate = toDate;
            return this;
        }

    }
}
