package app.ui.composables

import androidx.compose.runtime.Composer
import runtime.ComposeHelpers.updateChangedFlags
import app.auth.register.RegisterActionLambda
import app.auth.register.RegisterEventLambda
import app.auth.register.RegisterFragmentLambda
import app.auth.register.RegisterScreenState
import app.compose.RegisterScreen
import app.content.ContentActions
import app.content.ContentModel
import app.content.ContentState
import app.content.events.ContentEvents
import app.content.events.ContentHandlers
import app.content.navigation.ContentNavigator
import app.content.settings.ContentSettings
import app.content.sheet.ContentSheet
import app.content.ui.ContentScreen
import app.content.viewmodel.ContentViewModel
import app.screen.ScreenComposer
import app.screen.events.ScreenEvents
import app.screen.state.ScreenUiState
import kotlin.Function0
import kotlin.Function1
import kotlin.Function2
import kotlin.jvm.internal.Lambda

/**
 * Several composable lambdas sharing one class; [switchIndex] selects which body runs.
 */
class DispatchLambda(
    @JvmField val block: Any?,
    @JvmField val state: Any?,
    @JvmField val content: Any?,
    @JvmField val onAction: Any?,
    @JvmField val config: Any?,
    @JvmField val extra: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val switchIndex: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    constructor(
        position: Int,
        topBar: Function2<*, *, *>,
        body: i0.l,
        snackbar: Function2<*, *, *>,
        actionButton: Function2<*, *, *>,
        insets: Y.u2_2,
        bottomBar: Function2<*, *, *>,
    ) : this(topBar, body, snackbar, actionButton, insets, bottomBar, position, 2)

    override fun invoke(composer: Composer, changed: Int) {
        when (switchIndex) {
            0 -> {
                RegisterScreen(
                    block as RegisterScreenState, state as RegisterFragmentLambda, content as RegisterEventLambda,
                    onAction as RegisterEventLambda, config as RegisterEventLambda, extra as RegisterActionLambda,
                    composer, updateChangedFlags(changedFlags or 1)
                )
            }
            1 -> {
                Y.U1_2.c(
                    block as m0.p_2, state as t0.S_2, content as Y.g0_2, onAction as Y.j0_2,
                    config as B.y_2, extra as i0.l, composer, updateChangedFlags(changedFlags or 1)
                )
            }
            2 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Y.W2_2.d(
                        changedFlags, block as Function2<*, *, *>, state as i0.l, content as Function2<*, *, *>,
                        onAction as Function2<*, *, *>, config as Y.u2_2, extra as Function2<*, *, *>, composer, 0
                    )
                }
            }
            3 -> {
                ContentSheet(
                    block as ContentModel, state as ContentSettings, content as Function1<*, *>,
                    onAction as Function1<*, *>, config as Function1<*, *>, extra as Function0<*>,
                    composer, updateChangedFlags(changedFlags or 1)
                )
            }
            4 -> {
                // The flags are updated first and the forced bit is set afterwards here
                (block as i0.l).e(state, content, onAction, config, extra, composer, updateChangedFlags(changedFlags) or 1)
            }
            5 -> {
                ContentScreen(
                    block as ContentViewModel, state as ContentState, content as ContentActions,
                    onAction as ContentEvents, config as ContentHandlers, extra as ContentNavigator,
                    composer, updateChangedFlags(changedFlags or 1)
                )
            }
            6 -> {
                (block as ScreenComposer).Content(
                    state as ScreenUiState, content as ScreenEvents, onAction as Y.E3_2,
                    config as D2.I_2, extra as M0.a1_2, composer, updateChangedFlags(changedFlags or 1)
                )
            }
            7 -> {
                io.sentry.config.a_2.a(
                    block as A.C0_2, state as m0.p_2, content as Function1<*, *>, onAction as m0.c_2,
                    config as Function1<*, *>, extra as i0.l, composer, updateChangedFlags(changedFlags or 1)
                )
            }
            else -> {
                androidx.compose.animation.a_2.c(
                    block as A.C0_2, state as z.l, content as m0.p_2, onAction as z.F_2,
                    config as z.G_2, extra as i0.l, composer, updateChangedFlags(changedFlags or 1)
                )
            }
        }
    }
}
