package app.passkey

import cloud.fenvatia.credentialservice.models.PublicKeyCredentialCreationOptionJSON
import cloud.fenvatia.network.ErrorResponse
import cloud.fenvatia.network.NetworkResponse
import com.fenvatia.component.passkey.data.remote.model.PasskeyCredentialResponse
import com.fenvatia.component.passkey.data.remote.model.PublicKeyAttestationRequest
import com.fenvatia.component.passkey.data.remote.model.PublicKeyDeletionRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST

/**
 * The signed-in user's passkeys (the settings' passkey list): the list, a registration (creation options, then the
 * attestation of the created credential) and a revocation. Signing in with a passkey is LoginApi's authn/login.
 */
interface PasskeyService {
    @GET("authn/credentials")
    suspend fun listCredentials(): NetworkResponse<List<PasskeyCredentialResponse>, ErrorResponse>

    @POST("authn/register")
    suspend fun getCreationOptions(): NetworkResponse<PublicKeyCredentialCreationOptionJSON, ErrorResponse>

    @POST("/authn/finish/register")
    suspend fun attestPublicKey(@Body request: PublicKeyAttestationRequest): NetworkResponse<PasskeyCredentialResponse, ErrorResponse>

    @HTTP(method = "DELETE", path = "authn/credentials", hasBody = true)
    suspend fun deleteCredential(@Body request: PublicKeyDeletionRequest): NetworkResponse<Unit, ErrorResponse>
}
