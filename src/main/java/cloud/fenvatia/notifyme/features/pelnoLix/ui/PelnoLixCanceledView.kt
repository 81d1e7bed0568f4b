/*
 * Inflates the layout shown for a canceled event and confirms that its event icon and two text
 * views exist before keeping the canceled text in a PelnoLixCanceledBinding. When construction
 * succeeds, it arranges its children vertically and centred on a solid black background.
 */
package cloud.fenvatia.notifyme.features.pelnoLix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.ui.binding.PelnoLixCanceledBinding
import cloud.fenvatia.notifyme.R

class PelnoLixCanceledView(context: Context, attrs: AttributeSet?)
    : LinearLayout(context, attrs) {
    val binding: PelnoLixCanceledBinding
    init {
        LayoutInflater.from(context).inflate(R.layout.event_noti_canceled, this)

        // Required views are looked up in turn; the id of the first missing one is reported
        var missingId = R.id.icon_event
        var found: PelnoLixCanceledBinding? = null
        // The icon and the detail text are only checked for presence. Neither is kept in the
        // binding.
        if (ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.icon_event) != null) {
            missingId = R.id.text_canceled
            val canceledText = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.text_canceled)
            if (canceledText != null) {
                missingId = R.id.text_detail
                if (ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.text_detail) != null) {
                    found = PelnoLixCanceledBinding(this, canceledText)
                }
            }
        }
        binding = found
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        // Layout attributes and the background are set only after every required view has been
        // found.
        orientation = VERTICAL
        gravity = Gravity.CENTER
        setBackgroundColor(ContextCompat.getColor(context, R.color.black_color))
    }
}
