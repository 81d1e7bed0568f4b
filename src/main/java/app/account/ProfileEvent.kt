package app.account

/** What the edit-profile screen asks its state store to do. */
abstract class ProfileEvent

/** The edit-profile screen's own events: taps and pages shown, the profile asked for, and the changes saved. */
sealed class EditProfileEvents : ProfileEvent() {
    data object GetProfile : EditProfileEvents()
    data object Saved : EditProfileEvents()
    data object MAIN_SCREEN_SHOWN : EditProfileEvents()
    data object MAIN_SCREEN_ACTION : EditProfileEvents()
    data object HOST_PRIMARY_ACTION : EditProfileEvents()
    data object HOST_SECONDARY_ACTION : EditProfileEvents()
    data object EDIT_EMAIL_OPENED : EditProfileEvents()
    data object EDIT_EMAIL_ACTION : EditProfileEvents()
    data object EDIT_PHONE_OPENED : EditProfileEvents()
    data object EDIT_PHONE_ACTION : EditProfileEvents()
    data object OTP_ACTION : EditProfileEvents()
}
