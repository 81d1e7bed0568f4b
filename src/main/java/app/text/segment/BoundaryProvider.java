/*
 * Four boundary queries from an offset, which SegmentFinderAdapter forwards to.
 */
package app.text.segment;

public interface BoundaryProvider {

    int nextEndBoundary(int offset);

    int nextStartBoundary(int offset);

    int previousEndBoundary(int offset);

    int previousStartBoundary(int offset);
}
