/*
 * Immutable pair of an int index and a boolean flag.
 */
package app.chat.ui;

public final class IndexedFlag {
    public final int index;
    public final boolean enabled;

    public IndexedFlag(int i, boolean z) {
        this.index = i;
        this.enabled = z;
    }
}
