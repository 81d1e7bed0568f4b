/*
 * Draws the search field's trailing clear button only while the search text is not empty. Pressing
 * it runs ClearSearchFunction, which empties the query, resets the clear signal and refetches the
 * list with forceRefresh set to true.
 */
package app.conversation

import r8.*
import app.ui.actions2.ButtonComposable

import runtime.Composer
import runtime.ComposerImpl
import runtime.ValueState

// Trailing clear button, shown only while the search text is not empty.
class SearchFieldContent(
    private val viewModel: ConversationListViewModel,
    private val searchText: ValueState<*>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int): Unit {
        if ((flags and 11) != 2 || !(composer as ComposerImpl).isSkipping()) {
            // searchText must hold a String; when it is empty, the slot draws nothing.
            if ((searchText.value as String).length > 0) {
                ButtonComposable.iconButton(
                    ClearSearchFunction(viewModel),
                    null, false, null, null,
                    ConversationListSingletons.clearButton,
                    composer, 196608, 30
                )
            }
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }
}
