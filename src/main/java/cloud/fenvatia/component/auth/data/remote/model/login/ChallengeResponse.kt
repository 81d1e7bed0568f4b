/*
 * Gson-mapped payload holding an rpId and a challenge, both declared non-null strings.
 */
package cloud.fenvatia.component.auth.data.remote.model.login

import com.google.gson.annotations.SerializedName

data class ChallengeResponse(
    @SerializedName("rpId")
    val rpId: String,
    @SerializedName("challenge")
    val challenge: String
)
