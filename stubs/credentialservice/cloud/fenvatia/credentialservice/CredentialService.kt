// Stand-in for the passkey credential service (the maker's component library over the Android credential manager,
// not served): creates a passkey for the given options, or signs in with one for a challenge.
package cloud.fenvatia.credentialservice

import android.content.Context
import cloud.fenvatia.credentialservice.models.PublicKeyCredentialCreationOptionJSON
import passkey.LoginCredentials

interface CredentialService {
    suspend fun createPublicKeyCredential(context: Context, options: PublicKeyCredentialCreationOptionJSON): Result<Any>

    suspend fun getPublicKeyCredential(context: Context, challenge: String, rpId: String): Result<LoginCredentials>
}
