/*
 * Hosts the sign-in screen in a fragment. After injection on attach, onCreateView composes three
 * pieces that share one snackbar host state and coroutine scope: LoginScreen turns the view
 * model's viewState into a snackbar, a move to the preferences page or a switch to
 * NotAllowAccessActivity; LoginInvitation shows an invitation message once; and the form is drawn
 * through LoginContentLambda. The form (LoginForm) and the page that wraps it with a snackbar host
 * (LoginPage) are private, so callers outside the class reach them only through the companion's
 * Content and Screen. Form presses go to loginViewModel, and enablement comes from
 * LoginFieldValidator.
 */
package cloud.fenvatia.presentation.auth.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import Y.ComposeValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import app.notify.ui2.SnackViewModel
import app.ui.actions2.DialogRepository
import androidx.navigation.fragment.findNavController
import cloud.fenvatia.notifyme.R
import forgotpassword.CountryChangeLambda
import forgotpassword.ForgotPasswordEventLambda
import login.TogglePasswordVisibility
import loginui.LoginContentLambda
import loginui.LoginFieldUpdater
import loginui.LoginFieldValidator
import loginui.LoginFormState
import loginui.LoginFragmentProvider
import loginui.ScreenEffectHandler
import scopes.ScreenScope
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

/**
 * loginViewModel's factory is whatever LoginFragmentProvider returns, cast to
 * ViewModelProvider.Factory, so any other result throws ClassCastException on first access. The
 * lazy resolves only when it is read, which must happen while the fragment is attached.
 */
class LoginFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var loginNavigator: LoginNavigator

    /** The screen's navigator, as the login lambdas read it (LoginFragmentProvider 0). */
    fun navigator(): LoginNavigator = loginNavigator

    /** The screen's view model, with the factory LoginFragmentProvider 1 hands (the form's actions go to its store). */
    private val loginViewModel: Lazy<LoginViewModel> =
        viewModels(factoryProducer = { LoginFragmentProvider(this, 1)() as ViewModelProvider.Factory })

    override fun onAttach(context: Context) {
        // Dependencies have to be injected before the fragment attaches
        Injector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        // Both this lazy and loginViewModel use the fragment's ViewModelStore with the default key
        // for LoginViewModel. Whichever is read first creates the instance, and the other then
        // returns that same instance without using its own factory.
        val viewModel: LoginViewModel by viewModels { viewModelFactory }
        view.setContent {
            // Remembered so recomposition keeps one host; the effects below and the content all
            // use this instance.
            val snackbarHostState = remember { SnackbarHostState() }
            val coroutineScope = rememberCoroutineScope()
            AppTheme {
                // LoginScreen and LoginInvitation only start effects and draw nothing; everything
                // visible comes from the LoginContentLambda call.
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
                // The fragment instance is passed because the companion entries call its private
                // composables on the fragment they are given.
                LoginContentLambda(this@LoginFragment, viewModel.formState, coroutineScope, snackbarHostState, 0)(currentComposer, 0)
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

        // A null viewState does nothing, and any state not listed below matches no branch and also
        // does nothing.
        when (val loginState = state.viewState) {
            null -> {}
            is LoginError -> {
                renderError(loginState, coroutineScope, snackbarHostState)
            }
            is LoginSuccess -> {
                // Keyed on the state object, so the move to the preferences page runs once per new
                // success. The fragment's own arguments are passed on with it.
                LaunchedEffect(loginState) {
                    loginNavigator.goToPrefPage(arguments = arguments)
                }
            }
            is LoginNotAllowAccess -> {
                LaunchedEffect(loginState) {
                    // context is null once the fragment is detached, and then nothing starts.
                    // NEW_TASK with CLEAR_TASK opens NotAllowAccessActivity in a fresh task and
                    // removes the existing one, so Back does not return to the login screen.
                    this@LoginFragment.context?.startActivity(Intent(this@LoginFragment.context,
                        NotAllowAccessActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
        }
    }

    @Composable
    private fun renderError(e: LoginError,
                            coroutineScope: CoroutineScope,
                            snackbarHostState: SnackbarHostState,) {
        // Keyed on Unit, so e.messageId is shown once each time the error branch enters
        // composition. The launch uses the remembered scope, so the snackbar continues if the
        // state changes and this effect is cancelled.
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
        // The id is read only at first composition because the effect is keyed on Unit. A null id
        // shows nothing, and a later change to the id is never shown.
        LaunchedEffect(Unit) {
            state.invitationMessageId?.let { messageId ->
                coroutineScope.launch {
                    snackbarHostState.showSnackbar(getString(messageId))
                }
            }
        }
    }

    /** The login page: the sign-in form (LoginContentLambda 0) and the snackbars of [dialog] (the app's snack, else Material's). */
    @Composable
    private fun LoginPage(scope: ScreenScope, state: LoginFormState, dialog: DialogRepository) = Box(Modifier.fillMaxSize()) {
        // The form is drawn first in the Box, so the snackbar host drawn after it lies on top,
        // aligned to the bottom centre.
        LoginContentLambda(this@LoginFragment, scope, dialog, state, 0)(currentComposer, 0)
        // dialog is used as the host state, so DialogRepository has to be a SnackbarHostState.
        // Snackbars whose visuals are a SnackViewModel, as ForgotPasswordFragment shows them, are
        // drawn by ScreenEffectHandler; all others use Material's Snackbar.
        SnackbarHost(dialog, Modifier.align(Alignment.BottomCenter)) { data ->
            if (data.visuals is SnackViewModel) ScreenEffectHandler.instance(data, currentComposer, 0) else Snackbar(data)
        }
    }

    /**
     * The sign-in form of [state]: the email, or the phone number with its country code (the entry's label is
     * LoginFieldValidator 4), the password with show/hide, the switch between email and phone (labelled with the other
     * method, LoginFieldValidator 6) and the sign-in button, enabled while the entries are complete and valid
     * (LoginFieldValidator 3) and no sign-in runs (5). The actions go to the view model's store (login.LoginAction).
     */
    @Composable
    private fun LoginForm(state: LoginFormState) = Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp), Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.login_title), style = MaterialTheme.typography.headlineSmall)
        // Recomputed on every composition, and one label serves whichever entry is shown. The
        // validator's result must be an Int resource id, or the cast throws.
        val label = stringResource(LoginFieldValidator(state, 4)() as Int)
        if (state.isEmailMethod.value) {
            OutlinedTextField(
                state.email.value, { state.email.value = it.trim() }, Modifier.fillMaxWidth(), label = { Text(label) },
                isError = !state.isEmailValid.value, singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            )
        } else {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The edit is not written to state here. The region from regionOf and the trimmed
                // code go to CountryChangeLambda, so the field changes only when the view model
                // updates countryCode. "+66" sends "TH" and "+66"; "+" becomes "" after the prefix
                // is removed, fails toIntOrNull and sends "" and "+".
                OutlinedTextField(
                    state.countryCode.value,
                    { code -> CountryChangeLambda(1, loginViewModel)(regionOf(state, code), code.trim()) },
                    Modifier.width(120.dp), label = { Text(stringResource(R.string.login_country_code_label)) },
                    singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                )
                // Trimmed like the email entry; isError follows isPhoneValid.
                OutlinedTextField(
                    state.phone.value, { state.phone.value = it.trim() }, Modifier.fillMaxWidth(), label = { Text(label) },
                    isError = !state.isPhoneValid.value, singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                )
            }
        }
        // Read once so the visual transformation and the show/hide text agree within a single
        // composition.
        val visible = state.passwordVisible.value
        // LoginFieldUpdater(state, 1) is itself the onValueChange function, so it receives each
        // new password text.
        OutlinedTextField(
            state.password.value, LoginFieldUpdater(state, 1), Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.login_password_label)) }, isError = !state.isPasswordValid.value,
            singleLine = true, visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            trailingIcon = {
                TextButton({ loginViewModel.value.actions.dispatch(TogglePasswordVisibility) }) {
                    // The press dispatches TogglePasswordVisibility to the store instead of
                    // writing state, so this text flips only after the view model updates
                    // passwordVisible.
                    Text(stringResource(if (visible) R.string.login_password_hide else R.string.login_password_show))
                }
            },
        )
        // This button and the sign-in button both hand their press to ForgotPasswordEventLambda
        // with loginViewModel, differing only in the kind: 4 here, 3 below.
        TextButton({ ForgotPasswordEventLambda(4, loginViewModel)() }) {
            Text(stringResource(R.string.login_switch_method, stringResource(LoginFieldValidator(state, 6)() as Int)))
        }
        // For example, complete entries while a sign-in runs give true && !true, which is false,
        // so the button stays disabled. Each cast throws if the validator returns anything other
        // than a Boolean.
        Button(
            { ForgotPasswordEventLambda(3, loginViewModel)() }, Modifier.fillMaxWidth(),
            enabled = LoginFieldValidator(state, 3)() as Boolean && !(LoginFieldValidator(state, 5)() as Boolean),
        ) { Text(stringResource(R.string.login_button)) }
        // findNavController throws IllegalStateException if the fragment is not inside a
        // NavHostFragment whose graph holds navigation_forgot_password.
        TextButton({ findNavController().navigate(R.id.navigation_forgot_password) }) { Text(stringResource(R.string.reset_password_title)) }
    }

    /** The region ("TH") of a dialling code ("+66"), as the code picker names the picked country; "" when unknown. */
    private fun regionOf(state: LoginFormState, code: String): String =
        code.trim().removePrefix("+").toIntOrNull()?.let { state.phoneUtil.getRegionCodeForCountryCode(it) }
            ?.takeIf { it != "ZZ" } ?: ""

    /**
     * Static entries that take the fragment explicitly and run LoginForm or LoginPage on it
     * through ComposeValues.call with the caller's composer.
     */
    companion object {
        /** The sign-in form ([LoginForm]) as the lowered callers (LoginContentLambda 0) call it, with their composer. */
        @JvmStatic
        fun Content(
            changed: Int, scope: ScreenScope, state: LoginFormState, dialog: DialogRepository, composer: Composer,
            fragment: LoginFragment,
        ) = ComposeValues.call(composer) { fragment.LoginForm(state) }

        /** The login page ([LoginPage]: the form and its snackbars) as LoginContentLambda 1 calls it, with its composer. */
        @JvmStatic
        fun Screen(
            changed: Int, scope: ScreenScope, state: LoginFormState, dialog: DialogRepository, composer: Composer,
            fragment: LoginFragment,
        ) = ComposeValues.call(composer) { fragment.LoginPage(scope, state, dialog) }
    }
}
