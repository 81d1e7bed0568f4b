package app.account

/** The routes of the edit-profile screen's navigation graph. */
enum class ProfileRoute(val value: String) {
    MAIN("main"),
    EDIT_INFORMATION("edit_information"),
    EDIT_EMAIL("edit_email"),
    EDIT_PHONE("edit_phone"),
    OTP("otp"),
}
