/*
 * Gson-mapped translation reply for a uuid: a status string plus nullable translated and failure
 * messages.
 */
package cloud.fenvatia.notifyme.socket.data.model

import com.google.gson.annotations.SerializedName

data class UserTranslationResponse(
    @SerializedName("status")
    val status: String,

    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("translatedMessage")
    val translatedMessage: String?,

    @SerializedName("failureMessage")
    val failureMessage: String?
)
