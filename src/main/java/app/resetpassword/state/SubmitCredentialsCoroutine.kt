/*
 * Dispatches the username and code as a request to the lazily obtained view model's action store.
 */
package app.resetpassword.state

class SubmitCredentialsCoroutine(
    private val username: String,
    private val code: String,
    private val viewModel: Lazy<ResetPasswordViewModel>,
) {
    fun submit() {
        viewModel.value.actions.dispatchRequest(
            data = InitialNavData(username, code),
        )
    }
}
