/*
 * Shows a swipeable full-screen gallery of image URLs taken from the navigation destination in the
 * launching intent. bindViewModel reads that destination, marks the feed's media as opened on the
 * io scheduler when it is not yet opened, and collects the URLs. It then hands them to initialize,
 * which sets up the pager, the counter and the click listeners. A single Ref.IntRef holding the
 * pager position is shared by the page-change listener and both save and share click listeners.
 * The save and share buttons are shown or hidden by the view model's controlsVisible.
 */
package cloud.fenvatia.notifyme.features.fullscreen

import alerts.DbUtil
import android.os.Parcelable
import android.view.WindowManager
import app.ui.base2.BindingViewModelFragment
import app.ui.binding.ActivityImageFullScreenBinding
import cloud.fenvatia.notifyme.base.navigation.to.ImageFullScreen
import app.common.AnimationDuration
import extensions.setVisibilityAnimated
import imageviewer.FullScreenClickListener
import imageviewer.ImageFullScreenBindingInflater
import imageviewer.ImagePagerAdapter
import imageviewer.ImageViewModel
import imageviewer.PageChangeListener
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import navigation.FinishingDestination

class ImageFullScreenActivity :
    BindingViewModelFragment<ActivityImageFullScreenBinding, ImageViewModel>(ImageFullScreenBindingInflater) {

    private var imageUrls: ArrayList<String> = arrayListOf()

    override fun bindViewModel(viewModel: ImageViewModel) {
        val destination =
            intent.getParcelableExtra<Parcelable>("NOTIFYME_NAV_ACTION_KEY") as FinishingDestination?

        if (destination is ImageFullScreen) {
            val actionData = destination.actionData
            // Runs only when isMediaOpened is exactly false; a null feed or a null flag skips it,
            // and a null result from markMediaOpened means nothing is subscribed.
            if (actionData.feed?.isMediaOpened == false) {
                viewModel.repository.markMediaOpened(actionData)?.subscribeOn(Schedulers.io())
                    ?.subscribe()
            }
            // The list starts empty on each bind. The feed's images fill it whenever feed, media
            // and images are all non-null, even if images is empty, because forEach returns Unit.
            // The action data items, each cast to Image, are used only when one of those links is
            // null.
            imageUrls = arrayListOf()
            // Images of the feed's media, otherwise the images carried by the action data
            destination.actionData.feed?.media?.images?.forEach { image -> imageUrls.add(image.url) }
                ?: destination.actionData.items?.forEach { image -> imageUrls.add((image as cloud.fenvatia.database.feed.model.Image).url) }
            val imagePagerAdapter = ImagePagerAdapter(imageUrls, supportFragmentManager)
            initialize(imageUrls, imagePagerAdapter, viewModel)
        }
        // Observed even when the destination is not ImageFullScreen, in which case no pager is set
        // up.
        DbUtil.observe(viewModel.controlsVisible, this) { visible -> setShareAndSaveVisible(visible) }
        binding.imgIcClose.setOnClickListener { finish() }
    }

    private fun initialize(
        imageUrls: ArrayList<String>,
        imagePagerAdapter: ImagePagerAdapter,
        viewModel: ImageViewModel
    ) {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // The counter is seeded for the first page: 5 URLs give "1/5", and an empty list gives
        // "1/0".
        binding.txtCounter.text = "1/${imageUrls.size}"
        binding.viewPager.adapter = imagePagerAdapter
        binding.viewPager.offscreenPageLimit = 0
        // The IntRef is a mutable box passed by reference, so the page listener and both click
        // listeners share one position, starting at the pager's current item.
        val currentPosition = Ref.IntRef()
        currentPosition.element = binding.viewPager.currentItem
        binding.viewPager.addOnPageChangeListener(
            PageChangeListener(
                this,
                imageUrls,
                currentPosition
            )
        )
        // Save and share use the same listener class and differ only in the last argument.
        binding.imgIcSave.setOnClickListener(
            FullScreenClickListener(
                this,
                viewModel,
                currentPosition, 0
            )
        )
        binding.imgIcShare.setOnClickListener(
            FullScreenClickListener(
                this,
                viewModel,
                currentPosition, 1
            )
        )
    }

    fun setShareAndSaveVisible(visible: Boolean) {
        binding.imgIcSave.setVisibilityAnimated(visible, AnimationDuration.SHORT)
        binding.imgIcShare.setVisibilityAnimated(visible, AnimationDuration.SHORT)
    }

    override fun getViewModelClass(): Class<ImageViewModel> =
        ImageViewModel::class.java
}
