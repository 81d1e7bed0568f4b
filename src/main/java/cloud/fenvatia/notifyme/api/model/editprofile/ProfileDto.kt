/*
 * Holds editable profile fields, all nullable and defaulting to null; only id is read-only, and
 * hasSubscribe defaults to true when omitted.
 */
package cloud.fenvatia.notifyme.api.model.editprofile

data class ProfileDto(

    val id: Int? = null,

    var firstName: String? = null,

    var lastName: String? = null,

    var email: String? = null,

    var countryCode: String? = null,

    var mobileNumber: String? = null,

    var birthday: String? = null,

    var gender: String? = null,

    var profilePicture: String? = null,

    var hasSubscribe: Boolean = true
)
