/*
 * Shared, stateless factory: each create call wraps the given provider in a new
 * SegmentFinderAdapter.
 */
package app.text.segment;

import android.text.SegmentFinder;

import org.jetbrains.annotations.NotNull;

public final class SegmentFinderFactory {
    public static final SegmentFinderFactory instance = new SegmentFinderFactory();

    @NotNull
    public final SegmentFinder create(@NotNull BoundaryProvider provider) {
        return new SegmentFinderAdapter(provider);
    }
}
