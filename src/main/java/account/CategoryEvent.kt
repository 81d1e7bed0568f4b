package account

/** Where the edit-profile state sends its screen: the code check, the profile page, the information page, or out. */
enum class CategoryEvent { OTP, PROFILE, INFORMATION, EXIT }
