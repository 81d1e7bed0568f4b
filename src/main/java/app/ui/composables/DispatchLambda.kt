/*
 * Stores the arguments of one of several composable calls and replays that call when invoked with
 * a Composer, choosing the call by switchIndex. The six untyped fields are cast to whatever the
 * chosen branch expects, so a switchIndex that does not match the stored arguments fails with a
 * ClassCastException only at invoke time. Every branch passes changedFlags with bit 0 set through
 * updateChangedFlags.
 */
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

    /**
     * The changed parameter is ignored; the flags sent onward come only from changedFlags captured
     * at construction.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Only 0, 3, 5 and 6 have bodies; any other index makes invoke return without composing
        // anything.
        when (switchIndex) {
            0 -> {
                // The or 1 sets the lowest bit, so stored flags 4 reach updateChangedFlags as 5,
                // while 5 stays 5.
                RegisterScreen(
                    block as RegisterScreenState, state as RegisterFragmentLambda, content as RegisterEventLambda,
                    onAction as RegisterEventLambda, config as RegisterEventLambda, extra as RegisterActionLambda,
                    composer, updateChangedFlags(changedFlags or 1)
                )
            }
            3 -> {
                ContentSheet(
                    block as ContentModel, state as ContentSettings, content as Function1<*, *>,
                    onAction as Function1<*, *>, config as Function1<*, *>, extra as Function0<*>,
                    composer, updateChangedFlags(changedFlags or 1)
                )
            }
            5 -> {
                ContentScreen(
                    block as ContentViewModel, state as ContentState, content as ContentActions,
                    onAction as ContentEvents, config as ContentHandlers, extra as ContentNavigator,
                    composer, updateChangedFlags(changedFlags or 1)
                )
            }
            // Here block is the receiver of Content rather than an argument, leaving five fields
            // for its parameters.
            6 -> {
                (block as ScreenComposer).Content(
                    state as ScreenUiState, content as ScreenEvents, onAction as Y.E3_2,
                    config as D2.I_2, extra as M0.a1_2, composer, updateChangedFlags(changedFlags or 1)
                )
            }
        }
    }
}
