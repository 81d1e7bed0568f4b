/*
 * Calls d_2.c again with the captured title, text, label, colors, hint, icon and description flags
 * and the String callback content. changedFlags gets bit 0 set and goes through
 * updateChangedFlags, while defaultFlags is passed unchanged as the last argument.
 */
package app.notify.ui2

import app.compose.TextFieldConfig
import app.compose.TextFieldStyle
import runtime.ComposeHelpers
import runtime.Composer

class StringFieldContentLambda(
    val title: String,
    val text: String,
    val label: String,
    val colors: TextFieldConfig,
    val hint: TextFieldStyle,
    val icon: Boolean,
    val description: Boolean,
    val content: Function1<String, Unit>,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        val i = ComposeHelpers.updateChangedFlags(changedFlags or 1)
        com.bumptech.glide.d_2.c(title, text, label, colors, hint, icon, description, content, composer, i, defaultFlags)
    }
}
