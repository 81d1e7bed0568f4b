package submit

import form.SubmitState

/** Takes a submit form's field edit: [field] 0 the first field, else the second; the field's error is cleared. */
class FieldChangeHandler(private val state: SubmitState, private val field: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        if (field == 0) {
            state.firstText = text
            state.firstError = null
        } else {
            state.secondText = text
            state.secondError = null
        }
    }
}
