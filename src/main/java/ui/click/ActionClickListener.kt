/*
 * Adapts a Kotlin lambda to View.OnClickListener, running it on each click whatever the kind.
 */
package ui.click

import android.view.View

class ActionClickListener(
    val action: () -> Unit,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) = when (kind) {
        0 -> action.invoke()

        else -> action.invoke()
    }
}
