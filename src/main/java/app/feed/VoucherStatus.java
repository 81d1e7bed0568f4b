/*
 * Value type wrapping a voucher id. Equality, hashing and the text form all depend on that id
 * alone.
 */
package app.feed;

public final class VoucherStatus {

    public final int voucherId;

    public VoucherStatus(int voucherId) {
        this.voucherId = voucherId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VoucherStatus)) return false;
        VoucherStatus other = (VoucherStatus) o;
        return this.voucherId == other.voucherId;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 * hash(voucherId) + 1. For example, voucherId 2 gives 63, and equal ids
        // always give equal hashes.
        int result = Integer.hashCode(this.voucherId);
        result = 31 * result + 1;
        return result;
    }

    @Override
    public final String toString() {
        // The hasVoucher part of the text is fixed at true for every instance.
        return "VoucherStatusEntity(voucherId=" + this.voucherId + ", hasVoucher=true)";
    }
}
