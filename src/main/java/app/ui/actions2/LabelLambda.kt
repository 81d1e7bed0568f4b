/*
 * Tab label content that draws its text with Text and is skipped when nothing changed.
 */
package app.ui.actions2

import Y.ComposeValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** A tab's label (ActionLambda 11: PlaceNotificationToggle's text): the label's text. */
class LabelLambda(private val label: String, @Suppress("UNUSED_PARAMETER") kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Low two bits equal to 2 mean no argument changed, and the label is skipped only if the
        // composer also allows skipping.
        if (changed and 3 == 2 && composer.skipping) composer.skipToGroupEnd()
        else ComposeValues.call(composer) { Text(label) }
    }
}
