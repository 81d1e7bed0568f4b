/*
 * Recycler adapter for the topics list. Row 0 is a header whose title depends on the first entry's
 * isShowed flag, and every other row shows one topic with a follow button. Rows bind from list by
 * position, so list[0] feeds the header and the topics start at index 1. Follow clicks go through
 * an ItemClickListener built on each bind. That listener flips the DTO and calls the followClick
 * that each topic holder receives on attach.
 */
package app.subscriptions.ui

import app.place.search.FollowClick
import app.explore.paging.TopicDto

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import cloud.fenvatia.notifyme.R

class TopicsAdapter(
    var list: List<TopicDto>,
    val followClick: FollowClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type 0 is the header; this value marks topic rows.
     */
    private val topicViewType = 1
    // The place details' topics tab reads and replaces the rows under this name
    var topics: List<TopicDto> get() = list; set(value) { list = value }
    /**
     * Replacing list or topics redraws nothing, so this must be called afterwards to rebind every
     * row.
     */
    fun notifyDataChanged() = notifyDataSetChanged()
    /**
     * Counts the header entry too: a list of three gives a header plus two topic rows, and an
     * empty list shows nothing.
     */
    override fun getItemCount(): Int = list.size

    // The first row is always the header
    override fun getItemViewType(position: Int): Int =
        if (position == 0) 0 else topicViewType


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TopicViewHolder) {
            val itemTopic = list[position]
            val itemView = holder.view
            itemView.findViewById<AppCompatTextView>(R.id.title).text = itemTopic.title
            itemView.findViewById<AppCompatTextView>(R.id.body).text = itemTopic.body
            val followButton = itemView.findViewById<AppCompatButton>(R.id.follow)
            holder.bindFollowButton(followButton, itemTopic)
            // The listener captures this bind's position and holder, so the next bind of the row
            // replaces it with current ones.
            followButton.setOnClickListener(ItemClickListener(0, itemTopic, position, holder))
        } else if (holder is HeaderViewHolder) {
            val itemTopic = list[position]
            // When isShowed is true the header reads as popular topics; when it is false it reads
            // as subscribed topics.
            val show = itemTopic.isShowed
            val viewHeader = holder.view
            if (show)
                viewHeader.findViewById<AppCompatTextView>(R.id.header).text =
                    viewHeader.context.getString(R.string.popular_topics)
            else
                viewHeader.findViewById<AppCompatTextView>(R.id.header).text =
                    viewHeader.context.getString(R.string.subscribed_topics)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_topics_header, parent, false)
            HeaderViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_topics, parent, false)
            TopicViewHolder(view)
        }
    }

    /**
     * Assigned on every attach, so each topic holder carries this adapter's callback once its view
     * is on screen.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is TopicViewHolder) {
            holder.followClick = followClick
        }
    }
}
