/*
 * Request body holding only a uuid, sent under the uuid JSON key.
 */
package cloud.fenvatia.component.subscription.data.remote.model

import com.google.gson.annotations.SerializedName

data class ResendOtpRequest (
    @SerializedName("uuid") val uuid: String)
