/*
 * A Gson model for a user response that maps snake_case JSON keys onto camelCase properties.
 */
package cloud.fenvatia.component.auth.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-arg constructor exists and absent keys stay empty
 * strings.
 */
data class FacebookUserResponse(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("first_name")
    var firstName: String = "",
    @SerializedName("last_name")
    var lastName: String = "",
    @SerializedName("email")
    var email: String = ""
)
