/*
 * Text watcher whose behavior is fixed by the constructor that built it. Only kind 0 acts: after
 * each edit, it passes the field's whole current text as a String to its callback. For kind 1,
 * every watcher method is empty, so the SearchView target is held but not used here.
 */
package app.ui.search

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.SearchView

// Kind 0 passes the edited text to a callback; kind 1 keeps a SearchView's state in sync.
class TextWatcherAdapter private constructor(
    val kind: Int,
    val target: Any,
) : TextWatcher {

    constructor(target: (String) -> Unit) : this(kind = 0, target = target)

    constructor(target: SearchView) : this(kind = 1, target = target)

    private fun beforeText(after: Int, before: Int, count: Int, text: CharSequence?) {
    }

    private fun onText(after: Int, before: Int, count: Int, text: CharSequence?) {
    }

    private fun afterText(editable: Editable?) {
    }

    private fun onTextChangedStub(after: Int, before: Int, count: Int, text: CharSequence?) {
    }

    override fun beforeTextChanged(
        text: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
        when (kind) {
            0 -> {}
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        when (kind) {
            0 -> {
                // A null editable becomes the string "null" through Kotlin's toString on nullable
                // values.
                val text = editable.toString()
                // Kind 0 is only set by the constructor taking a (String) -> Unit, so this cast
                // matches the stored target.
                val callback = target as (String) -> Unit
                callback.invoke(text)
            }
            else -> {}
        }
    }
}
