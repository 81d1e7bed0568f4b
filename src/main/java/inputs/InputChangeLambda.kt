package inputs

import app.account.EditProfileState

/** The field's change on the edit-profile phone page (ComposeScreenLambda): the text becomes the page's input. */
class InputChangeLambda(private val state: EditProfileState, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        state.input.value = text as String
    }
}
