/*
 * Gson reads the uuid key of the add-channel reply into this model.
 */
package cloud.fenvatia.component.subscription.data.remote.model

import com.google.gson.annotations.SerializedName

data class AddNewChannelResponse(
    @SerializedName("uuid") val uuid: String
)
