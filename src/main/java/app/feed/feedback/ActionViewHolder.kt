/*
 * Holds one prompt row's views, taken once from the row's ContentBinding, plus the adapter that
 * created it, which binding code uses to reach the item list and the title click listener
 * receives.
 */
package app.feed.feedback

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.delegate.BaseViewHolder
import app.ui.binding.ContentBinding

class ActionViewHolder(val adapter: ActionListAdapter, v: View) : BaseViewHolder(v) {
    val channelImage: AppCompatImageView
    val actionIcon: AppCompatImageView
    val titleText: AppCompatTextView
    val descriptionText: AppCompatTextView

    init {
        val binding = ContentBinding.bind(v)
        channelImage = binding.channelImage
        actionIcon = binding.imageView
        titleText = binding.notiActionTitle
        descriptionText = binding.notiActionDescription
    }
}
