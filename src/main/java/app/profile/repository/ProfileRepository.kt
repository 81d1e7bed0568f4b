package app.profile.repository

import android.util.Base64
import app.profile.model.Profile
import cloud.fenvatia.component.profile.data.remote.model.UpdateProfileEmailRequest
import cloud.fenvatia.component.profile.data.remote.model.UpdateProfilePhoneRequest
import cloud.fenvatia.component.profile.data.remote.model.UpdateProfileRequest
import okhttp3.RequestBody.Companion.toRequestBody
import profile.local.ProfileDao
import profile.remote.ProfileApi
import java.io.File

/** The profile service's calls as the profile use cases make them, and the stored profile. */
class ProfileRepository(private val profileApi: ProfileApi, private val profileDao: ProfileDao) {
    /** The stored profile, under the names the profile screens read. */
    suspend fun getLocalProfile() = profileDao.getProfile()?.run {
        Profile(id, firstname, lastname, email, countryCode, phone, birthday, gender, hideContacts, profileImage, "", hasSubscribe, isoCountryCode)
    }

    suspend fun getRemoteProfile() = profileApi.getProfileV11()

    suspend fun updatePersonalProfile(request: UpdateProfileRequest) = profileApi.updateProfile(request)

    suspend fun updateEmail(email: String, otp: String) = profileApi.updateEmail(UpdateProfileEmailRequest(email, otp))

    suspend fun updatePhone(countryCode: String, phoneNumber: String, otp: String) =
        profileApi.updatePhone(UpdateProfilePhoneRequest(countryCode, phoneNumber, otp))

    suspend fun deletePicture() = profileApi.deletePicture()

    /** Uploads the picture at [picturePath] as the profile screen does: a base64 JPEG data URI in the "picture" part. */
    suspend fun uploadPicture(picturePath: String) =
        profileApi.uploadPicture(
            mapOf(
                "picture" to "data:image/jpeg;base64,${Base64.encodeToString(File(picturePath).readBytes(), Base64.NO_WRAP)}"
                    .toRequestBody()
            )
        )
}
