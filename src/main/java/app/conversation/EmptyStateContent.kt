package app.conversation

import app.media.showViewModelContent

import runtime.ComposeRuntime
import runtime.Composer

// Redraws the empty-state screen with the flags it was first called with.
class EmptyStateContent(
    private val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        showViewModelContent(composer, ComposeRuntime.updateChangedFlags(flags or 1))
    }
}
