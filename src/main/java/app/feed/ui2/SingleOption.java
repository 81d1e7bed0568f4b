/*
 * Value object that wraps a single option id; equality, hash and text form all depend only on that
 * id.
 */
package app.feed.ui2;

import app.ui.actions2.ParcelHelper;

public final class SingleOption {
    public final int optionId;

    public SingleOption(int optionId) {
        this.optionId = optionId;
    }

    /**
     * Equal to itself, or to another SingleOption with the same id; null and other types give
     * false.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SingleOption) {
                SingleOption option = (SingleOption)other;
                if (this.optionId == option.optionId) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // Matches equals: equal ids give equal hashes.
        return Integer.hashCode(this.optionId);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Single(optionId=");
        // The builder already holds the prefix; appendValue receives the id and the closing
        // parenthesis.
        return ParcelHelper.appendValue(this.optionId, ")", builder);
    }
}
