// Stand-in for the credential service's implementation over the device's passkey provider (a device: it can't be had
// here). The provider keeps its passkeys in memory ([passkeys]: the relying party's id to the credential ids held, as a
// device that already holds one is fed). A sign-in answers the server's challenge with the first passkey held for the
// relying party, as the credential manager's assertion JSON (its clientDataJSON carries the challenge); with none held
// it ends as the credential manager does: NoCredentialException. Creating one makes a new credential id, keeps it under
// the options' relying party and answers as the credential manager's registration JSON (clientDataJSON carries the challenge).
package credentials

import android.content.Context
import androidx.credentials.exceptions.NoCredentialException
import cloud.fenvatia.credentialservice.CredentialService
import cloud.fenvatia.credentialservice.models.PublicKeyCredentialCreationOptionJSON
import com.google.gson.Gson
import java.util.Base64
import java.util.UUID
import passkey.LoginCredentials

class CredentialServiceImpl : CredentialService {
    override suspend fun createPublicKeyCredential(context: Context, options: PublicKeyCredentialCreationOptionJSON): Result<Any> {
        val id = b64(UUID.randomUUID().toString())
        passkeys.getOrPut(options.rp.id) { mutableListOf() } += id
        val clientData = mapOf("type" to "webauthn.create", "challenge" to options.challenge, "origin" to "android:apk-key-hash:${context.packageName}")
        val response = mapOf("clientDataJSON" to b64(Gson().toJson(clientData)), "attestationObject" to b64(options.rp.id + id))
        return Result.success(Gson().toJson(mapOf("id" to id, "rawId" to id, "type" to "public-key", "response" to response)))
    }

    override suspend fun getPublicKeyCredential(context: Context, challenge: String, rpId: String): Result<LoginCredentials> {
        val id = passkeys[rpId]?.firstOrNull() ?: return Result.failure(NoCredentialException("no passkey for $rpId"))
        val clientData = mapOf("type" to "webauthn.get", "challenge" to challenge, "origin" to "android:apk-key-hash:${context.packageName}")
        val response = mapOf("clientDataJSON" to b64(Gson().toJson(clientData)), "authenticatorData" to b64(rpId), "signature" to b64(id + challenge))
        return Result.success(LoginCredentials(Gson().toJson(mapOf("id" to id, "rawId" to id, "type" to "public-key", "response" to response))))
    }

    private fun b64(text: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(text.toByteArray())

    companion object {
        val passkeys = mutableMapOf<String, MutableList<String>>()
    }
}
