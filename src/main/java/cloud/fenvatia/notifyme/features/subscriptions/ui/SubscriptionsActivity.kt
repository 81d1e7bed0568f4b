package cloud.fenvatia.notifyme.features.subscriptions.ui

import alerts.DbUtil
import android.app.Dialog
import android.content.Intent
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import app.dispatch.LambdaDispatcher
import app.recycler.ItemAdapter
import app.ui.binding.SearchBarBinding
import chips.ChipCallback
import category.CategoryItem
import androidx.activity.result.contract.ActivityResultContracts
import app.features.vouchers.DelegatingCallback
import app.feed.click.LocalizedStrings
import app.listener.ListenerNotifier
import app.navigation4.ActivityNavigator
import app.explore.handlers.ExploreActionRunnable
import app.explore.handlers.SubscriptionListenerRegistrar
import app.place.search.PlaceSearchViewModel
import app.place.search.SubscriptionsActivityHandler
import app.common.SnackViewModel
import app.place.search.SubscriptionListProvider
import app.place.search.SubscriptionsBindingInflater
import app.search2.DispatchLambda
import category.CategoryNavigator
import click.ClickMenuProvider
import data.category.SavedEntry
import app.ui.base2.BindingViewModelFragment
import app.ui.binding.ActivitySubscriptionsBinding
import javax.inject.Inject

/** The places the user subscribes to (opened from the profile): searchable, with each place's notification settings. */
class SubscriptionsActivity :
    BindingViewModelFragment<ActivitySubscriptionsBinding, PlaceSearchViewModel>(SubscriptionsBindingInflater) {
    @Inject
    lateinit var resourceProvider: LocalizedStrings

    @Inject
    lateinit var subscribeUpdateManager: ListenerNotifier

    // Opens a place's details from a place's action sheet
    @Inject
    lateinit var navigator: ActivityNavigator

    // Shown while a change of a place's notifications is sent
    var loadingDialog: Dialog? = null

    // A screen opened from here may change the subscriptions: the list reloads when it returns
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DelegatingCallback(this, 2))

    override fun getViewModelClass() = PlaceSearchViewModel::class.java

    override fun bindViewModel(viewModel: PlaceSearchViewModel) {
        binding.appBar.setupToolbar(this, true)
        // The places' rows; each state of the search (title, category chips, rows) is drawn into the list
        val adapter = ItemAdapter()
        val list = binding.searchList
        list.getRecyclerView().layoutManager = LinearLayoutManager(this)
        list.getRecyclerView().adapter = adapter
        // A closed category chip takes its category out of the applied filter
        val applied = viewModel.checkboxViewModel.checkboxApplyStore
        val onChipsClosed: ChipCallback = { left -> applied.setCategories(applied.dataMap.values.filter { c -> left.any { (it as CategoryItem).name == c.name } }) }
        val render = LambdaDispatcher(list, adapter, onChipsClosed, 12)
        DbUtil.observe(viewModel.searchStateHolder.liveData, this) { render(it) }
        (list.binding.fourthItem as SearchBarBinding).searchInput.let { it as EditText }.doAfterTextChanged { viewModel.search(it.toString()) }
        list.setOnRefreshListener { viewModel.dispatchEvent() }
        // A message (a done turn on or off, a refused request) shows as a snack; a done mute ends the loading dialog
        viewModel.messageLiveData.observe(this) { SubscriptionsActivityHandler(this, if (it is SnackViewModel) 2 else 1)(it) }
        // A row's more button hands its place here, and the place's notification settings open in a sheet
        viewModel.searchStateLiveData.observe(this, SubscriptionsActivityHandler(this, 0))
        // A subscription changed on another screen (a place's details): the list reloads, at once or when started again
        lifecycle.addObserver(SubscriptionListenerRegistrar(this, ExploreActionRunnable { viewModel.dispatchEvent() }, 1))
    }

    // The toolbar's filter item opens the categories with the applied ones checked
    override fun createMenuProvider() = ClickMenuProvider {
        @Suppress("UNCHECKED_CAST")
        CategoryNavigator.startCategoryActivity(this, ArrayList(SubscriptionListProvider(this, 1)() as List<SavedEntry>))
    }

    // The categories picked there filter the list (DispatchLambda 1)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val picked = data?.getParcelableArrayListExtra<SavedEntry>("CATEGORIES_RESULT")
        if (requestCode == 1 && resultCode == RESULT_OK && picked != null) DispatchLambda(viewModel!!.checkboxViewModel, 1)(picked)
    }

    companion object {
        // The request code under which other screens are started from here
        const val requestCode = 0
    }
}
