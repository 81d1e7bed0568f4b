/*
 * Runs a three-page Compose flow inside one fragment: a channel list, a page for adding a channel,
 * and a code-verification page, linked by string routes. The three injected state stores are
 * handed to a view model that is shared with the parent fragment when there is one. The list page
 * reads that view model's view state, while the add and verify pages read and dispatch through
 * their own stores. Each page draws its content, a loading overlay and a snackbar, and reacts to
 * the current alert by showing a message or navigating. The add and verify pages set
 * refreshChannelList so the list page reloads once when it is shown again.
 */
package app.addchannel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.addui.AddChannelContent
import injection.Injector as BitUtils
import app.channels.AddChannelScreenViewModel
import app.helper.StateHelper
import app.liststate.ChannelListError
import app.liststate.ChannelListRemoved
import app.liststate.ChannelListVerified
import app.navigation.navigateTo
import app.nearby.channel.AddChannelError
import app.nearby.channel.AddChannelViewModel
import app.nearby.channel.EmptyNearbyReqState
import app.nearbyui.NearbyChannelsScreen
import app.state.VerifyChannelStateStore
import app.store.AddChannelStateStore
import account.AccountType
import com.bumptech.glide.AppLocales
import app.ui.composables.LoadingBox
import app.ui.snackbar.SnackbarAlert
import app.ui.snackbar.showAlert
import app.verify.VerifyChannelState
import app.verify.VerifyError
import app.verify.VerifySuccess
import app.verifyui.VerifyChannelContent
import kotlinx.coroutines.CoroutineScope

class AddChannelFragment : Fragment() {

    /**
     * Set by the injector in onAttach, like the two fields below it; reading any of them before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var addChannelStateStore: AddChannelStateStore

    lateinit var verifyChannelStateStore: VerifyChannelStateStore

    lateinit var stateHelper: StateHelper

    /**
     * The owner is the parent fragment when one exists, so the view model and its view state are
     * shared with that parent and outlive this fragment; otherwise the view model is scoped to
     * this fragment.
     */
    private val viewModel: AddChannelScreenViewModel by viewModels(
        ownerProducer = { parentFragment ?: this },
        factoryProducer = { defaultViewModelProviderFactory }
    )

    override fun onAttach(context: Context) {
        // Injection must come first, because bind reads all three lateinit fields and would throw
        // if they were still unset.
        BitUtils.inject(this)
        super.onAttach(context)
        viewModel.bind(stateHelper, addChannelStateStore, verifyChannelStateStore)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        view.setContent {
            val navController = rememberNavController()
            // The list page is the start page, and each route string maps to exactly one page
            // function.
            NavHost(navController, startDestination = NavigationCommands.CHANNELS.value) {
                composable(NavigationCommands.CHANNELS.value) { channelStateScreen(navController) }
                composable(NavigationCommands.ADD_CHANNEL.value) { addChannelScreen(navController) }
                composable(NavigationCommands.VERIFY.value) { verifyChannelScreen(navController) }
            }
        }
        return view
    }

    @Composable
    internal fun addChannelScreen(
        navController: NavHostController,
    ) {
        val snackState = remember { SnackbarHostState() }
        val scope = rememberCoroutineScope()
        // Keyed on Unit, the reset runs once each time the page enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            addChannelStateStore.reset()
        }
        val addChannelState = addChannelStateStore.state
        // The dispatcher gets this page's coroutine scope, so work it launches ends when the page
        // leaves composition.
        val dispatcher = addChannelStateStore.dispatcher(scope)
        // Runs on every recomposition and clears the alert it finds, so each add outcome is
        // handled once.
        handleAddChannelState(addChannelState, scope, snackState, navController)
        AddChannelContent(
            addChannelState,
            { navController.popBackStack() },
            { input -> dispatcher.update(input) },
            { dispatcher.confirm(requireContext()) }
        )
        LoadingBox(addChannelState.isLoading, 0f, 0f)
        SnackbarAlert(snackState)
    }

    @Composable
    internal fun verifyChannelScreen(
        navigate: NavHostController,
    ) {
        val snackState = remember { SnackbarHostState() }
        val scope = rememberCoroutineScope()
        val keyboardController = LocalSoftwareKeyboardController.current
        val verifyState = verifyChannelStateStore.state
        val dispatcher = verifyChannelStateStore.dispatcher(scope)
        // Starts the verification once per entry of this page into composition.
        LaunchedEffect(Unit) {
            dispatcher.start()
        }
        handleVerifyState(verifyState, scope, snackState, navigate, keyboardController)
        VerifyChannelContent(
            verifyChannelStateStore.state,
            { if (!navigate.popBackStack()) requireActivity().finish() },
            { dispatcher.resend() },
            { code ->
                keyboardController?.hide()
                // The keyboard is hidden before the code is submitted, so it is gone even if
                // submission fails.
                dispatcher.submit(code)
            }
        )
        LoadingBox(verifyState.isLoading, 0f, 0f)
        SnackbarAlert(snackState)
    }

    @Composable
    internal fun channelStateScreen(
        navigate: NavHostController,
    ) {
        val snackState = remember { SnackbarHostState() }
        val scope = rememberCoroutineScope()
        // Reload the channel list once after a finished add or verify flow.
        if (viewModel.viewState.refreshChannelList) {
            // Cleared during composition, before the effect is launched, so later recompositions
            // skip this branch until a finished flow sets the flag again.
            viewModel.viewState.refreshChannelList = false
            LaunchedEffect(Unit) {
                viewModel.refreshChannels()
            }
        }
        val alert = viewModel.viewState.alert
        if (alert != null) {
            if (alert is ChannelListError) {
                showAlert(alert.message, scope, snackState)
            } else if (alert is ChannelListRemoved) {
                // Shows a string resource: the third value when it is non-null, otherwise the
                // second value.
                showAlert(getString(alert.data.third ?: alert.data.second), scope, snackState)
            } else if (alert == ChannelListVerified) {
                // Marks the verify page as opened from the list, unlike the add page's path, which
                // sets this to false.
                viewModel.viewState.showVerify = true
                navigate.navigate(NavigationCommands.VERIFY.value) {
                    // If verify is already at the top of the stack, a repeated navigation reuses
                    // it instead of stacking a second copy.
                    launchSingleTop = true
                }
            }
        }
        Box(Modifier.fillMaxSize()) {
            // The callbacks, in order: reload, open the add page, close the activity, select a
            // channel, toggle scanning, and remove the channel at an index.
            NearbyChannelsScreen(
                viewModel.viewState,
                { viewModel.refreshChannels() },
                { navigate.navigate(NavigationCommands.ADD_CHANNEL.value) },
                viewModel.viewState.isScanning,
                { requireActivity().finish() },
                { channel, selected -> viewModel.selectChannel(channel, selected) },
                { viewModel.toggleScanning() },
                { index, channel -> viewModel.removeChannel(index, channel) }
            )
            // Drawn after the list in the Box, so the overlay and snackbar sit above it.
            LoadingBox(viewModel.viewState.isLoading, 0f, 0f)
            SnackbarAlert(snackState)
        }
    }

    @Composable
    fun handleAddChannelState(
        state: AddChannelViewModel,
        coroutineScope: CoroutineScope,
        snackState: SnackbarHostState,
        navController: NavHostController
    ) {
        val alert = state.alert
        if (alert != null) {
            state.`event$delegate`.value = null // a one-time outcome: the page opened again must not act on it
            if (alert is AddChannelError) {
                showAlert(alert.message, coroutineScope, snackState)
            } else if (alert is EmptyNearbyReqState) {
                // The account type is rebuilt from the ordinal stored on the state.
                val accountType = AppLocales.accountTypeOf(state.accountTypeOrdinal)
                // Automated-call accounts skip code verification: they go straight to the
                // preference page and mark the list for reload. Every other type opens the verify
                // page.
                if (accountType == AccountType.AUTOMATED_CALL) {
                    navController.navigateTo(NavigationCommands.PREFERENCE.value)
                    viewModel.viewState.refreshChannelList = true
                } else {
                    viewModel.viewState.showVerify = false
                    verifyChannelStateStore.state = VerifyChannelState() // the new contact's code page, not the last one's
                    navController.navigate(NavigationCommands.VERIFY.value)
                }
            }
        }
    }

    @Composable
    fun handleVerifyState(
        state: VerifyChannelState,
        coroutineScope: CoroutineScope,
        snackState: SnackbarHostState,
        navController: NavHostController,
        navCallbacks: SoftwareKeyboardController?
    ) {
        val alert = state.alert
        // Keyed on the alert, so the effect runs again only when the alert value changes, not on
        // each recomposition.
        LaunchedEffect(alert) {
            when (alert) {
                is VerifyError -> {
                    showAlert(alert.message, coroutineScope, snackState)
                    // Hides the keyboard after an error so that the snackbar message is not
                    // covered.
                    navCallbacks?.hide()
                }

                is VerifySuccess -> {
                    verifyChannelStateStore.state = VerifyChannelState() // a finished verification must not act again when the page opens
                    navController.navigateTo(NavigationCommands.PREFERENCE.value)
                    // Makes the list page reload when it is next composed.
                    viewModel.viewState.refreshChannelList = true
                }

                else -> Unit
            }
        }
    }

}
