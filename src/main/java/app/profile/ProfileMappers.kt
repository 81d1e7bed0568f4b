package app.profile

import cloud.fenvatia.component.profile.data.remote.model.ProfileResponse
import cloud.fenvatia.network.utils.fromApi
import cloud.fenvatia.notifyme.api.model.editprofile.ProfileDto
import profile.local.ProfileEntity

// The profile as the screens show it, from the stored row
fun ProfileEntity.toStatic() = ProfileDto(
    id, firstname, lastname, email, countryCode, phone, birthday, gender, profileImage, hasSubscribe
)

// The profile as the screens show it, from the server's answer
fun ProfileResponse.toStatic() = ProfileDto(
    id, firstName, lastName, email, countryCode, phoneNumber, birthday, gender, profilePicture, hasSubscribe
)

// The server's answer as the stored row (birthday stored with slashes)
fun ProfileResponse.toProfileEntity() = ProfileEntity(
    id = id,
    firstname = firstName.orEmpty(),
    lastname = lastName.orEmpty(),
    email = email.orEmpty(),
    countryCode = countryCode.orEmpty(),
    phone = phoneNumber.orEmpty(),
    birthday = birthday.orEmpty().replace("-", "/"),
    gender = gender.orEmpty(),
    hideContacts = hideContacts.fromApi(),
    profileImage = profilePicture.orEmpty(),
    createdAt = createdAt,
    hasSubscribe = hasSubscribe,
    isoCountryCode = isoCountryCode
)
