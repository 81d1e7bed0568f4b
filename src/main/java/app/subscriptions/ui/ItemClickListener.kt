package app.subscriptions.ui

import app.place.search.PlaceSearchViewModel
import app.explore.paging.TopicDto
import app.ui.addAssetPaths

import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton

import cloud.fenvatia.notifyme.features.subscriptions.ui.SubscriptionsActivity

class ItemClickListener(
    private val type: Int,
    private val item: Any,
    private val position: Int,
    private val context: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val model = item as TopicDto
                val holder = context as TopicViewHolder
                model.isFollowed = !model.isFollowed
                val button = v as AppCompatButton
                holder.bindFollowButton(button, model)
                holder.followClick.invoke(model.isFollowed, position, model.id)
            }
            else -> {
                val activity = item as SubscriptionsActivity
                activity.pageAdapter = addAssetPaths(activity)
                val viewModel = (activity.factory as PlaceSearchViewModel?)
                viewModel?.launchPager(position)
                val dialog = this.context as AlertDialog?
                dialog?.dismiss()
            }
        }
    }
}
