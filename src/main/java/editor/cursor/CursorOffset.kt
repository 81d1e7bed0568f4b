/*
 * Works in two modes chosen by the constructor. With an OffsetFunction, advanceBy adds each
 * function result to a running offset. With a TextLayout, measureOffset caches its last result
 * under a key held in state. Calling the method of the other mode throws ClassCastException.
 */
package editor.cursor

import editor.text.TextLayout
import editor.text.TextOffsets

class CursorOffset {

    private var state = -1
    private var offset: Float = 0f
    private val source: Any

    constructor(state: Int, source: OffsetFunction) {
        this.state = state
        this.source = source
    }

    constructor(source: TextLayout) {
        this.source = source
        state = -1
    }

    suspend fun advanceBy(distance: Float) {
        offset += (source as OffsetFunction).invoke(distance)
    }

    fun measureOffset(index: Int, useBoundary: Boolean, cache: Boolean, primary: Boolean): Float {
        val layout = source as TextLayout
        val atBoundary = if (useBoundary) {
            val line = TextOffsets.lineOf(layout.layout, index, useBoundary)
            val lineStart = layout.layout.getLineStart(line)
            val lineEnd = layout.lineEnd(line)
            index == lineStart || index == lineEnd
        } else {
            false
        }
        // The key packs the index together with one of four direction/boundary variants.
        val cacheKey = index * 4 + (if (primary) {
            if (atBoundary) 0 else 1
        } else {
            if (atBoundary) 2 else 3
        })
        // Example: index 5, primary, at a boundary gives key 20; non-primary and not at a boundary
        // gives 23. state starts at -1, so the first call always computes.
        if (state == cacheKey) return offset
        val result = if (primary) {
            layout.primaryOffset(index, useBoundary)
        } else {
            layout.secondaryOffset(index, useBoundary)
        }
        // When cache is false, the result is returned but the previous cached entry stays in
        // place.
        if (cache) {
            state = cacheKey
            offset = result
        }
        return result
    }
}
