/*
 * Hosts the reset-password flow in an activity. onCreate submits the user name and code carried by
 * a ResetPassword navigation extra, then sets Compose content that runs ComposeScreenLambda and
 * renders the view model's current Alert. The submit and the composed content reach the same
 * activity-scoped ResetPasswordViewModel, one through a Lazy holder and the other through a
 * delegate. Content reacts only to Alert events, and each new Alert starts its own dialog
 * coroutine.
 */
package cloud.fenvatia.presentation.auth.ui.resetpassword

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.base.BaseComponentActivity
import app.ui.actions2.DialogRepository
import app.ui.actions2.createDialog
import app.ui.actions2.dismissDialog
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.ResetPasswordNavigator
import app.resetpassword.state.Alert
import app.resetpassword.state.AlertLaunchCoroutine
import app.resetpassword.state.SubmitCredentialsCoroutine
import app.compose.screens.ComposeScreenLambda
import cloud.fenvatia.notifyme.base.navigation.to.ResetPassword
import androidx.compose.runtime.currentComposer
import app.resetpassword.state.ResetPasswordState
import app.resetpassword.state.ResetPasswordViewModel
import theme.AppTheme2
import app.core.SingleViewModelFactory

class ResetPasswordActivity : BaseComponentActivity() {

    @Inject
    lateinit var navigator: ResetPasswordNavigator

    @Inject
    lateinit var viewModelFactory: SingleViewModelFactory<ResetPasswordViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the reset link's user name and code, as the link's routing hands them on (the ResetPassword destination)
        val viewModelHolder = viewModels<ResetPasswordViewModel>(factoryProducer = ::viewModelFactory)
        (intent.extras?.get("NOTIFYME_NAV_ACTION_KEY") as? ResetPassword)?.let {
            // Runs on every onCreate, including recreation, because savedInstanceState is not
            // checked. A missing extra, or one of another type, submits nothing. The Lazy holder
            // is passed on without being resolved.
            SubmitCredentialsCoroutine(it.username, it.code, viewModelHolder).submit()
        }

        setContent {
            // Resolves to the same instance as viewModelHolder, because both ask this activity's
            // ViewModelStore for the same class under the default key.
            val viewModel: ResetPasswordViewModel by viewModels(
                factoryProducer = ::viewModelFactory
            )

            val dialog = remember { DialogRepository() }
            val scope = rememberCoroutineScope()

            AppTheme2 {
                // Invoked directly with the current composer before Content. It receives the Lazy
                // holder, not the resolved ViewModel.
                ComposeScreenLambda(dialog, viewModelHolder, this@ResetPasswordActivity, 4)(currentComposer, 0)
                Content(
                    state = viewModel.state,
                    scope = scope,
                    dialog = dialog,
                )
            }
        }
    }

    @Composable
    fun Content(
        state: ResetPasswordState,
        scope: CoroutineScope,
        dialog: DialogRepository,
    ) {
        // A null event, or any event other than an Alert, renders nothing.
        val event = state.event

        event?.let {
            when (it) {
                is Alert -> renderStep(it, scope, dialog)
            }
        }
    }

    @Composable
    fun renderStep(
        state: Alert,
        scope: CoroutineScope,
        dialog: DialogRepository
    ) {
        // Keyed on the Alert itself, so an unequal Alert cancels the running coroutine and starts
        // a new one. Recompositions that see an equal Alert leave the current coroutine running.
        LaunchedEffect(state) { AlertLaunchCoroutine(state, scope, dialog, this@ResetPasswordActivity).start() }
    }

    /** [renderStep] as the lowered callers (SwitchLambda kind 13) call it, with their composer. */
    fun ScreenContent(state: Alert, scope: CoroutineScope, dialog: DialogRepository, composer: androidx.compose.runtime.Composer, changed: Int) =
        Y.ComposeValues.call(composer) { renderStep(state, scope, dialog) }

    companion object {
        /** [Content] as its restart (SwitchLambda kind 12) calls it, with its composer. */
        @JvmStatic
        fun FormContent(
            activity: ResetPasswordActivity, state: ResetPasswordState, scope: CoroutineScope, dialog: DialogRepository,
            composer: androidx.compose.runtime.Composer, changed: Int,
        ) = Y.ComposeValues.call(composer) { activity.Content(state, scope, dialog) }
    }
}
