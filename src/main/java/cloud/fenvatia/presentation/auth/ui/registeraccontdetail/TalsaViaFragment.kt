/*
 * Shows the account-detail screen in a ComposeView and reacts to the view model's current event.
 * On first composition Content starts SendSetupIntentAction once, then draws TalsaViaScreen and
 * passes formState to handleEffect. An ErrorState shows a dialog through renderStep, NotAllowed
 * starts NotAllowAccessActivity as the root of a fresh task, and NavigateToHome hands this
 * fragment's arguments to the injected navigator. The factory and navigator are lateinit and are
 * first read after onAttach has called BitUtils.inject.
 */
package cloud.fenvatia.presentation.auth.ui.registeraccontdetail

import app.talsavia.AccountDetailState
import app.talsavia.ErrorState
import accountdetailscreen.NavigateToHome
import accountdetailscreen.NotAllowed
import accountdetailscreen.TalsaViaScreen
import app.talsavia.TalsaViaViewModel
import app.talsavia.SendSetupIntentAction
import app.talsavia.ShowErrorDialogAction
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import cloud.fenvatia.presentation.auth.ui.notallowaccess.NotAllowAccessActivity
import app.ui.actions2.DialogRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import loginui.LoginNavigator as Navigator
import theme.AppTheme2
import util.BitUtils
import app.core.SingleViewModelFactory

class TalsaViaFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: SingleViewModelFactory<TalsaViaViewModel>

    @Inject
    lateinit var navigator: Navigator

    override fun onAttach(context: Context) {
        BitUtils.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The delegate is lazy, so ::viewModelFactory is first read during composition. The
        // fragment-scoped store hands a recreated view the same ViewModel.
        val viewModel: TalsaViaViewModel by viewModels(
            factoryProducer = ::viewModelFactory
        )

        setContent {
            Content(viewModel = viewModel)
        }
    }

    @Composable
    fun Content(
        viewModel: TalsaViaViewModel,
    ) {
        // One DialogRepository per composition, shared by the screen and by the error dialogs.
        val dialog = remember { DialogRepository() }
        val scope = rememberCoroutineScope()
        val state = viewModel.formState

        // Keyed on Unit, so it runs once per composition rather than once per recomposition.
        // Because onCreateView builds a new ComposeView each time, recreating the view runs it
        // again while the ViewModel stays the same.
        LaunchedEffect(Unit) {
            SendSetupIntentAction(viewModel, this@TalsaViaFragment)()
        }

        AppTheme2 {
            TalsaViaScreen(viewModel = viewModel, dialog = dialog)

            handleEffect(
                state = state,
                scope = scope,
                dialog = dialog,
            )
        }
    }

    @Composable
    fun handleEffect(
        state: AccountDetailState,
        scope: CoroutineScope,
        dialog: DialogRepository,
    ) {
        // A null event means nothing to do. The branches act during composition, so NotAllowed and
        // NavigateToHome run again on any recomposition that still sees the same event.
        val event = state.event

        event?.let {
            when (it) {
                is ErrorState -> renderStep(it, scope, dialog)

                // Matched by equality rather than by type. If the fragment is detached, context is
                // null and nothing is started.
                NotAllowed -> {
                    context?.apply {
                        // CLEAR_TASK together with NEW_TASK removes every activity in the task
                        // before NotAllowAccessActivity starts, so Back cannot return to this
                        // screen.
                        startActivity(
                            Intent(context, NotAllowAccessActivity::class.java)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                    }
                }

                is NavigateToHome -> navigator.navigateToHomePlaceIdAndInvitation(arguments)
            }
        }
    }

    @Composable
    fun renderStep(
        state: ErrorState,
        scope: CoroutineScope,
        dialog: DialogRepository
    ) {
        // Keyed on Unit like the setup effect, so it shows one dialog per entry into the
        // composition, not one per ErrorState value.
        LaunchedEffect(Unit) {
            ShowErrorDialogAction(state, scope, dialog, this@TalsaViaFragment)()
        }
    }

    /** [renderStep] as the lowered callers (SwitchLambda kind 11) call it, with their composer. */
    fun ScreenContent(state: ErrorState, scope: CoroutineScope, dialog: DialogRepository, composer: androidx.compose.runtime.Composer, changed: Int) =
        Y.ComposeValues.call(composer) { renderStep(state, scope, dialog) }

    companion object {
        /** [handleEffect] as the screen's lowered content (ScreenContentLambda) calls it, with its composer. */
        @JvmStatic
        fun screenContent(
            fragment: TalsaViaFragment, state: AccountDetailState, scope: CoroutineScope, dialog: DialogRepository,
            composer: androidx.compose.runtime.Composer, changed: Int,
        ) = Y.ComposeValues.call(composer) { fragment.handleEffect(state, scope, dialog) }

        /** [Content] as its restart (ComposableLambdaAdapter kind 11) calls it, with its composer. */
        @JvmStatic
        fun screen(fragment: TalsaViaFragment, viewModel: TalsaViaViewModel, composer: androidx.compose.runtime.Composer, changed: Int) =
            Y.ComposeValues.call(composer) { fragment.Content(viewModel) }

        /** [handleEffect] as its restart (SwitchLambda kind 10) calls it. */
        @JvmStatic
        fun FormContent(
            fragment: TalsaViaFragment, state: AccountDetailState, scope: CoroutineScope, dialog: DialogRepository,
            composer: androidx.compose.runtime.Composer, changed: Int,
        ) = screenContent(fragment, state, scope, dialog, composer, changed)
    }
}
