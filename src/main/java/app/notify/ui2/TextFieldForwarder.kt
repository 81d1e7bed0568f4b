package app.notify.ui2

import runtime.Composer
import runtime.ComposeHelpers
import kotlin.Function2

/**
 * Lambda that replays a captured call to [PhoneInputField.render] with the given composer,
 * passing the captured flags through [ComposeHelpers.updateChangedFlags].
 */
class TextFieldForwarder(
    val label: String,
    val enabled: Boolean,
    val onValueChange: Function2<Composer, Int, Unit>,
    val index: Int,
    val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val nn = ComposeHelpers.updateChangedFlags(index or 1)
        PhoneInputField.render(label, enabled, onValueChange, p1, nn, flags)
    }
}
