/*
 * isNotValid defaults to the opposite of isValid unless it is given explicitly.
 */
package app.common

data class ValidationResult(
    val isValid: Boolean,
    val message: String? = null,
    val code: Int? = null,
    val isNotValid: Boolean = !isValid
)
