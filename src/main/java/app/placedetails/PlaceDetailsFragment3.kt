/*
 * Shows a place's topics in a RecyclerView. bindViewModel reads the PlaceMeta from the arguments
 * and queues an ErrorLogger task for when the view model is ready. onCreateView wraps the inflated
 * layout in a RecyclerBinding that onDestroyView clears, and updateTopics swaps in a new adapter.
 * Other classes in this package read adapter and placeInfo and call setItemChecked after a failed
 * request.
 */
package app.placedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.placedetails.TopicsFragmentTask as ErrorLogger
import app.dispatch.CompositeLambda
import app.explore.paging.TopicDto
import app.flows.PlaceDetailViewModel
import app.place2.PlaceMeta
import app.subscriptions.ui.TopicsAdapter
import app.ui.base2.ViewModelFragment
import app.ui.binding.RecyclerBinding
import app.ui.search.UiUtils.setupLinearAdapter
import cloud.fenvatia.notifyme.databinding.ProvinceBinding

class PlaceDetailsFragment3 : ViewModelFragment<PlaceDetailViewModel>() {

    /**
     * One listener instance is shared by every adapter this fragment creates.
     */
    val clickListener = CompositeLambda(this, 11)

    var adapter: TopicsAdapter = TopicsAdapter(emptyList(), clickListener)

    var binding: RecyclerBinding? = null
    /**
     * Set only in bindViewModel when the argument is present, so reading it before then, or when
     * the argument is missing, throws UninitializedPropertyAccessException.
     */
    lateinit var placeInfo: PlaceMeta

    fun setItemChecked(i: Int, checked: Boolean) {
        // Sets the flag to the opposite of checked and redraws only row i, and i must be a valid
        // index into topics.
        adapter.topics[i].isFollowed = !checked
        adapter.notifyItemChanged(i)
    }

    override fun bindViewModel(viewModel: PlaceDetailViewModel) {
        val placeInfo = arguments?.getParcelable<PlaceMeta>("place_info")
        placeInfo?.let {
            this.placeInfo = it
            whenViewModelReady(ErrorLogger(1, this, it))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = ProvinceBinding.inflate(
            inflater,
            container,
            false,
        )

        with(viewBinding) {
            binding = RecyclerBinding(root, recyclerView, 2)
        }

        return viewBinding.root
    }

    override fun onDestroyView() {
        binding = null

        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        fun updateTopics(v: PlaceDetailsFragment3, list: List<TopicDto>) {
            val b = TopicsAdapter(list, v.clickListener)
            v.adapter = b
            // Both steps do nothing after onDestroyView, because binding is null by then.
            val c: RecyclerView? = v.binding?.recyclerView

            v.binding?.let {
                setupLinearAdapter(it.recyclerView, v.context, b, 20)
            }
            (c?.setNestedScrollingEnabled(true))
        }
    }

    override fun getViewModelClass(): Class<PlaceDetailViewModel> {
        return PlaceDetailViewModel::class.java
    }
}
