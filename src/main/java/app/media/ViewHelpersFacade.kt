package app.media

import androidx.recyclerview.widget.RecyclerView

/** The static form (receiver first) of the helpers of ViewHelpers.kt, under the facade name their callers use. */
object ViewHelpers {
    @JvmStatic fun addLayoutChangeCallback(recyclerView: RecyclerView) = recyclerView.addLayoutChangeCallback()
}
