/*
 * Suspending handler for one set of creation options. It creates a passkey through the fragment's
 * credential service, using the compose view's context. It then hands the credential and the
 * options' challenge to the fragment's view model.
 */
package passkey.ui

import androidx.compose.ui.platform.ComposeView
import cloud.fenvatia.credentialservice.models.PublicKeyCredentialCreationOptionJSON
import cloud.fenvatia.presentation.passkey.ui.PasskeyListFragment
import credentials.CredentialServiceImpl

class CredentialCreationCoroutine(private val fragment: PasskeyListFragment, private val composeView: ComposeView) : suspend (PublicKeyCredentialCreationOptionJSON) -> Unit {
    override suspend fun invoke(options: PublicKeyCredentialCreationOptionJSON) {
        val credentialService = fragment.credentialService
        val context = composeView.context
        // Throws ClassCastException unless the fragment's service is a CredentialServiceImpl.
        val passkeyCredential = (credentialService as CredentialServiceImpl).createPublicKeyCredential(context, options)
        PasskeyListFragment.getViewModel(fragment).addPasskey(passkeyCredential, options.challenge)
    }
}
