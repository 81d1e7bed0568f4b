/*
 * Shows a list of cities and passes a picked city to the view model. onCreateView inflates the
 * layout and wraps the alert view, the search bar and the recycler in a ListPageBinding.
 * bindViewModel then uses that binding to attach the injected adapter and queue four observers
 * through whenViewModelReady. The binding exists only between onCreateView and onDestroyView, so
 * every later read goes through a safe call. The companion builds the fixed list entries and, on
 * selection, clears the old checks before it launches SelectCityJob.
 */
package cloud.fenvatia.notifyme.explore.selectcity.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.o0_2
import androidx.lifecycle.q0_2
import androidx.recyclerview.widget.RecyclerView
import app.ui.base2.ViewModelFragment
import app.ui.binding.ListPageBinding
import app.ui.binding.SearchBarBinding
import app.ui.countrycity.CountryCityAdapter
import city.CityItem as CountryCityItem
import cloud.fenvatia.notifyme.features.error.FullPageWithImageAlertView
import coroutine.CoroutineLauncher
import dagger.hilt.android.AndroidEntryPoint
import factory.ViewModelFactory
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import app.feed.click.LocalizedStrings
import menuinflater.CompatMenuInflater
import app.navigation4.ActivityNavigator
import paging.ItemClickListener
import popupmenu.AnchoredPopupMenu
import popuplisteners.PopupItemClickListener
import app.selectcity.CitySelectionObserver
import app.selectcity.CityViewModel
import app.selectcity.OpenExploreAction
import selectcity.SelectCityJob
import session.SessionState
import transition.TransitionProvider
import ui.FeedRow
import app.ui.search.setupLinearAdapter
import views.ViewFinder
import sheet.OptionSheetDialog

/**
 * Displays the city selection page
 *
 * The city items include:
 * - The current location
 * - All cities
 */
@AndroidEntryPoint
class CitySelectionFragment : ViewModelFragment<CityViewModel>() {

  /**
   * Set in onCreateView and cleared in onDestroyView. It is null outside that window, which is why
   * every reader uses a safe call.
   */
  var binding: ListPageBinding? = null

  /**
   * Injected by Hilt; reading it before injection throws UninitializedPropertyAccessException.
   * bindViewModel attaches it to the list and gives it the item click listener.
   */
  @Inject
  lateinit var cityAdapter: CountryCityAdapter

  /**
   * Also exposed as resourceProvider, for code that reads it under that name.
   */
  @Inject
  lateinit var analytics: LocalizedStrings

  @Inject
  lateinit var cityRepository: ActivityNavigator

  /**
   * Created on first use. onDestroy clears it, which disposes what it holds but leaves the
   * composite usable for later additions.
   */
  val disposables by lazy { CompositeDisposable() }

  fun createViewModelFactory(): ViewModelFactory = o0_2(11)

  override fun getViewModelClass(): Class<CityViewModel> = CityViewModel::class.java

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // createTransition is called once for the enter property and once for the exit property,
    // rather than one returned object being shared by both.
    val provider = TransitionProvider(requireContext())
    enterTransition = provider.createTransition()
    exitTransition = provider.createTransition()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val view = inflater.inflate(2131558531, container, false)
    // missingId always holds the id of the lookup about to run, so when one fails the exception
    // names that view. For example, if the alert view is found but the search bar is not, the
    // search bar's id is reported.
    var missingId = 2131361961
    val alertView = ViewFinder.findView<FullPageWithImageAlertView>(view, 2131361961)
    if (alertView != null) {
      missingId = 2131362539
      val searchBarView = ViewFinder.findView<View>(view, 2131362539)
      if (searchBarView != null) {
        val searchBar = SearchBarBinding.bind(searchBarView)
        val root = view as ConstraintLayout
        val cityList = ViewFinder.findView<RecyclerView>(view, 2131363060)
        if (cityList != null) {
          // The binding is stored only after all three views are found; any missing one falls
          // through to the exception below.
          binding = ListPageBinding(root, alertView, searchBar, cityList, 5)
          return root
        }
        missingId = 2131363060
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  /**
   * The list is wired only while a view exists. The cast expects the binding's footer slot to hold
   * a RecyclerView, and any other view type there throws ClassCastException.
   */
  override fun bindViewModel(viewModel: CityViewModel) {
    // Set up city items list
    binding?.let {
      (it.footerView as RecyclerView).setupLinearAdapter(context, cityAdapter)
    }

    // Set up city item click listener
    cityAdapter.setItemClickListener(ItemClickListener(this, 4))

    // Four observers are queued in this order, to run once the view model is ready.
    whenViewModelReady(CitySelectionObserver(1, this))
    whenViewModelReady(FeedRow(this, true, 6))
    whenViewModelReady(CitySelectionObserver(4, this))
    whenViewModelReady(CitySelectionObserver(2, this))
  }

  override fun onDestroy() {
    // Cleared in onDestroy rather than onDestroyView, so subscriptions survive a view recreation
    // for as long as the fragment lives.
    disposables.clear()
    super.onDestroy()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding releases the destroyed view hierarchy; callbacks that run later see
    // null.
    binding = null
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    val handled: Boolean
    if (item.itemId == 2131363137) {
      // When the activity has no view with this id, no popup is shown and false reports the item
      // as unhandled.
      val anchor = activity?.findViewById<View>(2131363137) ?: return false
      val context = requireContext()
      val popupMenu = AnchoredPopupMenu(context, anchor)
      val menuInflater = CompatMenuInflater(context)
      val menu = popupMenu.menu
      menuInflater.inflate(2131689475, menu)
      // The previously checked menu id is kept in SessionState and re-checked on each new popup.
      // With no stored id, no item is checked.
      val checkedId = SessionState.checkedMenuItemId
      handled = true
      if (checkedId != null) {
        menu.findItem(checkedId.toInt())?.isChecked = true
      }
      popupMenu.onItemClickListener = PopupItemClickListener(21, this, popupMenu)
      // Show the popup anchored to the menu item
      val popupHelper = popupMenu.popupHelper
      // The popup shows only if the helper is not already showing, and a helper without an anchor
      // throws instead of displaying.
      if (!popupHelper.isShowing()) {
        if (popupHelper.anchorView == null) {
          throw IllegalStateException("MenuPopupHelper cannot be used without an anchor")
        }
        popupHelper.showPopup(0, 0, false, false)
      }
    } else {
      handled = super.onOptionsItemSelected(item)
    }
    return handled
  }

  override fun onStop() {
    // The search input loses focus whenever the fragment stops; with no binding nothing happens.
    super.onStop()
    (binding?.contentView as SearchBarBinding?)?.searchInput?.clearFocus()
  }

  /** The loading sheet that the city loaders show and CitySelectionObserver dismisses. */
  var loadingDialog: OptionSheetDialog? = null

  val resourceProvider: LocalizedStrings get() = analytics

  /** The city page's views, typed, under the name CitySelectionObserver reads them. */
  val dialogFragmentBaseBinding: CityPageViews? get() = binding?.let { CityPageViews(it) }

  /** ListPageBinding's city page (variant 5): the alert, the search bar and the city list. */
  class CityPageViews(binding: ListPageBinding) {
    /**
     * Each read of dialogFragmentBaseBinding builds a new wrapper and repeats these casts. A
     * binding that holds other view types fails here with ClassCastException.
     */
    val headerView = binding.headerView as FullPageWithImageAlertView
    val contentView = binding.contentView as SearchBarBinding
    val footerView: View = binding.footerView
  }

  companion object {

    @JvmStatic
    fun buildCityItems(fragment: CitySelectionFragment, cityId: Int?): List<CountryCityItem> {
      // Returns four entries in a fixed order, and only the last one, built with -1, can start
      // checked. It is checked when cityId is null or -1: buildCityItems(f, null) checks it, while
      // buildCityItems(f, 7) leaves all four unchecked.
      return listOf(
        CountryCityItem(fragment.getString(2132017587), 0, 0, null, null, false, 30),
        CountryCityItem(null, -2, 1, fragment.getString(2132017590), null, false, 9),
        CountryCityItem(fragment.getString(2132018059), 0, 0, null, null, false, 30),
        CountryCityItem(
          null,
          -1,
          1,
          fragment.getString(2132018060),
          null,
          cityId == null || cityId == -1,
          9,
        ),
      )
    }

    @JvmStatic
    fun selectCity(
      fragment: CitySelectionFragment,
      viewModel: CityViewModel,
      id: Int,
      title: String,
    ) {
      // Uncheck previous city selection
      viewModel.cityListLiveData.value?.forEach {
        // If no list has been posted yet, nothing is unchecked and the job still launches.
        it.isSelected = false
      }
      // OpenExploreAction carries the chosen id and the fragment into the job, which receives it
      // together with the id, the view model and the title.
      val onAction = OpenExploreAction(id, fragment)
      CoroutineLauncher.launch(
        q0_2.l(viewModel),
        null,
        null,
        SelectCityJob(id, viewModel, title, onAction, null),
        3,
      )
    }
  }
}
