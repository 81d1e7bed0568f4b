/*
 * Inflates a full-page alert layout that has an image, checks its four required views and keeps
 * them in a private AlertStateBinding. The display step is bindState, which render forwards to. It
 * fills the binding's views from a FullPageAlert: it shows or hides the image and may set its top
 * margin, sets the two texts, and configures the action button. The view itself is made visible on
 * every bind. Nothing here hides it again.
 */
package cloud.fenvatia.notifyme.features.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import alerts.FullPageAlert
import app.ui.binding.AlertStateBinding
import cloud.fenvatia.notifyme.R

class FullPageWithImageAlertView(context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs) {
    /**
     * Built once in init and read only by bindState.
     */
    private val binding: AlertStateBinding

    companion object {
        const val ZERO = 0
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.full_page_alert_view_with_image, this)
        // Required views are looked up in turn; the id of the first missing one is reported
        var missingId = R.id.button
        var found: AlertStateBinding? = null
        val button = ViewBindings.findChildViewById<AppCompatButton>(this, R.id.button)
        if (button != null) {
            missingId = R.id.image
            val image = ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.image)
            if (image != null) {
                missingId = R.id.message
                val message = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.message)
                if (message != null) {
                    missingId = R.id.title
                    val title = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.title)
                    if (title != null) {
                        found = AlertStateBinding(this, button, image, message, title, 6)
                    }
                }
            }
        }
        binding = found
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }
    /** [bindState] under the name ExploreFragment gives it. */
    fun render(alertViewState: FullPageAlert) = bindState(alertViewState)

    /**
     * Each call makes this view visible and rewrites every bound view from alertViewState, so it
     * can be called repeatedly with new states. The button's click runs alertViewState.clicked().
     */
    fun bindState(alertViewState: FullPageAlert) {
        setVisibility(View.VISIBLE)

        with(binding) {
            val imageDrawable = alertViewState.image
            // A null image hides the image view. A non-null image shows it and replaces the
            // previous drawable.
            if (imageDrawable != null) {
                (imageView as AppCompatImageView).setVisibility(View.VISIBLE)
                with(imageView as AppCompatImageView) {
                    setImageDrawable(imageDrawable)
                    val topMarginDimenRes = alertViewState.imageTopMargin
                    // The margin changes only when the alert names a dimension resource and the
                    // image's params support margins. Otherwise the margin from an earlier bind or
                    // the layout stays.
                    if (topMarginDimenRes != null) {
                        (layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                            params.topMargin =
                                context.resources.getDimensionPixelSize(
                                    topMarginDimenRes
                                )
                        }
                    }
                }
            } else {
                (imageView as AppCompatImageView).setVisibility(View.GONE)
            }
            subtitleView.visibility = View.VISIBLE

            // subtitleView always shows the description's title. titleView shows the subtitle only
            // when it differs from the title. With title "Offline" and subtitle "Offline",
            // titleView is GONE and only one line of text appears.
            with(alertViewState.alertDescription) {
                (subtitleView as AppCompatTextView).text = this.title
                if (this.title == this.subtitle) {
                    titleView.visibility = View.GONE
                } else {
                    with(titleView as AppCompatTextView) {
                        visibility = View.VISIBLE
                        text = subtitle
                    }

                }
                (alertView as AppCompatButton).apply {
                    // Visibility
                    setVisibility(
                        if (actionText.isNullOrBlank())
                            View.GONE else View.VISIBLE
                    )
                    // The text is assigned even when the button is hidden because actionText is
                    // null or blank, such as "" or "   ".
                    text = actionText
                    // Replaces any earlier listener, so only the most recently bound state is
                    // notified.
                    setOnClickListener { alertViewState.clicked() }
                }
            }
        }
    }
}
