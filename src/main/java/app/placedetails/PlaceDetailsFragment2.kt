/*
 * Shows a place's feed as a list with an empty state and a state panel, and wires the list
 * adapter's callbacks to the callback classes by kind number. onCreateView builds the bindings.
 * onViewModelCreated then sets up the adapter, starts collecting the view model's loading state
 * and queues the list fetch. Results come back through the show and hide methods, which switch
 * which of the list, empty image, empty text and state panel are visible and dismiss the loading
 * sheet. page, isLastPage and isLoading are neither read nor written in this class.
 */
package app.placedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.ViewModel
import androidx.lifecycle.q0_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dispatch.CompositeLambda
import feed.adapter.FeedAdapter
import app.feed.click.LocalizedStrings
import app.feed.click.WebViewUtils
import app.flows.PlaceDetailViewModel
import app.navigation4.ActivityNavigator
import app.screen.ActionResult
import app.screen.DeclineByAdminState
import app.screen.InvitedState
import app.screen.RequestState
import app.screen.RequestedState
import app.screen.UnSubscribeState
import app.ui.base2.ViewModelFragment
import app.ui.binding.ItemBaseBinding
import app.ui.binding.ListPageBinding
import app.scroll.PageLoadScrollListener
import app.ui.search.hide
import app.ui.search.UiUtils.setupLinearAdapter
import app.ui.search.show
import cloud.fenvatia.notifyme.R
import com.bumptech.glide.Glide
import javax.inject.Inject

class PlaceDetailsFragment2 : ViewModelFragment<PlaceDetailViewModel>() {

  /** The loading sheet while the place loads (PlaceLoadLambda shows it, the list's states dismiss it). */
  var loadingDialog: sheet.OptionSheetDialog? = null
  @Inject
  lateinit var navigationController: ActivityNavigator

  @Inject
  lateinit var resourceProvider: LocalizedStrings

  @Inject
  lateinit var webViewUtils: WebViewUtils
  /**
   * Created in setupAdapter, so it is null until onViewModelCreated has run.
   */
  var adapter: FeedAdapter? = null
  /**
   * Set in onCreateView and cleared in onDestroyView, so the show and hide methods find it null
   * after the view is gone and skip their view updates.
   */
  var binding: ItemBaseBinding? = null
  var page: Int = 1
  var isLastPage: Boolean = false
  var isLoading: Boolean = false
  /**
   * Holds the last state that PlaceResultHandler computed from the loaded place.
   */
  var viewState: ActionResult? = null

  /**
   * Swaps the list for the empty image and text: footerView, headerView and contentView are cast
   * to the RecyclerView, image and text view that onCreateView built the binding with.
   */
  fun showEmptyState() {
    val recyclerView = binding?.footerView as RecyclerView?
    if (recyclerView != null) {
      recyclerView.hide();
    }
    val appCompatImageView = binding?.headerView as AppCompatImageView?
    if (appCompatImageView != null) {
      appCompatImageView.show();
    }
    val appCompatTextView = binding?.contentView as AppCompatTextView?
    if (appCompatTextView != null) {
      appCompatTextView.show();
    }
    loadingDialog?.dismiss()
  }

  /**
   * Hides the state panel, which is reached through the ListPageBinding kept in binding.tag.
   */
  fun hideLoading() {
    val listPageBinding = binding?.tag as ListPageBinding?
    val constraintLayout = listPageBinding?.headerView as ConstraintLayout?
    constraintLayout?.hide()
  }

  /**
   * Needs binding set by onCreateView, and the layout manager read after setupLinearAdapter is
   * expected to be a LinearLayoutManager.
   */
  fun setupAdapter() {
    val requestManager = Glide.with(this)
    val resourceProvider = resourceProvider
    adapter =
      FeedAdapter(requestManager, resourceProvider, webViewUtils)
    val binding = binding
    if (binding != null) {
      val recyclerView = binding.footerView as RecyclerView
      setupLinearAdapter(
        recyclerView,
        context,
        adapter,
        28
      )
    }
    val binding2 = binding
    val layoutManager = binding2?.let { (it.footerView as RecyclerView).layoutManager } as LinearLayoutManager
    val binding3 = binding
    val recyclerView2 = binding3?.footerView as RecyclerView?
    recyclerView2?.isNestedScrollingEnabled = true
    val binding4 = binding
    // The scroll listener gets the same layout manager together with the fragment itself.
    if (binding4 != null) {
      (binding4.footerView as RecyclerView).addOnScrollListener(
        PageLoadScrollListener(
          layoutManager,
          this
        )
      )
    }
    val adapter = adapter
    // Each adapter property gets a callback whose kind picks its branch: PlaceDetailsCallback
    // kinds 9, 4, 5, 6, 7, 1, 2, 3 and EventActionCallback kinds 1, 2, 3, 0, so changing a number
    // here reroutes that click.
    if (adapter != null) {
      adapter.onFeedAction =
        PlaceDetailsCallback(this, 9)
    }
    val adapter2 = adapter
    if (adapter2 != null) {
      adapter2.onSecondToggle =
        EventActionCallback(this, 1)
    }
    val adapter3 = adapter
    if (adapter3 != null) {
      adapter3.onFirstToggle =
        EventActionCallback(this, 2)
    }
    val adapter4 = adapter
    if (adapter4 != null) {
      adapter4.onFeedDelete =
        PlaceDetailsCallback(this, 4)
    }
    val adapter5 = adapter
    if (adapter5 != null) {
      adapter5.onVoucherClick =
        PlaceDetailsCallback(this, 5)
    }
    val adapter6 = adapter
    if (adapter6 != null) {
      adapter6.onCalendarEventClick =
        PlaceDetailsCallback(this, 6)
    }
    val adapter7 = adapter
    if (adapter7 != null) {
      adapter7.onStringSelected =
        PlaceDetailsCallback(this, 7)
    }
    val adapter8 = adapter
    if (adapter8 != null) {
      adapter8.onEventActionClick =
        EventActionCallback(this, 3)
    }
    val adapter9 = adapter
    if (adapter9 != null) {
      adapter9.listener =
        CompositeLambda(this, 10)
    }
    val adapter10 = adapter
    if (adapter10 != null) {
      adapter10.onOptionChanged =
        EventActionCallback(this, 0)
    }
    val adapter11 = adapter
    if (adapter11 != null) {
      adapter11.onFeedSelected =
        PlaceDetailsCallback(this, 1)
    }
    val adapter12 = adapter
    if (adapter12 != null) {
      adapter12.onPositionClick =
        PlaceDetailsCallback(this, 2)
    }
    val adapter13 = adapter
    if (adapter13 != null) {
      adapter13.onPositionAction =
        PlaceDetailsCallback(this, 3)
    }
  }

  /**
   * Reverses showEmptyState: the list is shown, the empty image and text are hidden, and the
   * loading sheet is dismissed.
   */
  fun showList() {
    val recyclerView = binding?.footerView as RecyclerView?
    recyclerView?.show()
    val appCompatImageView = binding?.headerView as AppCompatImageView?
    appCompatImageView?.hide()
    val appCompatTextView = binding?.contentView as AppCompatTextView?
    if (appCompatTextView != null) {
      appCompatTextView.hide()
    }
    loadingDialog?.dismiss()
  }

  /**
   * Shows the state panel in place of the list and fills its title and description according to
   * the state type.
   */
  fun showState(state: ActionResult?, isPromoted: Boolean) {
    val listPageBinding = binding?.tag as ListPageBinding?
    val constraintLayout = listPageBinding?.headerView as ConstraintLayout?
    constraintLayout?.show()
    val recyclerView = binding?.footerView as RecyclerView?
    recyclerView?.hide()
    // getString needs the fragment to be attached, so the texts are set only while isAdded; the
    // panel is still shown and the list hidden when it is not.
    if (isAdded) {
      val texts = if (state is RequestedState) {
        Pair(
          getString(2132018263),
          getString(2132018262)
        )
      } else if (state is RequestState || state is InvitedState) {
        Pair(
          getString(2132018260),
          getString(2132018259)
        )
      } else if (state is DeclineByAdminState) {
        Pair(
          getString(2132018232),
          getString(2132018231)
        )
      } else if (!isPromoted && state is UnSubscribeState) {
        Pair(
          getString(2132018260),
          getString(2132018259)
        )
      } else {
        Pair("", "")
      }
      val title = texts.first
      val description = texts.second
      val listPageBinding2 = binding?.tag as ListPageBinding?
      val appCompatTextView = listPageBinding2?.footerView as AppCompatTextView?
      if (appCompatTextView != null) {
        appCompatTextView.text = title
      }
      val listPageBinding3 = binding?.tag as ListPageBinding?
      val appCompatTextView2 = listPageBinding3?.contentView as AppCompatTextView?
      if (appCompatTextView2 != null) {
        appCompatTextView2.text = description
      }
    }
  }

  override fun getViewModelClass(): Class<PlaceDetailViewModel> {
    return PlaceDetailViewModel::class.java
  }

  /**
   * Inflates the page and looks up each required view in turn, updating id before each lookup so
   * that the exception names the first missing view. For example, if rv_base_page is absent, id
   * holds R.id.rv_base_page when the chain stops, and that resource name is reported.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    group: ViewGroup?,
    bundle: Bundle?
  ): View {
    val inflate = inflater.inflate(R.layout.base_page, group, false)
    // id of the view looked up last, reported when it is missing
    var id = R.id.iv_empty_header
    val view = inflate.findViewById<AppCompatImageView?>(R.id.iv_empty_header)
    if (view != null) {
      id = R.id.tv_empty_content
      val view2 = inflate.findViewById<AppCompatTextView?>(R.id.tv_empty_content)
      if (view2 != null) {
        id = R.id.rv_base_page
        val view3 = inflate.findViewById<RecyclerView?>(R.id.rv_base_page)
        if (view3 != null) {
          id = R.id.srl_base_page
          val view4 = inflate.findViewById<SwipeRefreshLayout?>(R.id.srl_base_page)
          if (view4 != null) {
            id = R.id.lay_loading
            val view5 = inflate.findViewById<View?>(R.id.lay_loading)
            // Views inside lay_loading are tracked with loadingId and reported through view5's
            // resources by the inner throw, so a failure in here never reaches the outer throw.
            if (view5 != null) {
              var loadingId = R.id.cl_loading
              if (view5.findViewById<ConstraintLayout?>(R.id.cl_loading) != null) {
                loadingId = R.id.gl
                if (view5.findViewById<Guideline?>(R.id.gl) != null) {
                  loadingId = R.id.iv_loading
                  if (view5.findViewById<AppCompatImageView?>(R.id.iv_loading) != null) {
                    // lay_loading itself must be a ConstraintLayout, because it is passed as both
                    // root arguments of ListPageBinding.
                    val constraintLayout = view5 as ConstraintLayout
                    loadingId = R.id.tv_desc_loading
                    val view9 = view5.findViewById<AppCompatTextView?>(R.id.tv_desc_loading)
                    if (view9 != null) {
                      loadingId = R.id.tv_title_loading
                      val view10 = view5.findViewById<AppCompatTextView?>(R.id.tv_title_loading)
                      if (view10 != null) {
                        val listPageBinding = ListPageBinding(
                          constraintLayout,
                          constraintLayout,
                          view9,
                          view10,
                          7
                        )
                        val constraintLayout2 = inflate as ConstraintLayout
                        val itemBaseBinding = ItemBaseBinding(
                          constraintLayout2,
                          view,
                          view2,
                          view3,
                          view4,
                          listPageBinding,
                          4
                        )
                        // binding is stored only after every lookup has succeeded, so it never
                        // holds a partly built object.
                        this.binding = itemBaseBinding
                        return constraintLayout2
                      }
                    }
                  }
                }
              }
              throw NullPointerException("Missing required view with ID: ".plus(
                view5.resources.getResourceName(loadingId)))
            }
          }
        }
      }
    }
    throw NullPointerException("Missing required view with ID: ".plus(
      inflate.resources.getResourceName(id)))
  }

  override fun onDestroy() {
    super.onDestroy()
    val adapter = adapter
    if (adapter != null) {
      for (holder in adapter.holders) {
        holder.javaClass
      }
    }
  }

  /**
   * Clearing the binding before the view is destroyed means late callbacks see null and skip their
   * view updates.
   */
  override fun onDestroyView() {
    binding = null
    super.onDestroyView()
  }

  /**
   * The adapter is created before PlaceDetailsCallback kind 0 queues the fetch for the place_id
   * argument, and binding from onCreateView must already exist.
   */
  override fun onViewModelCreated(viewModel: PlaceDetailViewModel) {
    setupAdapter()
    q0_2.j(this).a(ViewModelCollector(this))
    whenViewModelReady(PlaceDetailsCallback(this, 0))
  }
}
