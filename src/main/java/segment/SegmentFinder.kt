package segment

/** Finds the boundaries of the text segments around an offset (-1 when there is none). */
interface SegmentFinder {
    fun previousStartBoundary(i: Int): Int
    fun previousEndBoundary(i: Int): Int
    fun nextStartBoundary(i: Int): Int
    fun nextEndBoundary(i: Int): Int
}
