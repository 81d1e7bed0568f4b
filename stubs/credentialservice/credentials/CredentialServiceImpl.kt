// Stand-in for the credential service's implementation. This machine has no passkey provider, so every request ends
// as the credential manager ends one that finds no credential: a failure the screens show as such.
package credentials

import android.content.Context
import cloud.fenvatia.credentialservice.CredentialService
import cloud.fenvatia.credentialservice.models.PublicKeyCredentialCreationOptionJSON
import passkey.LoginCredentials

class CredentialServiceImpl : CredentialService {
    override suspend fun createPublicKeyCredential(context: Context, options: PublicKeyCredentialCreationOptionJSON): Result<Any> =
        Result.failure(UnsupportedOperationException("no passkey provider"))

    override suspend fun getPublicKeyCredential(context: Context, challenge: String, rpId: String): Result<LoginCredentials> =
        Result.failure(UnsupportedOperationException("no passkey provider"))
}
