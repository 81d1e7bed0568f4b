/*
 * Gson-mapped reply saying whether translation into a language code is allowed for a uuid.
 */
package cloud.fenvatia.notifyme.socket.data.model

import com.google.gson.annotations.SerializedName

data class UserTranslationAllowResponse(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("languageCode")
    val languageCode: String,
    @SerializedName("isAllowed")
    val isAllowed: Boolean
)
