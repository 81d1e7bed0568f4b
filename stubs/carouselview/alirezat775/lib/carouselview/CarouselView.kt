// Stand-in for CarouselView (alirezat775 carousel-view; the registry doesn't serve it): a horizontal RecyclerView of
// cards that tells its CarouselListener of scrolls and of the card that settles in the middle.
package alirezat775.lib.carouselview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CarouselView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RecyclerView(context, attrs, defStyle) {

    private var listener: CarouselListener? = null

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                listener?.onScroll(dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) listener?.onPositionChange(centerPosition())
            }
        })
    }

    fun setListener(listener: CarouselListener) {
        this.listener = listener
    }

    /** The position of the card nearest the middle of the view. */
    fun centerPosition(): Int {
        val middle = width / 2
        var best = NO_POSITION
        var bestDistance = Int.MAX_VALUE
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val distance = Math.abs((child.left + child.right) / 2 - middle)
            if (distance < bestDistance) {
                bestDistance = distance
                best = getChildAdapterPosition(child)
            }
        }
        return best
    }
}

/** What a [CarouselView] tells of its cards: the one that settled in the middle, and each scroll. */
interface CarouselListener {
    fun onPositionChange(position: Int)
    fun onScroll(dx: Int, dy: Int)
}
