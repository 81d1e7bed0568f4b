package cloud.fenvatia.component.place.data.remote.model

import com.google.gson.annotations.SerializedName

/** Body of the mute-place request: how the place's notifications are muted and for how long. */
data class MutePlaceRequest(
    @SerializedName("muteNotificationType")
    val muteType: Int,
    @SerializedName("duration")
    val duration: Int
)
