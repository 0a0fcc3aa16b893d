/*
 * Immutable value object for one upcoming bill. It holds five double amounts, three long time
 * values and an overdue flag, all set once by the constructor. Getters exist only for
 * currentSpend, startDate, currentDate and hasOverdueBills. equals, hashCode and toString all
 * cover all nine fields, in the order they are declared.
 */
package app.nextbill;

public final class NextBillItem {

    private final double currentSpend;

    private final double subscriptionCharges;

    private final double extraCharges;

    private final double discount;

    private final double totalVat;

    private final long issuedAt;

    private final long startDate;

    private final long currentDate;

    private final boolean hasOverdueBills;

    /**
     * Stores every argument as given. There is no range or sign check, so negative amounts or
     * out-of-order dates are accepted.
     */
    public NextBillItem(double currentSpend, double subscriptionCharges, double extraCharges, double discount, double totalVat, long issuedAt, long startDate, long currentDate, boolean hasOverdueBills) {
        this.currentSpend = currentSpend;
        this.subscriptionCharges = subscriptionCharges;
        this.extraCharges = extraCharges;
        this.discount = discount;
        this.totalVat = totalVat;
        this.issuedAt = issuedAt;
        this.startDate = startDate;
        this.currentDate = currentDate;
        this.hasOverdueBills = hasOverdueBills;
    }

    public final long getCurrentDate() {
        return this.currentDate;
    }

    public final double getCurrentSpend() {
        return this.currentSpend;
    }

    public final boolean getHasOverdueBills() {
        return this.hasOverdueBills;
    }

    public final long getStartDate() {
        return this.startDate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NextBillItem)) {
            return false;
        }
        NextBillItem nextBillItem = (NextBillItem) obj;
        // Double.compare is used instead of ==. So two NaN amounts count as equal, while 0.0 and
        // -0.0 count as different. This matches what Double.hashCode does, which keeps equal
        // objects with equal hashes.
        if (Double.compare(this.currentSpend, nextBillItem.currentSpend) != 0) {
            return false;
        }
        if (Double.compare(this.subscriptionCharges, nextBillItem.subscriptionCharges) != 0) {
            return false;
        }
        if (Double.compare(this.extraCharges, nextBillItem.extraCharges) != 0) {
            return false;
        }
        if (Double.compare(this.discount, nextBillItem.discount) != 0) {
            return false;
        }
        if (Double.compare(this.totalVat, nextBillItem.totalVat) != 0) {
            return false;
        }
        // The long fields and the flag are compared with plain ==. A mismatch in any one field
        // makes the objects unequal.
        if (this.issuedAt != nextBillItem.issuedAt) {
            return false;
        }
        if (this.startDate != nextBillItem.startDate) {
            return false;
        }
        if (this.currentDate != nextBillItem.currentDate) {
            return false;
        }
        return this.hasOverdueBills == nextBillItem.hasOverdueBills;
    }

    @Override
    public int hashCode() {
        // Folds the nine field hashes left to right, multiplying the running value by 31 before
        // each add. Swapping two fields with different values therefore usually changes the hash.
        // Overflow just wraps around as int arithmetic.
        return (((((((Double.hashCode(this.currentSpend) * 31 + Double.hashCode(this.subscriptionCharges)) * 31
                + Double.hashCode(this.extraCharges)) * 31 + Double.hashCode(this.discount)) * 31
                + Double.hashCode(this.totalVat)) * 31 + Long.hashCode(this.issuedAt)) * 31
                + Long.hashCode(this.startDate)) * 31 + Long.hashCode(this.currentDate)) * 31
                + Boolean.hashCode(this.hasOverdueBills);
    }

    @Override
    public String toString() {
        // Writes the fields in the form NextBillItem(currentSpend=..., ..., hasOverdueBills=...),
        // using the default text form of double, long and boolean.
        StringBuilder sb = new StringBuilder("NextBillItem(currentSpend=");
        sb.append(this.currentSpend);
        sb.append(", subscriptionCharges=");
        sb.append(this.subscriptionCharges);
        sb.append(", extraCharges=");
        sb.append(this.extraCharges);
        sb.append(", discount=");
        sb.append(this.discount);
        sb.append(", totalVat=");
        sb.append(this.totalVat);
        sb.append(", issuedAt=");
        sb.append(this.issuedAt);
        sb.append(", startDate=");
        sb.append(this.startDate);
        sb.append(", currentDate=");
        sb.append(this.currentDate);
        sb.append(", hasOverdueBills=");
        sb.append(this.hasOverdueBills);
        sb.append(")");
        return sb.toString();
    }
}
