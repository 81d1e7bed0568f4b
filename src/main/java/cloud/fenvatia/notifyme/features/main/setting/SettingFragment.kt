package cloud.fenvatia.notifyme.features.main.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.functions.SettingFragmentHandler
import app.functions.SettingsViewModel
import app.navigation4.ActivityNavigator
import app.recycler.ItemAdapter
import app.ui.base2.ViewModelFragment
import app.ui.binding.ListPageBinding
import app.extensions.observeEvent as observeNonNull
import cloud.fenvatia.notifyme.base.navigation.to.Main
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import javax.inject.Inject

/**
 * The settings tab: the rows of SettingsViewModel (SettingFragmentHandler 0 submits them), the log-out
 * confirmation (2, on stopServiceEvent), the language chooser (3, on changeLanguageEvent) and the delete-account page
 * (on authEvent, which the delete-account row sets).
 */
class SettingFragment : ViewModelFragment<SettingsViewModel>() {
    @Inject
    lateinit var navController: ActivityNavigator

    var binding: ListPageBinding? = null
    val settingListAdapter = ItemAdapter()

    override fun getViewModelClass(): Class<SettingsViewModel> = SettingsViewModel::class.java

    /** Runs [action] with the view model once it exists (the language sheet's OK button, DispatchClickListener 28). */
    fun runAction(action: (SettingsViewModel) -> Unit) = whenViewModelReady(action)

    /** Runs [action] with the view model after the activity stopped the socket service (SettingDeleteDialogCallback). */
    fun doWhenServiceStopped(action: (SettingsViewModel) -> Unit) = whenViewModelReady(action)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ListPageBinding.inflateListPage(inflater, container)
        this.binding = binding
        (binding.contentView as RecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = settingListAdapter
        }
        (binding.footerView as SwipeRefreshLayout).isEnabled = false
        return binding.rootView
    }

    override fun observeViewModel(viewModel: SettingsViewModel) {
        viewModel.attachView(this)
        viewModel.stateLiveData.observeNonNull(viewLifecycleOwner, SettingFragmentHandler(this, 0))
        viewModel.stopServiceEvent.observeNonNull(viewLifecycleOwner, SettingFragmentHandler(this, 2))
        viewModel.changeLanguageEvent.observeNonNull(viewLifecycleOwner, SettingFragmentHandler(this, 3))
        viewModel.authEvent.observeNonNull(viewLifecycleOwner) { (activity as MainNavigationActivity).navigateToPage(Main.Page.DeleteAccount()) }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
