// The edit-profile pages' text field (ComposeScreenLambda's phone page; R8 put it in this package), in the compiled
// form its lowered caller uses: an outlined single-line field over [value] with its [label], keyboard options and
// actions, red when [isError]; [readOnly] (default mask bit 6: false) keeps it from editing.
package com.bumptech.glide

import Y.ComposeValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object FormFields {
    @JvmStatic
    fun textField(
        value: String?, modifier: Modifier?, label: String, keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions,
        isError: Boolean, readOnly: Boolean, onValueChange: Function1<*, *>, composer: Composer, changed: Int, default: Int,
    ) = ComposeValues.call(composer) {
        OutlinedTextField(
            value.orEmpty(), { (onValueChange as (Any?) -> Any?)(it) }, (modifier ?: Modifier).fillMaxWidth(),
            readOnly = default and 64 == 0 && readOnly, label = { Text(label) }, isError = isError,
            keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, singleLine = true,
        )
    }
}
