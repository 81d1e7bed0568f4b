package account

/** Where the edit-profile state sends its screen: the code check, the profile page, or out of the screen. */
enum class CategoryEvent { OTP, PROFILE, EXIT }
