package cloud.fenvatia.presentation.auth.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import cloud.fenvatia.presentation.auth.ui.notallowaccess.NotAllowAccessActivity
import injection.Injector
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import login.LoginError
import loginui.LoginNavigator
import login.LoginNotAllowAccess
import login.LoginState
import login.LoginSuccess
import loginui.LoginViewModel
import theme.AppTheme
import viewmodel.ViewModelFactory

class LoginFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var loginNavigator: LoginNavigator

    /** The screen's navigator, as the login lambdas read it (LoginFragmentProvider 0). */
    fun navigator(): LoginNavigator = loginNavigator

    override fun onAttach(context: Context) {
        // Dependencies have to be injected before the fragment attaches
        Injector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        val viewModel: LoginViewModel by viewModels { viewModelFactory }
        view.setContent {
            val snackbarHostState = remember { SnackbarHostState() }
            val coroutineScope = rememberCoroutineScope()
            AppTheme {
                LoginScreen(
                    state = viewModel.state,
                    coroutineScope = coroutineScope,
                    snackbarHostState = snackbarHostState,
                )
                LoginInvitation(
                    state = viewModel.state,
                    coroutineScope = coroutineScope,
                    snackbarHostState = snackbarHostState,
                )
            }
        }

        return view
    }

    @Composable
    fun LoginScreen(
        state: LoginState,
        coroutineScope: CoroutineScope,
        snackbarHostState: SnackbarHostState,
    ) {

        when (val loginState = state.viewState) {
            null -> {}
            is LoginError -> {
                renderError(loginState, coroutineScope, snackbarHostState)
            }
            is LoginSuccess -> {
                loginNavigator.goToPrefPage(arguments = arguments)
            }
            is LoginNotAllowAccess -> {
                this.context?.startActivity(Intent(this.context,
                    NotAllowAccessActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }

    @Composable
    private fun renderError(e: LoginError,
                            coroutineScope: CoroutineScope,
                            snackbarHostState: SnackbarHostState,) {
        LaunchedEffect(Unit) {
            coroutineScope.launch {
                snackbarHostState.showSnackbar(getString(e.messageId))
            }
        }
    }

    @Composable
    private fun LoginInvitation(state: LoginState,
                                coroutineScope: CoroutineScope,
                                snackbarHostState: SnackbarHostState,) {
        LaunchedEffect(Unit) {
            state.invitationMessageId?.let { messageId ->
                coroutineScope.launch {
                    snackbarHostState.showSnackbar(getString(messageId))
                }
            }
        }
    }

}
