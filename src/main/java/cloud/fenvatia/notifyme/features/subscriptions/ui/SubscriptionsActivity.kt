package cloud.fenvatia.notifyme.features.subscriptions.ui

import android.app.Dialog
import androidx.activity.result.contract.ActivityResultContracts
import app.features.vouchers.DelegatingCallback
import app.feed.click.LocalizedStrings
import app.listener.ListenerNotifier
import app.navigation4.ActivityNavigator
import app.place.search.PlaceSearchViewModel
import app.place.search.SubscriptionsActivityHandler
import app.place.search.SubscriptionsBindingInflater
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
        viewModel.messageLiveData.observe(this, SubscriptionsActivityHandler(this, 1))
    }

    companion object {
        // The request code under which other screens are started from here
        const val requestCode = 0
    }
}
