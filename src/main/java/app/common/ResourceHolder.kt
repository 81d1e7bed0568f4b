package app.common

import app.feed.click.LocalizedStrings
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.utils.ValidatedTextInput

class ResourceHolder(val resourceProvider: LocalizedStrings) {
    // The change-password screen's checks ([strict] as ValidatedTextInput.configure hands it on)

    /** The current password: anything but empty. */
    fun validateNotEmptyString(text: String, strict: Boolean): ValidationResult =
        if (text.isNotEmpty()) ValidationResult(true) else ValidationResult(false, resourceProvider.getString(R.string.error_field_required))

    /** The new password: not empty and not the current one. */
    fun validateNewPassword(current: ValidatedTextInput, text: String, strict: Boolean): ValidationResult = when {
        text.isEmpty() -> validateNotEmptyString(text, strict)
        text == current.getText() -> ValidationResult(false, resourceProvider.getString(R.string.error_password_same_as_current))
        else -> ValidationResult(true)
    }

    /** The confirmation: the new password once more. */
    fun validateConfirmPassword(newPassword: ValidatedTextInput, text: String, strict: Boolean): ValidationResult = when {
        text.isEmpty() -> validateNotEmptyString(text, strict)
        text != newPassword.getText() -> ValidationResult(false, resourceProvider.getString(R.string.error_password_not_match))
        else -> ValidationResult(true)
    }
}
