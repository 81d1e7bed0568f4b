package app.util

import app.common.ValidationResult

object BitUtils {
    /** A field's validator (text, strict) -> ValidationResult as the one-argument check ValidatedTextInput runs. */
    @JvmStatic
    fun wrapValidator(validator: Function2<*, *, *>, strict: Boolean): (String) -> ValidationResult {
        @Suppress("UNCHECKED_CAST")
        val check = validator as (String, Boolean) -> ValidationResult
        return { text -> check(text, strict) }
    }
}
