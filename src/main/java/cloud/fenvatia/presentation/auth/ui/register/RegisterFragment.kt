/*
 * Hosts the registration screen in a ComposeView and turns the view model's current event into
 * side effects. The view's content lazily gets a fragment-scoped RegisterViewModel from the
 * injected factory. Content draws RegisterScreen and passes the state to handleEffect in the same
 * theme block. handleEffect shows a dialog for an ErrorEvent through renderStep and sends
 * NavigateToOtp to the navigator along with this fragment's arguments.
 */
package cloud.fenvatia.presentation.auth.ui.register

import android.content.Context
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
import app.ui.actions2.DialogRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.RegisterNavigator
import app.auth.register.ErrorEvent
import app.auth.register.NavigateToOtp
import registerscreen.RegisterScreen
import app.auth.register.RegisterScreenState
import app.auth.register.RegisterViewModel
import app.auth.register.ShowDialogOnLaunchCoroutine
import theme.AppTheme2
import util.BitUtils
import app.core.SingleViewModelFactory

class RegisterFragment : Fragment() {

    @Inject
    lateinit var registerNavigator: RegisterNavigator

    @Inject
    lateinit var viewModelFactory: SingleViewModelFactory<RegisterViewModel>

    override fun onAttach(context: Context) {
        // Runs before super.onAttach. Both lateinit fields are first read later, during
        // composition, and reading either one before it is set throws
        // UninitializedPropertyAccessException.
        BitUtils.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The delegate is lazy, so ::viewModelFactory is first read on first access inside
        // composition. The ViewModel is kept in the fragment's store, so a recreated view gets the
        // same instance.
        val viewModel: RegisterViewModel by viewModels(
            factoryProducer = ::viewModelFactory
        )

        setContent {
            Content(viewModel)
        }
    }

    @Composable
    fun Content(
        viewModel: RegisterViewModel,
    ) {
        // Remembered so that RegisterScreen and any error dialog share one DialogRepository across
        // recompositions.
        val dialog = remember { DialogRepository() }
        val scope = rememberCoroutineScope()
        val state = viewModel.state

        AppTheme2 {
            RegisterScreen(viewModel = viewModel, dialog = dialog)

            handleEffect(
                state = state,
                scope = scope,
                dialog = dialog,
            )
        }
    }

    @Composable
    fun handleEffect(
        state: RegisterScreenState,
        scope: CoroutineScope,
        dialog: DialogRepository,
    ) {
        val event = state.event

        // A null event renders nothing, and any event other than ErrorEvent or NavigateToOtp falls
        // to else and is ignored.
        event?.let {
            // Navigation is called during composition rather than in an effect, so it runs again
            // on each recomposition that still sees NavigateToOtp; arguments may be null.
            when (it) {
                is ErrorEvent -> renderStep(it, scope, dialog)

                is NavigateToOtp -> registerNavigator.navigateToOtp(
                    it,
                    arguments,
                    requireActivity()
                )

                else -> Unit
            }
        }
    }

    @Composable
    fun renderStep(
        state: ErrorEvent,
        scope: CoroutineScope,
        dialog: DialogRepository
    ) {
        // Keyed on Unit, so it runs once when this call enters the composition and is cancelled
        // when the call leaves. A new ErrorEvent that replaces the old one at this spot does not
        // restart it.
        LaunchedEffect(Unit) {
            ShowDialogOnLaunchCoroutine(state, scope, dialog, this@RegisterFragment).show()
        }
    }

    /** [renderStep] as the lowered callers (SwitchLambda kind 9) call it, with their composer. */
    fun ScreenContent(state: ErrorEvent, scope: CoroutineScope, dialog: DialogRepository, composer: androidx.compose.runtime.Composer, changed: Int) =
        Y.ComposeValues.call(composer) { renderStep(state, scope, dialog) }

    /**
     * Each helper takes the fragment explicitly and runs one composable member through
     * Y.ComposeValues.call with the given composer. FormContent forwards to screenContent, so both
     * reach handleEffect by the same path.
     */
    companion object {
        /** [handleEffect] as the screen's lowered content (ScreenContentLambda) calls it, with its composer. */
        @JvmStatic
        fun screenContent(
            fragment: RegisterFragment, state: RegisterScreenState, scope: CoroutineScope, dialog: DialogRepository,
            composer: androidx.compose.runtime.Composer, changed: Int,
        ) = Y.ComposeValues.call(composer) { fragment.handleEffect(state, scope, dialog) }

        /** [Content] as its restart (ComposableLambdaAdapter kind 10) calls it, with its composer. */
        @JvmStatic
        fun screen(fragment: RegisterFragment, viewModel: RegisterViewModel, composer: androidx.compose.runtime.Composer, changed: Int) =
            Y.ComposeValues.call(composer) { fragment.Content(viewModel) }

        /** [handleEffect] as its restart (SwitchLambda kind 8) calls it. */
        @JvmStatic
        fun FormContent(
            fragment: RegisterFragment, state: RegisterScreenState, scope: CoroutineScope, dialog: DialogRepository,
            composer: androidx.compose.runtime.Composer, changed: Int,
        ) = screenContent(fragment, state, scope, dialog, composer, changed)
    }
}
