/*
 * Gson-mapped response about an access attempt, with optional date-time, IP address and location
 * strings and a notAllowed flag.
 */
package cloud.fenvatia.component.auth.data.remote.model.allow

import com.google.gson.annotations.SerializedName

data class AllowAccessResponse(
    @SerializedName("dateTime")
    val dateTime: String? = null,
    @SerializedName("ipAddress")
    val ipAddress: String? = null,
    @SerializedName("location")
    val location: String? = null,
    @SerializedName("notAllowed")
    val notAllowed: Boolean?
)
