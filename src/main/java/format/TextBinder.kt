package format

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import cloud.fenvatia.database.feed.model.Feed
import com.bumptech.glide.d_2

/** Text of feed rows, as app.feed.ui2's getTextDirection / bindPreviewBody. */
object TextBinder {
    /** RTL when the first letter of [text] is of a right-to-left script. */
    @JvmStatic
    fun getTextDirection(text: String?): Int {
        val letter = text?.let { Regex("\\p{L}").find(it)?.value }
        return if (!letter.isNullOrEmpty() && d_2.s(letter)) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
    }

    /** The preview body (the translated one, else the original); hidden when there is none. */
    @JvmStatic
    fun bindMessage(feed: Feed?, view: AppCompatTextView) {
        val content = if (!feed?.previewBody.isNullOrEmpty()) feed?.previewBody else feed?.originalPreviewBody
        view.visibility = if (content.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.text = content
    }
}
