package app.auth.validation

/** The sign-in forms' password check: at least [MIN_LENGTH] characters, not all blank ([w] is the name the forms call). */
class PasswordValidator {
    fun isValid(password: String?): Boolean = password != null && password.isNotBlank() && password.length >= MIN_LENGTH

    fun w(password: String?): Boolean = isValid(password)

    companion object {
        const val MIN_LENGTH = 8
    }
}
