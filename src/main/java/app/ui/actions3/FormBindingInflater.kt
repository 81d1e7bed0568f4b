/*
 * Inflates the form activity layout and builds its view binding by hand. Each required view is
 * looked up by ID with ViewFinder, nested views from their already found wrapper, and any missing
 * view aborts with a NullPointerException naming its resource. The search bar, recycler and tab
 * views are grouped into their own bindings, which are then passed with the root, app bar and
 * scroll view into one ActivityFormBinding.
 */
package app.ui.actions3

import android.view.LayoutInflater
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ActivityFormBinding
import app.ui.binding.MainToolbarBinding
import app.ui.binding.RecyclerBinding
import app.ui.binding.SearchBarBinding
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.customview.toolbar.NotifyMeAppbar
import views.ViewFinder

/**
 * A stateless singleton that implements the function type, so it can be passed wherever a
 * LayoutInflater-to-binding factory is expected.
 */
object FormBindingInflater : (LayoutInflater) -> ActivityFormBinding {
    override fun invoke(inflater: LayoutInflater): ActivityFormBinding {
        // With no parent and attachToRoot false, the root comes back detached, so the caller must
        // add it to a window or container itself.
        val view = inflater.inflate(R.layout.activity_form, null, false)

        // The wrapper is resolved first because its two children are looked up from it; the error
        // text uses the full resource name from getResourceName.
        val contentExclude = ViewFinder.findChildView(view, R.id.search_bar_wrap)
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(view.resources.getResourceName(R.id.search_bar_wrap)))
        // A null from ViewFinder passes the nullable cast and reaches the throw, while a found
        // view of another class fails here with ClassCastException instead.
        val designSearchButton = ViewFinder.findChildView(contentExclude, R.id.design_search_button) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(contentExclude.resources.getResourceName(R.id.design_search_button)))
        val searchInput = ViewFinder.findChildView(contentExclude, R.id.search_input) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(contentExclude.resources.getResourceName(R.id.search_input)))
        // The wrapper is cast unchecked, so a view that is not a RelativeLayout throws
        // ClassCastException before the binding is built.
        val exclude = SearchBarBinding(contentExclude as RelativeLayout, designSearchButton, searchInput, 0)
        val formLayout = view as ConstraintLayout

        val appbar = ViewFinder.findChildView(view, R.id.appbar) as NotifyMeAppbar?
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(view.resources.getResourceName(R.id.appbar)))
        val nestedScrollView = ViewFinder.findChildView(view, R.id.nested_scroll_view) as NestedScrollView?
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(view.resources.getResourceName(R.id.nested_scroll_view)))
        val contentExclude1 = ViewFinder.findChildView(view, R.id.recycler_layout)
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(view.resources.getResourceName(R.id.recycler_layout)))
        // This lookup starts from recycler_layout rather than from the root.
        val fabResult = ViewFinder.findChildView(contentExclude1, R.id.recycler_view) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(contentExclude1.resources.getResourceName(R.id.recycler_view)))
        // Only checked for presence; not kept in the binding.
        val fabIconTextEmpty = ViewFinder.findChildView(contentExclude1, R.id.recycle_empty) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(contentExclude1.resources.getResourceName(R.id.recycle_empty)))
        val recycler = RecyclerBinding(contentExclude1 as ConstraintLayout, fabResult, 1)

        val contentExclude2 = ViewFinder.findChildView(view, R.id.tab_layout)
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(view.resources.getResourceName(R.id.tab_layout)))
        val radio = ViewFinder.findChildView(contentExclude2, R.id.tab_group) as RadioGroup?
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(contentExclude2.resources.getResourceName(R.id.tab_group)))
        // Only checked for presence; not kept in the binding.
        val fabIconText = ViewFinder.findChildView(contentExclude2, R.id.button_write_review) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(contentExclude2.resources.getResourceName(R.id.button_write_review)))
        // The tab wrapper becomes this binding's root view, and only the radio group is kept from
        // its children.
        val mainToolbarBinding = MainToolbarBinding(2, radio, contentExclude2 as ConstraintLayout)
        // Only views stored in a binding reach the caller; the empty-state text and the review
        // button were merely required to exist.
        return ActivityFormBinding(formLayout, exclude,
            appbar,
            nestedScrollView,
            recycler, mainToolbarBinding
        )
    }
}
