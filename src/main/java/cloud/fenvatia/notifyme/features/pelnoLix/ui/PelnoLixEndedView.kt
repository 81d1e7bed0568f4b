/*
 * Inflates the layout shown for an ended event and requires its icon and ended text to be present.
 * It wraps the text and this view in a MainToolbarBinding. It then stacks its children vertically
 * and centred on a black background.
 */
package cloud.fenvatia.notifyme.features.pelnoLix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.ui.binding.MainToolbarBinding
import cloud.fenvatia.notifyme.R

class PelnoLixEndedView(context: Context, attrs: AttributeSet?)
    : LinearLayout(context, attrs) {
    val binding: MainToolbarBinding
    init {
        LayoutInflater.from(context).inflate(R.layout.event_noti_ended, this)

        // Required views are looked up in turn; the id of the first missing one is reported
        var missingId = R.id.icon_event
        var found: MainToolbarBinding? = null
        // The icon is only checked for presence. Only endedText and this view go into the binding.
        if (ViewBindings.findChildViewById<ImageView>(this, R.id.icon_event) != null) {
            missingId = R.id.text_ended
            val endedText = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.text_ended)
            if (endedText != null) {
                found = MainToolbarBinding(3, endedText, this)
            }
        }
        binding = found
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        orientation = VERTICAL
        gravity = Gravity.CENTER
        setBackgroundColor(ContextCompat.getColor(context, R.color.black_color))
    }
}
