package cloud.fenvatia.component.auth.data.remote.model.register

import com.google.gson.annotations.SerializedName

/**
 * Model for register
 * */
data class RegisterRequestModel(
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("clientId")
    val clientId: String,
    @SerializedName("clientSecret")
    val clientSecret: String,
    @SerializedName("registrationId")
    var registrationId: String = "",
    @SerializedName("deviceType")
    val deviceType: String = "android",
    @SerializedName("deviceLanguageCode")
    val deviceLanguageCode: String?
)
