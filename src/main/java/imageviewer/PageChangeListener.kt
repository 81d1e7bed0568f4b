/*
 * Keeps the full-screen activity in step with the pager. Share and save controls are hidden while
 * a page is dragged or settling and shown again once scrolling is idle. Each selected page updates
 * the counter and the shared position.
 */
package imageviewer

import androidx.viewpager.widget.ViewPager
import app.ui.binding.ActivityImageFullScreenBinding
import cloud.fenvatia.notifyme.features.fullscreen.ImageFullScreenActivity
import kotlin.jvm.internal.Ref

class PageChangeListener(
    private val activity: ImageFullScreenActivity,
    private val imageList: ArrayList<String>,
    private val currentPosition: Ref.IntRef,
) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            ViewPager.SCROLL_STATE_IDLE -> activity.setShareAndSaveVisible(true)
            ViewPager.SCROLL_STATE_DRAGGING -> activity.setShareAndSaveVisible(false)
            ViewPager.SCROLL_STATE_SETTLING -> activity.setShareAndSaveVisible(false)
        }
    }

    /**
     * Position is zero-based, so position 2 of 10 images shows 3/10; the IntRef here is the one
     * the click actions read.
     */
    override fun onPageSelected(position: Int) {
        (activity.binding as ActivityImageFullScreenBinding).pageCounter.text =
            (position + 1).toString() + "/".plus(imageList.size.toString())
        currentPosition.element = position
    }
}
