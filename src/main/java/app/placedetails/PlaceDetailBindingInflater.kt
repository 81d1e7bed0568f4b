/*
 * Builds a PlaceDetailBinding from the place_detail layout by inflating it once and then looking
 * up each required child view by ID. Every lookup is checked, and a missing view stops inflation
 * with a NullPointerException that names the missing resource. A layout edit that drops or renames
 * an ID therefore fails here rather than later. Views inside the filter include are looked up
 * under the include's root and gathered into a FilterBinding first. That FilterBinding is then
 * passed into the outer binding along with the root and the remaining views.
 */
package app.placedetails

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.FilterBinding
import app.ui.binding.PlaceDetailBinding
import app.ui.binding.ViewFinder
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.customview.SubscribeButton
import cloud.fenvatia.notifyme.features.error.FullPageWithImageAlertView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import de.hdodenhof.circleimageview.CircleImageView

/**
 * As a singleton implementing the function type, the inflater can be passed directly wherever a
 * (LayoutInflater) -> PlaceDetailBinding factory is expected, and it keeps no state between calls.
 */
object PlaceDetailBindingInflater : (LayoutInflater) -> PlaceDetailBinding {
    override fun invoke(inflater: LayoutInflater): PlaceDetailBinding {
        // Inflating with no parent and attachToRoot false returns the layout root detached from
        // any view tree, so attaching it is left to the caller.
        val _root = inflater.inflate(R.layout.place_detail, null, false)
        // Each lookup follows the same pattern: the nullable cast lets a missing view fall through
        // to the elvis throw, while a view that exists but has another type fails the cast with a
        // ClassCastException instead.
        val appbar =
            ViewFinder.findChild(_root, R.id.appbar) as AppBarLayout?
                ?: throw NullPointerException("Missing required view with ID: ".plus(_root.resources.getResourceName(R.id.appbar)))
        val backgroundImage =
            ViewFinder.findChild(_root, R.id.backgroundImage)
                ?: throw NullPointerException("Missing required view with ID: ".plus(_root.resources.getResourceName(R.id.backgroundImage)))
        val collapsingToolbar =
            ViewFinder.findChild(_root, R.id.collapsingToolbar)
                ?: throw NullPointerException("Missing required view with ID: ".plus(_root.resources.getResourceName(R.id.collapsingToolbar)))
        val error =
            ViewFinder.findChild(_root, R.id.error) as FullPageWithImageAlertView?
                ?: throw NullPointerException("Missing required view with ID: ".plus(_root.resources.getResourceName(R.id.error)))
        val filterContainer =
            ViewFinder.findChild(_root, R.id.filterContainer) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: ".plus(_root.resources.getResourceName(R.id.filterContainer)))
        val tabs = ViewFinder.findChild(_root, R.id.tabs) as TabLayout?
            ?: throw NullPointerException("Missing required view with ID: ".plus(_root.resources.getResourceName(R.id.tabs)))
        // The following lookups pass _filterInclude rather than _root as the parent, so those IDs
        // are resolved relative to the included layout's root view.
        val _filterInclude = ViewFinder.findChild(_root, R.id.filterInclude)
            ?: throw NullPointerException("Missing required view with ID: ".plus(_root.resources.getResourceName(R.id.filterInclude)))
        val searchButton = ViewFinder.findChild(_filterInclude, R.id.searchButton) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(_filterInclude.resources.getResourceName(R.id.searchButton)))
        val searchInputContainer = ViewFinder.findChild(_filterInclude, R.id.searchInputContainer) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: ".plus(_filterInclude.resources.getResourceName(R.id.searchInputContainer)))
        val primaryView = ViewFinder.findChild(_filterInclude, R.id.settingsButton) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(_filterInclude.resources.getResourceName(R.id.settingsButton)))
        val scrollView = ViewFinder.findChild(_filterInclude, R.id.subscribeButtonMain) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(_filterInclude.resources.getResourceName(R.id.subscribeButtonMain)))
        val pagerUserImageView = ViewFinder.findChild(_filterInclude, R.id.pagerUserImageView) as CircleImageView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(_filterInclude.resources.getResourceName(R.id.pagerUserImageView)))
        val pagerUserTitleView = ViewFinder.findChild(_filterInclude, R.id.pagerUserTitleView) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(_filterInclude.resources.getResourceName(R.id.pagerUserTitleView)))
        val pagerTopicSubTitleView = ViewFinder.findChild(_filterInclude, R.id.pagerTopicSubTitleView) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(_filterInclude.resources.getResourceName(R.id.pagerTopicSubTitleView)))
        val searchInput = ViewFinder.findChild(_filterInclude, R.id.searchInput) as SubscribeButton?
            ?: throw NullPointerException("Missing required view with ID: ".plus(_filterInclude.resources.getResourceName(R.id.searchInput)))
        val subscribeButtonMain = ViewFinder.findChild(_filterInclude, R.id.searchClearButton) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(_filterInclude.resources.getResourceName(R.id.searchClearButton)))
        // Arguments are positional, so their order must match the FilterBinding constructor;
        // swapping two views of the same type would still compile.
        val _filterIncludeBinding = FilterBinding(
            _filterInclude as ConstraintLayout,
            searchButton,
            scrollView,
            pagerUserImageView,
            pagerUserTitleView,
            pagerTopicSubTitleView,
            searchInput,
            subscribeButtonMain,
        )
        val toolbar = ViewFinder.findChild(_root, R.id.toolbar) as MaterialToolbar?
            ?: throw NullPointerException("Missing required view with ID: ".plus(_root.resources.getResourceName(R.id.toolbar)))
        val pager = ViewFinder.findChild(_root, R.id.pager) as ViewPager2?
            ?: throw NullPointerException("Missing required view with ID: ".plus(_root.resources.getResourceName(R.id.pager)))
        // The outer binding also requires the inflated root itself to be a ConstraintLayout.
        val binding = PlaceDetailBinding(
            _root as ConstraintLayout,
            error,
            filterContainer,
            tabs,
            _filterIncludeBinding,
            toolbar,
            pager,
        )
        // The binding is returned unattached, and any failed lookup above means no binding is
        // returned at all.
        return binding
    }
}
