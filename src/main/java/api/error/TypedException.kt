/*
 * Carries a ProfileErrorType as a throwable, with its message always null.
 */
package api.error

class TypedException(val type: ProfileErrorType) : Throwable() {
    override val message: String? = null
}
