/*
 * Click handler for a topic's follow button. It flips the topic's followed flag, restyles the
 * button through its holder, and reports the new state with the row position and topic id.
 */
package app.subscriptions.ui

import app.explore.paging.TopicDto

import android.view.View

import androidx.appcompat.widget.AppCompatButton


class ItemClickListener(
    private val type: Int,
    private val item: Any,
    private val position: Int,
    private val context: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Every type value takes this one branch. item must be a TopicDto, context the
        // TopicViewHolder and the clicked view an AppCompatButton, or a cast throws.
        when (type) {
            else -> {
                val model = item as TopicDto
                val holder = context as TopicViewHolder
                // The flag is changed on the TopicDto passed in, which TopicsAdapter takes from
                // its list, so later rebinds of that row show the new state.
                model.isFollowed = !model.isFollowed
                val button = v as AppCompatButton
                holder.bindFollowButton(button, model)
                holder.followClick.invoke(model.isFollowed, position, model.id)
            }
        }
    }
}
