/*
 * Hosts the forgot-password screen as Compose content inside a fragment. Injection happens on
 * attach, and onCreateView then builds a ComposeView whose content draws the screen through
 * ScreenContentLambda and reacts to the view model's state in ForgotPasswordScreen. The snackbar
 * host state and nav controller are remembered per composition and passed to both calls, so the
 * error snackbar and the navigation on success use the same host and controller the content
 * receives.
 */
package cloud.fenvatia.presentation.auth.ui.forgotpassword

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import app.notify.ui2.SnackViewModel
import app.ui.actions2.show
import forgotpassword.ForgotPasswordError
import forgotpassword.ForgotPasswordState
import forgotpassword.ForgotPasswordViewModel
import forgotpassword.ScreenContentLambda
import forgotpassword.ShowNotifyForgotPassword
import injection.Injector
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.AuthRoute
import navigator.AppNavigator
import theme.AppTheme
import viewmodel.ViewModelFactory

class ForgotPasswordFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var appNavigator: AppNavigator

    override fun onAttach(context: Context) {
        // Dependencies have to be injected before the fragment attaches
        Injector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        // The lazy is kept as well as delegated because ScreenContentLambda takes it. Its factory
        // lambda runs only on first access, which comes from the composable content after onAttach
        // has injected viewModelFactory.
        val viewModelLazy = viewModels<ForgotPasswordViewModel> { viewModelFactory }
        val viewModel by viewModelLazy
        view.setContent {
            // Remembered so the same host survives recomposition; creating a new one each time
            // would drop a snackbar that is being shown.
            val snackbarHostState = remember { SnackbarHostState() }
            val coroutineScope = rememberCoroutineScope()
            val navController = rememberNavController()
            AppTheme {
                ScreenContentLambda(navController, snackbarHostState, viewModel.state, this, viewModelLazy, 0)(currentComposer, 0)
                ForgotPasswordScreen(
                    state = viewModel.state,
                    coroutineScope = coroutineScope,
                    snackbarHostState = snackbarHostState,
                    navController = navController,
                )
            }
        }

        return view
    }

    @Composable
    fun ForgotPasswordScreen(state: ForgotPasswordState,
                             coroutineScope: CoroutineScope,
                             snackbarHostState: SnackbarHostState,
                             navController: NavController,) {

        // Only an error or ShowNotifyForgotPassword has an effect; null and every other state draw
        // nothing here.
        when (val forgotPasswordState = state.viewState) {
            null -> {}
            is ForgotPasswordError -> {
                renderAlert(forgotPasswordState, coroutineScope, snackbarHostState)
            }
            is ShowNotifyForgotPassword -> {
                // Keyed on the state object, so navigation runs when this state arrives and again
                // only for a new, unequal ShowNotifyForgotPassword, not on each recomposition.
                LaunchedEffect(forgotPasswordState) { navController.navigate(AuthRoute.FORGOT_PASSWORD_SENT.value) }
            }
            else -> {}
        }
    }

    @Composable
    private fun renderAlert(e: ForgotPasswordError, coroutineScope: CoroutineScope, snackbarHostState: SnackbarHostState) {
        LaunchedEffect(Unit) {
            // The effect is keyed on Unit, so it runs once each time the error branch enters
            // composition. Launching in the remembered scope keeps the snackbar going even if the
            // state changes and cancels the effect. The first text is e.data.second resolved; the
            // second is e.data.third resolved, or an empty string when it is null.
            coroutineScope.launch {
                // the screen's snackbar (ForgotPasswordContent) draws a SnackViewModel
                snackbarHostState.show(SnackViewModel(getString(e.data.second), e.data.third?.let(::getString).orEmpty(), e.data.first))
            }
        }
    }

}
