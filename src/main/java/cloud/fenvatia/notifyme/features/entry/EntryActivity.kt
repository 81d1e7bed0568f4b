package cloud.fenvatia.notifyme.features.entry

import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.base.BaseComponentActivity
import app.core.ResultWrapper
import app.entry.AppUpdateListener
import app.entry.EntryCallbacks
import app.entry.EntryResultHandler
import app.entry.EntryViewModel
import app.entry.EntryViewModelProvider
import appupdate.AppUpdateInfo
import appupdate.AppUpdateService
import deeplink.DeepLinkPlaceInvitation
import cloud.fenvatia.notifyme.base.navigation.to.Entry
import cloud.fenvatia.notifyme.base.navigation.to.Main
import cloud.fenvatia.notifyme.base.navigation.to.PlaceInvitation
import cloud.fenvatia.notifyme.base.navigation.to.ResetPassword
import cloud.fenvatia.notifyme.base.navigation.to.ToAuthThenPlaceDetailInvitation
import cloud.fenvatia.notifyme.base.navigation.to.ToAuth
import javax.inject.Inject
import javax.inject.Provider

/**
 * The launcher. Looks for an app update (a flexible one, completed by [AppUpdateListener] once downloaded) and sends
 * the user on as [EntryViewModel] decides: a signed-in user to the main screen (homeEvent), anyone else to sign-in
 * (loginEvent), a user not allowed access to NotAllowAccessActivity (pendingEvent). The destination of the link the
 * app is opened with (its data, read by the view model's deep-link parser) or a notification's [Entry] (extra
 * "NOTIFYME_NAV_ACTION_KEY") is relayed to where the user lands; a place invitation makes sign-in open that place, and
 * a reset-password link opens its screen without sign-in.
 */
class EntryActivity : BaseComponentActivity() {

    @Inject
    lateinit var viewModelProvider: Provider<EntryViewModel>

    lateinit var appUpdateManager: AppUpdateService

    /** Starts Play's update flow; its result is ignored. */
    val activityResultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), EntryResultHandler())

    private val updateListener = AppUpdateListener(this)

    @Suppress("UNCHECKED_CAST")
    val viewModel: EntryViewModel by ViewModelLazy(
        EntryViewModel::class,
        EntryViewModelProvider(this, 0) as () -> ViewModelStore,
        EntryViewModelProvider(this, 2) as () -> ViewModelProvider.Factory,
        EntryViewModelProvider(this, 1) as () -> CreationExtras,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appUpdateManager = AppUpdateService(this)
        appUpdateManager.manager.registerListener(updateListener)
        appUpdateManager.manager.appUpdateInfo.addOnSuccessListener { info ->
            EntryCallbacks(this, 0).invoke(AppUpdateInfo(info))
        }

        val relay = viewModel.deepLinkController.parser.parse(intent.data)
            ?: (intent.getParcelableExtra<Parcelable>("NOTIFYME_NAV_ACTION_KEY") as? Entry)?.navAction
        onEvent(viewModel.homeEvent) { Main(Main.Page.Home(), relay).navigate(this) }
        onEvent(viewModel.loginEvent) {
            if (relay is ResetPassword) return@onEvent relay.navigate(this) // a reset link needs no sign-in: the entry opens it
            val auth = (relay as? PlaceInvitation)?.let { ToAuthThenPlaceDetailInvitation(DeepLinkPlaceInvitation(it.invitationSlug, it.referral), it) }
            (auth ?: ToAuth(relay ?: Main(Main.Page.Home()))).navigate(this)
        }
        onEvent(viewModel.pendingEvent) { EntryCallbacks(this, 2).invoke(it) }
    }

    override fun onDestroy() {
        if (::appUpdateManager.isInitialized) appUpdateManager.manager.unregisterListener(updateListener)
        super.onDestroy()
    }

    private fun onEvent(event: LiveData<ResultWrapper<Unit>>, action: (Unit) -> Unit) =
        event.observe(this) { it.getContentIfNotHandled()?.let(action) }
}
