/*
 * Hosts a full-page alert built from an inflated layout whose four required views are checked and
 * kept in a public AlertStateBinding. Callers show an alert through show, showAlert or update with
 * a non-null state, all of which reach bind with isRetryAlert set to true. They hide it with
 * update(null) or dismiss. bind fills the image, the two texts and the button from a
 * FullPageAlert. A listener set with setOnRetryListener lives on the same view that bind gives the
 * alert's own click action.
 */
package cloud.fenvatia.notifyme.features.error

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import alerts.FullPageAlert
import app.ui.binding.AlertStateBinding
import cloud.fenvatia.notifyme.R

class FullpageAlertView(context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs) {
    /**
     * Public, so code outside this class can reach the bound views directly.
     */
    val binding: AlertStateBinding
    init {
        LayoutInflater.from(context).inflate(R.layout.full_page_alert_view, this)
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
                        found = AlertStateBinding(this, button, image, message, title)
                    }
                }
            }
        }
        binding = found
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }

    // The alert's button until a shown alert sets its own action (bind)
    fun setOnRetryListener(listener: () -> Unit) = binding.rootView.setOnClickListener { listener() }

    // The names the list observers use: hide the alert (then run [onDismissed]), show [alertState]
    fun dismiss(onDismissed: (() -> Unit)?) = update(null).also { onDismissed?.invoke() }
    /**
     * Same effect as show.
     */
    fun showAlert(alertState: FullPageAlert) = show(alertState)

    /**
     * Passing true makes this view visible again after update(null) or dismiss has set it to GONE.
     */
    fun show(alertState: FullPageAlert)
        = bind(alertState, true)
    /**
     * With null, this view and the image, subtitle, title and root views are all set to GONE. A
     * later bind decides the visibility of each one again from the new state.
     */
    fun update(alertState: FullPageAlert?) {
        if (alertState != null) {
            show(alertState)
        } else with(binding) {
            setVisibility(View.GONE)
            (imageView as ImageView).setVisibility(View.GONE)
            subtitleView.setVisibility(View.GONE)
            titleView.setVisibility(View.GONE)
            rootView.setVisibility(View.GONE)
        }
    }
    /**
     * With isRetryAlert false, this view's own visibility is left as it is. A direct bind after a
     * dismiss updates the contents but the alert stays GONE.
     */
    fun bind(alertState: FullPageAlert, isRetryAlert: Boolean = false) {
        if (isRetryAlert) {
            setVisibility(View.VISIBLE)
        }
        with(binding) {
            val imageDrawable = alertState.image
            if (imageDrawable != null) {
                (imageView as ImageView).setVisibility(View.VISIBLE)
                with(imageView as ImageView) {
                    setImageDrawable(imageDrawable)
                    // Every image shown here is tinted with R.color.colorNotSick, whatever colors
                    // the drawable has.
                    imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorNotSick))

                    // Width and height come from dimension resource ids carried by the alert, and
                    // the existing layoutParams object is changed in place. A non-null image
                    // therefore needs valid ids for both.
                    layoutParams.width = resources.getDimensionPixelSize(alertState.imageWidthId)
                    layoutParams.height = resources.getDimensionPixelSize(alertState.imageHeightId)

                    val topMarginDimenRes = alertState.imageTopMargin
                    // The top margin is applied only when the alert names a dimension resource and
                    // the params support margins. Otherwise the margin from a previous bind stays.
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
                (imageView as ImageView).setVisibility(View.GONE)
            }
            subtitleView.visibility = View.VISIBLE

            with(alertState.alertDescription) {
                (subtitleView as AppCompatTextView).text = this.title
                // The title is always shown in subtitleView. The subtitle is shown in titleView
                // only when the two differ. Equal texts leave titleView GONE.
                if (this.title == this.subtitle) {
                    titleView.visibility = View.GONE
                } else {
                    with(titleView as AppCompatTextView) {
                        visibility = View.VISIBLE
                        text = subtitle
                    }

                }
                (rootView as AppCompatButton).apply {
                    // Visibility
                    setVisibility(
                        if (actionText.isNullOrBlank())
                            View.GONE else View.VISIBLE
                    )
                    text = actionText
                    // This overwrites the listener from setOnRetryListener, because both act on
                    // the same view.
                    setOnClickListener { alertState.clicked() }
                }
            }
        }
    }
    companion object {
        const val ZERO = 0
    }
}
