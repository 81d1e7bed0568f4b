package app.util

import app.common.ValidationResult
import cloud.fenvatia.database.feed.model.Feed

object BitUtils {
    /** A field's validator (text, strict) -> ValidationResult as the one-argument check ValidatedTextInput runs. */
    @JvmStatic
    fun wrapValidator(validator: Function2<*, *, *>, strict: Boolean): (String) -> ValidationResult {
        @Suppress("UNCHECKED_CAST")
        val check = validator as (String, Boolean) -> ValidationResult
        return { text -> check(text, strict) }
    }

    /** [action] with its second argument bound: the one-argument callback a beacon row's "more" action runs once loaded. */
    @JvmStatic
    fun invokeWithResult(action: Function2<Any?, Any?, Any?>, second: Any?): (Feed) -> Unit = { action(it, second) }
}
