/*
 * Holds two single-purpose callbacks. StateReducerLambda passes each profile state and change to
 * the view model's profileMapper and returns its result. ColoredTextContent is a composable body
 * that draws a fixed text in a resource color.
 */
package app.conversation

import r8.*
import app.ui.actions2.TextComposable
import resources.TimeUtils
import profile.ProfileViewState
import profile.StateChange
import runtime.Composer
import runtime.ComposerImpl

class StateReducerLambda(private val viewModel: ConversationListViewModel) :
    (ProfileViewState, StateChange) -> ProfileViewState {
    override fun invoke(p1: ProfileViewState, p2: StateChange): ProfileViewState {
        return viewModel.profileMapper.reduce(p1, p2)
    }
}

class ColoredTextContent(private val text: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips when the changed flags say nothing needs to be redrawn.
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            // The color is looked up through the composer each time the body runs unskipped.
            val color = TimeUtils.colorResource(composer, 2131099816)
            TextComposable.text(
                text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131066
            )
        }
    }
}
