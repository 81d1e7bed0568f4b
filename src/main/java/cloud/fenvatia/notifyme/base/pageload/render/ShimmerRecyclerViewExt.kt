package cloud.fenvatia.notifyme.base.pageload.render

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The app's list view with a loading placeholder: while the shimmer shows, the list displays
 * [demoItemCount] copies of the demo layout instead of its own adapter's items.
 */
open class ShimmerRecyclerViewExt @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : RecyclerView(context, attrs, defStyle) {

    private var actualAdapter: Adapter<*>? = null
    private var demoLayoutReference = 0
    var demoItemCount = 10
    var isShimmerShowing = false
        private set

    private val shimmerAdapter = object : Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = if (demoLayoutReference != 0) LayoutInflater.from(parent.context).inflate(demoLayoutReference, parent, false)
            else View(parent.context)
            return object : ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {}

        override fun getItemCount(): Int = demoItemCount
    }

    fun setDemoLayoutReference(layoutReference: Int) {
        demoLayoutReference = layoutReference
    }

    fun showShimmer() {
        if (isShimmerShowing) return
        isShimmerShowing = true
        super.setAdapter(shimmerAdapter)
    }

    fun hideShimmer() {
        if (!isShimmerShowing) return
        isShimmerShowing = false
        super.setAdapter(actualAdapter)
    }

    fun showShimmerAdapter() = showShimmer()

    /** A load over a list that already has items: the items stay (the refresh spinner shows the load). */
    fun showLoader() = hideShimmer()

    fun hideShimmerAdapter() = hideShimmer()

    override fun setAdapter(adapter: Adapter<*>?) {
        actualAdapter = adapter
        if (!isShimmerShowing) super.setAdapter(adapter)
    }

    fun getActualAdapter(): Adapter<*>? = actualAdapter
}
