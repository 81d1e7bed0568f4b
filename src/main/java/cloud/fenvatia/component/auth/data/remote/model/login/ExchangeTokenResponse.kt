/*
 * Gson-mapped response holding only a non-null id string.
 */
package cloud.fenvatia.component.auth.data.remote.model.login

import com.google.gson.annotations.SerializedName

data class ExchangeTokenResponse(
    @SerializedName("id")
    val id: String
)
