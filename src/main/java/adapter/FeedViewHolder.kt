package adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A feed row's view holder over its view binding. */
open class FeedViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    fun context(): Context = itemView.context
}
