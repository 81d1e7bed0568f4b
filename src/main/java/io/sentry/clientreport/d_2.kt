package io.sentry.clientreport

import account.CategoryEvent
import app.account.ChangeCountryPhone
import app.account.CheckOtp
import app.account.EditProfileEvents
import app.account.ProfileSignal
import app.account.ProfileUpdateViewModel
import app.account.UploadAvatar
import app.actions2.ActionSource
import app.actions2.IdleAction
import kotlinx.coroutines.CoroutineScope

/**
 * One of the app's action sources that R8 merged under this name: [id] selects the body, [first] and [second]
 * are what it captured. 8: the edit-profile screen's events handed to its state store (in [second]'s scope):
 * the profile is loaded, the host page's first row opens the information page, which shows the profile's data and
 * saves the name; a cropped picture is uploaded; the e-mail or phone page opened (ProfileNavLambda 1, 2) is the one
 * changed, its action goes on to the OTP page, which requests the code when shown ([ProfileSignal]) or again by its
 * action, and the entered code saves the change.
 */
class d_2(@JvmField val id: Int, @JvmField val first: Any?, @JvmField val second: Any?) : ActionSource {
    override suspend fun handle(event: Any?): Any {
        val store = first as ProfileUpdateViewModel
        val form = store.formState
        when (event) {
            is ChangeCountryPhone -> {
                form.countryNameCode.value = event.countryNameCode
                form.countryCode.value = event.countryCode
            }
            // the code entered for the new e-mail or phone confirms the change
            is CheckOtp -> {
                form.otpCode.value = event.otp
                store.saveChanges()
            }
            EditProfileEvents.GetProfile -> store.loadProfile()
            is UploadAvatar -> store.uploadAvatar(event.path)
            EditProfileEvents.HOST_PRIMARY_ACTION -> form.event = CategoryEvent.INFORMATION
            EditProfileEvents.MAIN_SCREEN_SHOWN -> form.profile.value?.let {
                form.firstName.value = it.firstName
                form.lastName.value = it.lastName
                form.dateOfBirth.value = it.birthdate
                form.gender.value = it.gender
                form.email.value = it.email
                form.phoneNumber.value = it.phoneNumber
            }
            EditProfileEvents.MAIN_SCREEN_ACTION -> store.saveProfile()
            ProfileSignal, EditProfileEvents.OTP_ACTION -> store.requestOtp(second as CoroutineScope)
            EditProfileEvents.EDIT_EMAIL_OPENED -> form.isEmailChanged.value = true
            // the phone page starts in the account's country
            EditProfileEvents.EDIT_PHONE_OPENED -> {
                form.isEmailChanged.value = false
                form.profile.value?.let {
                    form.countryCode.value = it.countryCode
                    form.countryNameCode.value = it.isoCountryCode.orEmpty()
                }
            }
            // the new e-mail or phone is given: the code page asks for its code when it shows
            EditProfileEvents.EDIT_EMAIL_ACTION, EditProfileEvents.EDIT_PHONE_ACTION -> form.event = CategoryEvent.OTP
        }
        return IdleAction
    }
}
