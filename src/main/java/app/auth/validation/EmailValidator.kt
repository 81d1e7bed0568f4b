package app.auth.validation

import android.util.Patterns

/** The sign-in forms' email check: whether the entered text is an email address ([v] is the name the forms call). */
class EmailValidator {
    fun isValid(email: String?): Boolean = !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    fun v(email: String?): Boolean = isValid(email)
}
