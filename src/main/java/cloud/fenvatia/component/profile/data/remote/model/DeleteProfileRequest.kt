package cloud.fenvatia.component.profile.data.remote.model

import com.google.gson.annotations.SerializedName

// Body of DELETE profile: the account password confirms the deletion
data class DeleteProfileRequest(
    @SerializedName("password") val password: String
)
