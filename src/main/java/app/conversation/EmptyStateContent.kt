package app.conversation

import emptystate.ConversationListStateScreen

import runtime.ComposeRuntime
import runtime.Composer

// Redraws the empty-state screen with the flags it was first called with.
class EmptyStateContent(
    private val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        ConversationListStateScreen.render(composer, ComposeRuntime.updateChangedFlags(flags or 1))
    }
}
