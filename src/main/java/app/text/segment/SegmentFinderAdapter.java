/*
 * Adapts a BoundaryProvider to the platform SegmentFinder type by forwarding each of the four
 * boundary queries unchanged.
 */
package app.text.segment;

import android.text.SegmentFinder;

public final class SegmentFinderAdapter extends SegmentFinder {
    public final BoundaryProvider provider;

    public SegmentFinderAdapter(BoundaryProvider provider) {
        this.provider = provider;
    }

    public final int nextEndBoundary(int offset) {
        return provider.nextEndBoundary(offset);
    }

    public final int nextStartBoundary(int offset) {
        return provider.nextStartBoundary(offset);
    }

    public final int previousEndBoundary(int offset) {
        return provider.previousEndBoundary(offset);
    }

    public final int previousStartBoundary(int offset) {
        return provider.previousStartBoundary(offset);
    }
}
