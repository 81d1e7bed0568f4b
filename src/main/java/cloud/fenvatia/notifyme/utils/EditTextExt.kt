package cloud.fenvatia.notifyme.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.annotation.DrawableRes

/** Calls [onChange] with the field's text after every edit. */
fun EditText.onTextChange(onChange: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = onChange(s?.toString().orEmpty())
    })
}

/** Shows the drawable [icon] at the field's end, or no end icon when [visible] is false. */
fun EditText.showEndIcon(@DrawableRes icon: Int, visible: Boolean) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (visible) icon else 0, 0)
}
