package app.ui.search

import android.text.Editable
import android.text.TextWatcher

/** A text watcher that only reports the text after each change (EditText.addAfterTextChangedListener). */
class AfterTextWatcher(private val afterTextChanged: (Editable?) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) = afterTextChanged.invoke(s)
}
