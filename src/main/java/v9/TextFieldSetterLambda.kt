/*
 * String callback that writes the new text into the view model's first input for kind 0, or its
 * second input for any other kind.
 */
package v9

import app.nearby.channel.AddChannelViewModel

class TextFieldSetterLambda(
    @JvmField val state: AddChannelViewModel,
    @JvmField val kind: Int,
) : (String) -> Unit {
    override fun invoke(it: String) {
        when (kind) {
            0 -> state.firstInput.value = it
            else -> state.secondInput.value = it
        }
    }
}
