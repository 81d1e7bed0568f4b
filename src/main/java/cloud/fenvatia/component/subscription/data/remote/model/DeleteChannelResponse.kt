/*
 * Gson reads the message key of the delete reply into this single-field model.
 */
package cloud.fenvatia.component.subscription.data.remote.model

import com.google.gson.annotations.SerializedName

data class DeleteChannelResponse(
    @SerializedName("message") val message: String
)
