/*
 * Computes form flags from ResetPasswordState by kind; kinds 4 and above flip a visibility flag
 * and return Unit.
 */
package app.resetpassword.state

internal class ResetFormStateLambda(
    private val state: ResetPasswordState,
    private val kind: Int,
) : Function0<Any> {
    override operator fun invoke(): Any = when (kind) {
        // False only for a valid username with a non-empty password that differs from its
        // confirmation, so "ab" against "ac" gives false.
        0 -> !(state.isUsernameValid.value && state.password.value != state.confirmPassword.value && state.password.value.isNotEmpty())
        // An empty password counts as valid whatever the validator says.
        1 -> state.passwordValidator.isValid(state.password.value) || state.password.value.isEmpty()
        2 -> state.isUsernameValid.value && state.isCodeValid.value && state.password.value.isNotEmpty() && state.confirmPassword.value.isNotEmpty()
        3 -> state.isEnabled.value
        4 -> { state.passwordVisible.value = !state.passwordVisible.value; Unit }
        else -> { state.confirmVisible.value = !state.confirmVisible.value; Unit }
    }
}
