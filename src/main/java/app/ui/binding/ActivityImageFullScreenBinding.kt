/*
 * Holds the full-screen image viewer's views. Most are handed in by the builder, while the close
 * icon is looked up by id from the root when the binding is constructed.
 */
package app.ui.binding

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import cloud.fenvatia.notifyme.R

// Binding of res/layout/activity_image_full_screen.xml (ImageFullScreenActivity), as
// imageviewer.ImageFullScreenBindingInflater builds it.
class ActivityImageFullScreenBinding(
    private val rootView: ConstraintLayout,
    val fullScreenImage: ImageView,
    val imgIcSave: AppCompatImageView,
    val imgIcShare: AppCompatImageView,
    val txtCounter: AppCompatTextView,
    val viewPager: ViewPager,
) : ViewBinding {
    override fun getRoot(): View = rootView

    /**
     * Typed only as View; a missing closeIcon id throws NullPointerException at construction.
     */
    val imgIcClose: View = rootView.findViewById(R.id.closeIcon)

    /** The "n/total" counter, as the page listener names it. */
    val pageCounter: AppCompatTextView get() = txtCounter
}
