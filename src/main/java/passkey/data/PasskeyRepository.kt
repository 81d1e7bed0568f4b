package passkey.data

import app.passkey.PasskeyService
import auth.api.LoginApi
import cloud.fenvatia.component.auth.data.remote.model.login.ChallengeResponse
import com.fenvatia.component.passkey.data.remote.model.PublicKeyAttestationRequest
import com.fenvatia.component.passkey.data.remote.model.PublicKeyDeletionRequest
import passkey.ui.toResult

/** The user's passkeys on the server (list, registration, revocation) and the challenge of a passkey sign-in. */
class PasskeyRepository(private val passkeyService: PasskeyService, private val loginApi: LoginApi) {
    suspend fun listCredentials() = passkeyService.listCredentials()
    suspend fun getCreationOptions() = passkeyService.getCreationOptions()
    suspend fun attestPublicKey(request: PublicKeyAttestationRequest) = passkeyService.attestPublicKey(request)
    suspend fun deleteCredential(request: PublicKeyDeletionRequest) = passkeyService.deleteCredential(request)

    /** The sign-in challenge and relying party to hand to the credential manager; throws when it can't be had. */
    suspend fun getChallenge(): ChallengeResponse = loginApi.requestLoginChallenge().toResult().getOrThrow()
}
