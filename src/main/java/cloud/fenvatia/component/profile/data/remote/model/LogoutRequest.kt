package cloud.fenvatia.component.profile.data.remote.model

import com.google.gson.annotations.SerializedName

// Body of profile/logout: the device's push registration id, so the server stops pushing to it
data class LogoutRequest(
    @SerializedName("registrationId") val registrationId: String?
)
