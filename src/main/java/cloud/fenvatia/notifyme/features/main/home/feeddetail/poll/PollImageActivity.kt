/*
 * Shows the image of one poll option. onCreate inflates the layout, passes the root container to
 * ViewUtils.setOnApplyWindowInsetsListener and sets up the toolbar without a title. It then reads
 * a PollImage from the launching intent and queues a request on the image loader that puts its
 * imageUrl into the image view.
 */
package cloud.fenvatia.notifyme.features.main.home.feeddetail.poll

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.disposal.MultiCallbackAdapter
import authInterceptorProvider.ViewUtils
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.base.navigation.to.PollImage
import cloud.fenvatia.notifyme.customview.toolbar.NotifyMeAppbar
import compat.AppCompatActivityHost
import edge.ContinuationOwner
import imagerequest.ImageRequestBuilder
import images.ImageLoaderProvider

internal class PollImageActivity : AppCompatActivityHost() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContinuationOwner.enable(this)
        setContentView(R.layout.activity_poll_image)

        val activityContainer = findViewById<View>(R.id.activity_container)
        ViewUtils.setOnApplyWindowInsetsListener(activityContainer, MultiCallbackAdapter(13))

        findViewById<NotifyMeAppbar>(R.id.appbar_poll_image).apply {
            setupToolbar(this@PollImageActivity, true)
        }

        // As on the additional-context screen, this unchecked cast throws if the extra under
        // NOTIFYME_NAV_ACTION_KEY is missing or is not a PollImage.
        val navAction = intent?.extras?.get("NOTIFYME_NAV_ACTION_KEY") as PollImage
        findViewById<AppCompatImageView>(R.id.img_poll_option).apply {
            val imageUrl = navAction.imageUrl
            val imageLoader = ImageLoaderProvider.get(context)
            // Request the image into this view
            val request = ImageRequestBuilder(context)
            request.data = imageUrl
            request.target(this)
            // build() runs only after data and target are set, so the queued request carries both
            // the URL and this view.
            imageLoader.enqueue(request.build())
        }
    }
}
