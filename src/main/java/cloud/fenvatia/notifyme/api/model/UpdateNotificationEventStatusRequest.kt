package cloud.fenvatia.notifyme.api.model

import com.google.gson.annotations.SerializedName

/** Body of PATCH notifications/{notiId}/event: the user's answer to a notification's event (its api value). */
data class UpdateNotificationEventStatusRequest(
    @SerializedName("status") val status: Int
)
