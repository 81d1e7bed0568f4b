/*
 * Inflates a full-page alert layout into this ConstraintLayout and checks that its button, image,
 * message and title views exist before building an AlertStateBinding from them. The views are
 * looked up one after another. If any is absent, construction fails with a NullPointerException
 * that names the resource of the first missing view. No method here reads or updates the binding
 * after construction.
 */
package cloud.fenvatia.notifyme.features.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.AlertStateBinding
import cloud.fenvatia.notifyme.R

class ColorfulFullpageAlertView(context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs) {
    private val binding: AlertStateBinding

    companion object {
        const val ZERO = 0
    }
    init {
        LayoutInflater.from(context).inflate(R.layout.colorful_full_page_alert_view, this)

        // Required views are looked up in turn; the id of the first missing one is reported
        var missingId = R.id.button
        var found: AlertStateBinding? = null
        val button = ViewBindings.findChildViewById<AppCompatButton>(this, R.id.button)
        if (button != null) {
            missingId = R.id.image
            val image = ViewBindings.findChildViewById<ImageView>(this, R.id.image)
            if (image != null) {
                missingId = R.id.message
                val message = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.message)
                if (message != null) {
                    missingId = R.id.title
                    val title = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.title)
                    if (title != null) {
                        found = AlertStateBinding(this, button, image, message, title, 7)
                    }
                }
            }
        }
        // found is non-null only when all four lookups succeeded. For example, with button and
        // image present but message absent, missingId was last set to R.id.message, so the
        // exception message carries that resource's name.
        binding = found
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }
}
