/*
 * Provides a swipe-to-refresh container for a filterable list. init inflates a layout with seven
 * required children, binds the nested search bar, and keeps them all in a binding that callers
 * reach through binding or getRecyclerView. Instance state is handled as one unit: the framework's
 * per-child saving is turned off. Instead, onSaveInstanceState packs the children's states inside
 * this view's own SavedState, and onRestoreInstanceState unpacks them after restoring the parent's
 * part. If any required id is missing from the layout, construction throws.
 */
package cloud.fenvatia.notifyme.customview.list

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bindingutils.ViewLookup
import app.ui.binding.FilterBinding
import app.ui.binding.SearchBarBinding
import app.common.SavedState
import android.support.v4.media.session.a_2 as MediaSessionHelper
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.base.pageload.render.ShimmerRecyclerViewExt
import cloud.fenvatia.notifyme.features.error.FullpageAlertView
import com.google.android.material.chip.ChipGroup

class SearchItemList(context: Context, attrs: AttributeSet?): SwipeRefreshLayout(context, attrs) {

    val binding: FilterBinding

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.filters_layout, this)
        // Id reported when a required child view is missing
        var missingId = 2131361966
        var inflatedBinding: FilterBinding? = null
        // The lookups are nested, so the first missing child stops the chain. missingId always
        // holds the id of the lookup that ran last, which is the one named when the binding stays
        // null.
        val alertView = ViewLookup.findChildViewById(this, 2131361966) as FullpageAlertView?
        if (alertView != null) {
            missingId = 2131362151
            val chipGroup = ViewLookup.findChildViewById(this, 2131362151) as ChipGroup?
            if (chipGroup != null) {
                missingId = 2131362540
                val searchBarView: View? = ViewLookup.findChildViewById(this, 2131362540)
                if (searchBarView != null) {
                    // The search bar is a nested layout, so its root is handed to
                    // SearchBarBinding.bind instead of being stored as a plain view.
                    val searchBar = SearchBarBinding.bind(searchBarView)
                    missingId = 2131363007
                    val scrollView = ViewLookup.findChildViewById(this, 2131363007) as HorizontalScrollView?
                    if (scrollView != null) {
                        missingId = 2131363034
                        val constraintLayout = ViewLookup.findChildViewById(this, 2131363034) as ConstraintLayout?
                        if (constraintLayout != null) {
                            missingId = 2131363058
                            val recyclerView = ViewLookup.findChildViewById(this, 2131363058) as ShimmerRecyclerViewExt?
                            if (recyclerView != null) {
                                missingId = 2131363467
                                val textView = ViewLookup.findChildViewById(this, 2131363467) as AppCompatTextView?
                                if (textView != null) {
                                    inflatedBinding = FilterBinding(this, alertView, chipGroup, searchBar, scrollView,
                                        constraintLayout, recyclerView, textView)
                                }
                            }
                        }
                    }
                }
            }
        }
        binding = inflatedBinding
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        isFocusable = true
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Only this view's own state enters the shared container. Children are not written there
        // under their own ids, so they cannot clash with same-id children elsewhere in the
        // hierarchy; their states travel inside SavedState instead. As with any View, this view's
        // own state is saved only if it has an id.
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    fun getRecyclerView(): ShimmerRecyclerViewExt {
        return binding.detailView as ShimmerRecyclerViewExt
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Anything other than a SavedState, including null, goes straight to super and leaves
        // child views as they are.
        if (state != null && state is SavedState) {
            val savedState: SavedState = state
            super.onRestoreInstanceState(savedState.superState)
            // A null hierarchyState leaves child views unchanged.
            if (savedState.hierarchyState != null)
                MediaSessionHelper.restoreChildViewStates(this, savedState.hierarchyState)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // The superclass state is wrapped first so onRestoreInstanceState can hand it back to
        // super before restoring the children.
        val savedState: SavedState = SavedState(super.onSaveInstanceState())
        savedState.hierarchyState = MediaSessionHelper.saveChildViewStates(this)
        return savedState
    }
}
