package cloud.fenvatia.component.auth.data.remote.model.login

import com.google.gson.annotations.SerializedName

internal data class ChallengeResponse(
    @SerializedName("rpId")
    val rpId: String,
    @SerializedName("challenge")
    val challenge: String
)
