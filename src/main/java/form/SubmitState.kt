package form

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** The two fields of a submit form (ComposeSubmitBar): their texts and errors, observed by Compose. */
class SubmitState {
    var firstText by mutableStateOf("")
    var firstError by mutableStateOf<String?>(null)
    var secondText by mutableStateOf("")
    var secondError by mutableStateOf<String?>(null)
}
