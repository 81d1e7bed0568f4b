/*
 * View holder for one topic row. It styles the follow button from the topic's flags and carries
 * the followClick callback that ItemClickListener calls after a toggle. TopicsAdapter assigns
 * followClick when the view is attached to the window.
 */
package app.subscriptions.ui

import app.place.search.FollowClick
import app.explore.paging.TopicDto

import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cloud.fenvatia.notifyme.R

class TopicViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Reading this before TopicsAdapter assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var followClick: FollowClick

    fun bindFollowButton(followButton: AppCompatButton, item: TopicDto) {
        // Reset first because holders are reused: a button disabled for an earlier topic would
        // otherwise stay disabled.
        followButton.isEnabled = true
        if (item.isFollowed) {
            followButton.text = view.context.getString(R.string.followed)
            followButton.setTextColor(ContextCompat.getColor(view.context, R.color.magnolia))
            followButton.background = ContextCompat.getDrawable(view.context, R.drawable.search_location_yellow_background)
        } else {
            followButton.text = view.context.getString(R.string.follow)
            followButton.setTextColor(ContextCompat.getColor(view.context, R.color.black))
            followButton.background = ContextCompat.getDrawable(view.context, R.drawable.search_location_blue_background)
        }

        // Runs after the followed styling and overrides it: a topic whose isShowed is false gets a
        // disabled green button whatever isFollowed holds.
        if (!item.isShowed) {
            followButton.isEnabled = false
            followButton.setTextColor(ContextCompat.getColor(view.context, R.color.british_racing_green))
            followButton.background = ContextCompat.getDrawable(view.context, R.drawable.search_location_green_background)
        }
    }
}
