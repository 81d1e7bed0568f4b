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

        setContent {
            val viewModel: ResetPasswordViewModel by viewModels(
                factoryProducer = ::viewModelFactory
            )

            val dialog = remember { DialogRepository() }
            val scope = rememberCoroutineScope()

            AppTheme2 {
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
        LaunchedEffect(Unit) {
            dialog
                .createDialog {
                    title = state.message
                    positiveAction {
                        name = getString(android.R.string.ok)
                        action = {
                            scope.launch {
                                dialog.dismissDialog()
                            }
                        }
                    }
                }.show()
        }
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
