/*
 * Shows an event's status as an icon and a coloured label in a ConstraintLayout whose two required
 * views are checked at construction. showStatus handles only the Upcoming and Happening statuses,
 * each with its own drawable, string and text color. Any other status hides the whole view.
 * Resources come from the Context passed to showStatus, not from the view's own context.
 */
package cloud.fenvatia.notifyme.features.pelnoLix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.ui.binding.SearchBarBinding
import cloud.fenvatia.database.feed.model.event.PelnoLixStatus
import cloud.fenvatia.notifyme.R

class PelnoLixStatusView(context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs) {
    private val binding: SearchBarBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.event_noti_status, this)
        // Required views are looked up in turn; the id of the first missing one is reported
        var missingId = R.id.icon_status
        var found: SearchBarBinding? = null
        val statusIcon = ViewBindings.findChildViewById<ImageView>(this, R.id.icon_status)
        if (statusIcon != null) {
            missingId = R.id.text_status
            val statusText = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.text_status)
            if (statusText != null) {
                found = SearchBarBinding(this, statusIcon, statusText, 3)
            }
        }
        binding = found
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }

    /**
     * The context parameter shadows the view's own context. When it is null, the icon and label
     * are set to null and the text color is left unchanged, though the view is still made visible.
     */
    fun showStatus(eventStatus: PelnoLixStatus, context: Context?) {
        // Upcoming gives the clock drawable, the upcoming string and R.color.colorMarker.
        // Happening gives the error drawable, the happening string and R.color.colorSick.
        if (eventStatus is PelnoLixStatus.Upcoming) {
            visibility = View.VISIBLE
            with(binding) {
                (searchInput as ImageView).setImageDrawable(context?.getDrawable(R.drawable.outline_access_time_24))
                (searchClearBtn as AppCompatTextView).text = context?.getString(R.string.event_noti_upcoming)
                if (context != null) {
                    (searchClearBtn as AppCompatTextView).setTextColor(ContextCompat.getColor(context, R.color.colorMarker))
                }
            }
        } else if (eventStatus is PelnoLixStatus.Happening) {
            visibility = View.VISIBLE
            with(binding) {
                (searchInput as ImageView).setImageDrawable(context?.getDrawable(R.drawable.ic_error_24px))
                (searchClearBtn as AppCompatTextView).text = context?.getString(R.string.event_noti_happening)
                if (context != null) {
                    (searchClearBtn as AppCompatTextView).setTextColor(ContextCompat.getColor(context, R.color.colorSick))
                }
            }
        } else {
            // Hiding leaves the last icon, text and color in place. A later Upcoming or Happening
            // call overwrites all three, as long as it has a context.
            visibility = View.GONE
        }
    }
}
