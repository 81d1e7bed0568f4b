/*
 * Inflates the full-screen activity layout and builds its binding, checking each required child
 * first. IDs are looked up in turn, and the first missing one raises a NullPointerException naming
 * its resource. closeIcon, container, overlay_image and loading are only checked for presence. The
 * image, save and share icons, the page counter and the pager are kept and passed into the binding
 * together with the root ConstraintLayout.
 */
package imageviewer

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import app.ui.binding.ActivityImageFullScreenBinding
import cloud.fenvatia.notifyme.R

object ImageFullScreenBindingInflater : (LayoutInflater) -> ActivityImageFullScreenBinding {
    override fun invoke(inflater: LayoutInflater): ActivityImageFullScreenBinding {
        // With a null parent, nothing is attached and the root gets no parent layout parameters;
        // the caller attaches the returned root view.
        val view = inflater.inflate(R.layout.activity_image_full_screen, null, false)
        val i = R.id.closeIcon
        // The order of these checks decides which ID the error reports when several views are
        // missing.
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, i) == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(i)))
        }
        val i2 = R.id.container
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, i2) == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(i2)))
        }
        val i3 = R.id.full_screen_image
        val imageView: ImageView? = ViewBindings.findChildViewById(view, i3)
        if (imageView == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(i3)))
        }
        // saved and share become the second and third icon arguments of the binding, in that
        // order.
        val i4 = R.id.saved
        val appCompatImageView: AppCompatImageView? = ViewBindings.findChildViewById(view, i4)
        if (appCompatImageView == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(i4)))
        }
        val i5 = R.id.share
        val appCompatImageView2: AppCompatImageView? = ViewBindings.findChildViewById(view, i5)
        if (appCompatImageView2 == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(i5)))
        }
        val i6 = R.id.overlay_image
        if (ViewBindings.findChildViewById<AppCompatImageView>(view, i6) == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(i6)))
        }
        val i7 = R.id.loading
        if (ViewBindings.findChildViewById<ProgressBar>(view, i7) == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(i7)))
        }
        // pageCounter is the text view that PageChangeListener writes the page count into.
        val i8 = R.id.pageCounter
        val textView: AppCompatTextView? = ViewBindings.findChildViewById(view, i8)
        if (textView == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(i8)))
        }
        val i9 = R.id.view_pager
        val viewPager: ViewPager? = ViewBindings.findChildViewById(view, i9)
        // view_pager is checked last, so reaching the return means all nine IDs were found.
        if (viewPager != null) {
            // The root is cast to ConstraintLayout, so a root of another type would throw
            // ClassCastException here.
            return ActivityImageFullScreenBinding(view as ConstraintLayout,
                imageView,
                appCompatImageView,
                appCompatImageView2,
                textView,
                viewPager)
        }
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(i9)))
    }
}
