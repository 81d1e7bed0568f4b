/*
 * A CategoryEvent carrying the placeId of a successful verification. Equality and hashing depend
 * only on that id, so two events for the same place compare equal and hash alike.
 */
package app.verify;

import app.ui.actions2.ParcelHelper;

public final class VerifySuccess extends CategoryEvent {
    public final int placeId;

    public VerifySuccess(int i) {
        this.placeId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VerifySuccess)) return false;
        VerifySuccess verifySuccess = (VerifySuccess) obj;
        if (this.placeId == verifySuccess.placeId) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so placeId 7 hashes to 7.
        return Integer.hashCode(this.placeId);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("VerifySuccess(placeId=");
        // The builder already holds the class name and field label, and ParcelHelper adds the id
        // and the closing parenthesis.
        return ParcelHelper.appendWithSuffix(this.placeId, ")", sb2);
    }
}
