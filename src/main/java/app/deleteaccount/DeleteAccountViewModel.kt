/*
 * Holds the repository that the delete lambda and response collector reach through.
 */
package app.deleteaccount

import app.core.BaseViewModel

class DeleteAccountViewModel(
    val deleteAccountRepository: DeleteAccountRepository,
) : BaseViewModel()
