/*
 * Gson request body holding a single nullable token string.
 */
package cloud.fenvatia.component.auth.data.remote.model.allow

import com.google.gson.annotations.SerializedName

data class AllowAccessRequest(
    @SerializedName("token")
    val token: String?
)
