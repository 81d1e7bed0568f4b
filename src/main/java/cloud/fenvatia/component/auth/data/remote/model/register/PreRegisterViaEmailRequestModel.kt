/*
 * Gson request body for email pre-registration; a null editEmail is left out under Gson's default
 * settings.
 */
package cloud.fenvatia.component.auth.data.remote.model.register

import com.google.gson.annotations.SerializedName

data class PreRegisterViaEmailRequestModel(
    @SerializedName("email") val email: String,
    @SerializedName("editEmail") val editEmail: Boolean? = null
)
