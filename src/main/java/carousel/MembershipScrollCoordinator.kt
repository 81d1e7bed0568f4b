/*
 * Drives a carousel of membership cards. Construction attaches the adapter, and setItems replaces
 * the adapter's cards and posts a rescale. scaleView adds a scroll listener that shrinks each card
 * by its distance from the centre. The scaled flag is shared between these calls: scale does
 * nothing until scaleView(true) has run.
 */
package carousel

import alirezat775.lib.carouselview.CarouselView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cards.MembershipCardItem
import app.membership.MembershipCardAdapter

/**
 * The membership cards' carousel (MembershipActivity): attaches [adapter] to [carouselView] and moves it between the
 * cards. [activity] is the screen that owns it.
 */
class MembershipScrollCoordinator(
    val activity: Any,
    val carouselView: CarouselView,
    val adapter: MembershipCardAdapter,
) {
    private var scaled = false

    init {
        carouselView.adapter = adapter
    }

    /** 0 horizontal, 1 vertical (LinearLayoutManager's orientations). */
    fun setOrientation(orientation: Int) {
        carouselView.layoutManager = LinearLayoutManager(carouselView.context, orientation, false)
    }

    /** Cards away from the middle are drawn smaller. */
    fun scaleView(enable: Boolean) {
        // Calling this twice with the same value adds no second listener. scaleView(false) leaves
        // the listener attached, but scale then returns early.
        if (scaled == enable) return
        scaled = enable
        if (enable) carouselView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = scale()
        })
    }

    fun setCurrentPosition(position: Int) {
        // Out-of-range positions are ignored, and so is every position while the adapter is empty.
        if (position in 0 until adapter.itemCount) carouselView.smoothScrollToPosition(position)
    }

    fun setItems(cards: List<MembershipCardItem>?) {
        adapter.cards = ArrayList(cards.orEmpty())
        adapter.notifyDataSetChanged()
        // This is posted so that it runs after the current message, when the new children can have
        // been laid out.
        carouselView.post { scale() }
    }

    private fun scale() {
        if (!scaled) return
        val middle = carouselView.width / 2f
        for (i in 0 until carouselView.childCount) {
            val child = carouselView.getChildAt(i)
            val distance = Math.abs((child.left + child.right) / 2f - middle)
            // Cards shrink linearly, by up to 15%, until they are half the view's width from the
            // centre. For example, with width 1000 the middle is 500; a child centred at 750 is
            // 250 away, so the factor is 1 − 0.15 × 0.5 = 0.925. Math.max(1, middle) avoids a
            // division by zero while the view has no width.
            val factor = 1f - 0.15f * Math.min(1f, distance / Math.max(1f, middle))
            child.scaleX = factor
            child.scaleY = factor
        }
    }
}
