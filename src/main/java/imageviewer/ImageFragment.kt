/*
 * Shows one full-screen image page inside the pager. onCreateView inflates the layout and wraps
 * the zoomable image view and root in a binding. bindViewModel then reads the ImageData argument,
 * loads the image through Glide or shows a placeholder, and subscribes to the shared
 * ImageViewModel's scroll, download and share events. The downloaded and shared flags are written
 * to the saved state and read back in onViewStateRestored, and they decide which event observers
 * bindViewModel registers.
 */
package imageviewer

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.bootstrap.GlideRequestManager
import app.bootstrap.R
import app.bootstrap.U
import app.bootstrap.V
import app.common.DrawableTarget
import app.common.ImageOptions
import app.compose.modifier.ImageSize
import app.dispatch.LambdaDispatcher
import app.extensions.observeEvent
import app.ui.base2.ViewModelFragment
import app.ui.binding.MainToolbarBinding
import cloud.fenvatia.notifyme.utils.BitUtils
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.utils.TouchImageView
import com.bumptech.glide.Glide

class ImageFragment : ViewModelFragment<ImageViewModel>() {
    /**
     * Saved under downloadedKey; while it is false, bindViewModel registers the download and share
     * observers.
     */
    var imageDownloaded = false
    /**
     * Saved under sharedKey; while it is false, bindViewModel registers the scroll observer.
     */
    var imageShared = false
    var downloadedImage: ImageDownload? = null
    var cachedBitmap: Bitmap? = null

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    var binding: MainToolbarBinding? = null
    private val downloadedKey = "imageDownloadedKey"
    private val sharedKey = "imageSharedKey"


    override fun getViewModelClass(): Class<ImageViewModel> {
        return ImageViewModel::class.java
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so its fields outlive the activity
        // being recreated.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.full_screen_image, container, false)
        // id always holds the last ID checked, so the exception below names the first required
        // view that was missing.
        var id = R.id.img_fullscreen
        val iv_fullScreenImage: TouchImageView? = ViewBindings.findChildViewById(view, id)
        if (iv_fullScreenImage != null) {
            id = R.id.overlay_image
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                id = R.id.image_loading
                if (ViewBindings.findChildViewById<ProgressBar>(view, id) != null) {
                    val layout = view as ConstraintLayout
                    binding = MainToolbarBinding(1, iv_fullScreenImage, layout)
                    return layout
                }
            }
        }
        // Reached only when one of the three required views is absent from the layout.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A null bundle, as on first creation, resets both flags to false.
        imageDownloaded = savedInstanceState?.getBoolean(downloadedKey) ?: false
        imageShared = savedInstanceState?.getBoolean(sharedKey) ?: false
    }

    override fun bindViewModel(viewModel: ImageViewModel) {
        val imageData = arguments?.getParcelable<ImageData>("image_data")
        val imagePosition = imageData?.position
        val imagePath: String? = imageData?.url

        // Does nothing when the view is gone, since binding is null after onDestroyView.
        binding?.let { binding_ ->
            val iv_fullScreenImage: TouchImageView = binding_.contentView as TouchImageView
            val fullScreenCallback = LambdaDispatcher(this, viewModel, imagePath, 2)
            imagePath?.let { path ->
                val url: String = if (path.contains("/"))
                    ("file://$path")
                else {
                    BitUtils.buildImageUrl(path, ImageSize.None, iv_fullScreenImage.context)
                }
                (Glide.with(iv_fullScreenImage.context.applicationContext) as GlideRequestManager)
                    .load(url)
                    .R(ImageOptions.placeholderOptions)
                    .V(DrawableTarget(fullScreenCallback, iv_fullScreenImage))
                    .U()
                    .into(iv_fullScreenImage)
            } ?: kotlin.run {
                (Glide.with(iv_fullScreenImage.context.applicationContext) as GlideRequestManager)
                    .clear(iv_fullScreenImage)
                // With no path, any Glide request on the view is cleared first, so an earlier load
                // does not replace the placeholder.
                iv_fullScreenImage.setImageDrawable(ContextCompat.getDrawable(iv_fullScreenImage.context, R.drawable.placeholder))
            }
        }

        // Observers get this fragment as owner and are added only while the matching flag is still
        // false.
        if (!imageShared)
            viewModel.scrollEvent.observeEvent(this, LambdaDispatcher(imagePosition, this, viewModel, 3))

        if (!imageDownloaded) {
            viewModel.imageDownloadEvent.observeEvent(this, FullScreenCallback(this, 1))
            viewModel.shareEvent.observeEvent(this, LambdaDispatcher(imagePosition, this, imagePath, 4))
        }
    }

    /**
     * Persists the two flags that onViewStateRestored reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(downloadedKey, imageDownloaded)
        outState.putBoolean(sharedKey, imageShared)
        super.onSaveInstanceState(outState)
    }
}
