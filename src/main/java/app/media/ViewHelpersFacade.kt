package app.media

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ConversationRoomBinding

/** The static form (receiver first) of the helpers of ViewHelpers.kt, under the facade name their callers use. */
object ViewHelpers {
    @JvmStatic fun addLayoutChangeCallback(recyclerView: RecyclerView) = recyclerView.addLayoutChangeCallback()

    // The chat room's (RoomStateObserver, the message bubbles, the message input)
    @JvmStatic fun showLoadedState(binding: ConversationRoomBinding) = binding.showLoadedState()
    @JvmStatic fun showEmptyState(binding: ConversationRoomBinding) = binding.showEmptyState()
    @JvmStatic fun isImageFileName(text: CharSequence) = text.isImageFileName()
    @JvmStatic fun tintTextSelectHandles(view: TextView, color: Int) = view.tintTextSelectHandles(color)
}
