/*
 * Hosts the OTP entry step. onCreateView composes the member OtpScreen with a view model from the
 * injected factory. That composable runs setup and the first code request once, maps viewState to
 * a snackbar, navigation or NotAllowAccessActivity, and draws the top-level OtpScreen in a
 * Scaffold that shares the error snackbar host. The top-level OtpScreen takes no view model: it
 * reads OtpScreenState values and reports back, resend and text changes through lambdas, which the
 * fragment turns into OtpFragmentLambda, RequestOtp events and a VerifyCode action.
 */
package cloud.fenvatia.presentation.auth.ui.otp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.auth2.AppUtils.Companion.WrongNumberMessage
import app.ui.components.BackButton
import auth.otp.OtpFragmentLambda
import auth.otp.OtpInputField
import auth.otp.OtpScreenState
import cloud.fenvatia.R
import cloud.fenvatia.presentation.auth.ui.notallowaccess.NotAllowAccessActivity
import injection.Injector
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.navigators.OtpNavigator
import otp.OtpError
import otp.OtpRedirect
import otp.OtpState
import otp.OtpSuccess
import otp.messageId
import otp.viewState
import auth.otp.OtpViewModel
import theme.AppTheme
import viewmodel.ViewModelFactory

class OtpFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var otpNavigator: OtpNavigator

    override fun onAttach(context: Context) {
        // Dependencies have to be injected before the fragment attaches
        Injector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        // The factory lambda runs on first access inside composition, after onAttach has injected
        // viewModelFactory.
        val viewModel: OtpViewModel by viewModels { viewModelFactory }
        view.setContent {
            OtpScreen(viewModel = viewModel)
        }

        return view
    }

    /**
     * Lets outside callers recompose the member OtpScreen for a given fragment and view model
     * through ComposeValues.call with their composer.
     */
    companion object {
        /** [OtpScreen] as its restart (ComposableLambdaAdapter kind 9) calls it, with its composer. */
        @JvmStatic
        fun screen(fragment: OtpFragment, viewModel: OtpViewModel, composer: androidx.compose.runtime.Composer, changed: Int) =
            Y.ComposeValues.call(composer) { fragment.OtpScreen(viewModel) }
    }

    @Composable
    fun OtpScreen(viewModel: OtpViewModel) {
        val snackbarHostState = remember { SnackbarHostState() }
        val coroutineScope = rememberCoroutineScope()
        val state = viewModel.state

        // Keyed on Unit, so it runs each time this content enters composition, including after the
        // view is recreated, for example on rotation. SendSetupIntent.run() returns before the
        // first RequestOtp event is sent.
        LaunchedEffect(Unit) {
            auth.otp.SendSetupIntent(viewModel, this@OtpFragment).run()
            viewModel.onOtpEvent(OtpViewModel.OtpEvent.RequestOtp())
        }

        // This call only starts effects, so placing it outside AppTheme and before the Scaffold
        // does not affect layout.
        renderOtpState(state, coroutineScope, snackbarHostState)

        AppTheme {
            // The Scaffold's host is the same state renderErrorDialog shows into, so error
            // snackbars appear here. The content box is padded by the Scaffold's insets.
            Scaffold(snackbarHost = { SnackbarHost(hostState = snackbarHostState) }) { padding ->
                Box(modifier = Modifier.fillMaxSize().padding(padding)) {
                    // Verification starts only when the text is exactly 4 characters: "123" and
                    // "12345" do nothing, while "1234" sends VerifyCode, which carries no code
                    // text. Back goes through OtpFragmentLambda kind 0, and resend sends a fresh
                    // RequestOtp.
                    OtpScreen(state, { OtpFragmentLambda(this@OtpFragment, 0).invoke() }, { viewModel.onOtpEvent(OtpViewModel.OtpEvent.RequestOtp()) }) { code -> if (code.length == 4) viewModel.actionStore.send(auth.otp.OtpAction.VerifyCode) }
                }
            }
        }
    }

    @Composable
    private fun renderErrorDialog(e: OtpError, coroutineScope: CoroutineScope, snackbarHostState: SnackbarHostState) {
        // Keyed on Unit, so one snackbar is shown each time the error branch enters composition.
        // It is launched in the remembered scope, so it outlives this effect.
        LaunchedEffect(Unit) {
            coroutineScope.launch {
                snackbarHostState.showSnackbar(getString(e.messageId))
            }
        }
    }

    @Composable
    private fun renderOtpState(e: OtpState, coroutineScope: CoroutineScope, snackbarHostState: SnackbarHostState) {
        // Errors and success are matched by type, and the two OtpRedirect values by equality; null
        // and any other value do nothing.
        when (val otpState = e.viewState) {
            null -> {}
            is OtpError -> {
                renderErrorDialog(otpState, coroutineScope, snackbarHostState)
            }
            is OtpSuccess -> LaunchedEffect(otpState) {
                // Keyed on the success object, so a new success navigates again. requireActivity
                // throws if the fragment is detached when the effect runs.
                otpNavigator.goToSignSuccess(
                    isUseMail = otpState.isUseMail,
                    login = otpState.login,
                    password = otpState.password,
                    phoneCode = otpState.phoneCode,
                    activity = requireActivity(),
                    arguments = arguments,
                )
            }
            OtpRedirect.CancelOtp -> LaunchedEffect(otpState) {
                otpNavigator.goToLoginPage(arguments = arguments)
            }
            OtpRedirect.NotAllowAccess -> LaunchedEffect(otpState) {
                // Same new-task launch as in LoginFragment: the current task is cleared, and
                // nothing starts if context is already null.
                this@OtpFragment.context?.startActivity(Intent(this@OtpFragment.context,
                    NotAllowAccessActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }

}

// The OTP entry screen's content (R8 had merged it into app.auth2.AppUtils)
@Composable
fun OtpScreen(
    state: OtpScreenState,
    onClickBack: () -> Unit,
    onClickResend: () -> Unit,
    onOtpTextChange: (String) -> Unit
) {
    // The effect runs after the first composition is applied, when the focusRequester modifier on
    // OtpInputField is attached; requesting focus on an unattached requester throws.
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    val otpText = state.otpText.value
    // String resource passed to the input field, chosen by the state's flag
    val labelRes = if (state.isResent.value) 2132018326 else 2132018363
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(8.dp)
    ) {
        Spacer(modifier = Modifier.height(14.dp))
        BackButton(onClickBack)
        Column(modifier = Modifier.fillMaxWidth().padding(start = 30.dp, top = 16.dp, end = 28.dp, bottom = 16.dp)) {
            Text(
                text = stringResource(id = R.string.otp_enter_title),
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.headlineLarge
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        // Arguments are positional, so their order must match OtpInputField's parameters. The text
        // callback forwards each value to onOtpTextChange, and the final callback does nothing.
        OtpInputField(
            Modifier
                .focusRequester(focusRequester)
                .fillMaxWidth(),
            state.inputState,
            state.isError.value,
            labelRes,
            state.loginField.value, // the login the code was sent to
            state.isEnabled.value,
            state.remainingTime.value,
            onClickResend,
            { otp -> onOtpTextChange(otp) },
            {}
        )
        // Drawn under the input only while isWrongNumber is true.
        if (state.isWrongNumber.value) WrongNumberMessage()
    }
}
