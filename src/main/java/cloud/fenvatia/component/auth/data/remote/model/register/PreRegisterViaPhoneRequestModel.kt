/*
 * Gson request body for phone pre-registration, with country code and number as separate fields; a
 * null editPhone is left out under Gson's default settings.
 */
package cloud.fenvatia.component.auth.data.remote.model.register

import com.google.gson.annotations.SerializedName

data class PreRegisterViaPhoneRequestModel(
    @SerializedName("countryCode") val countryCode: String,
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("editPhone") val editPhone: Boolean? = null
)
