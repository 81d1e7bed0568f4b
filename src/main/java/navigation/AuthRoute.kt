package navigation

/** The routes of the forgot-password screen's own navigation graph. */
enum class AuthRoute(val value: String) {
    FORGOT_PASSWORD("forgot_password"),
    FORGOT_PASSWORD_SENT("forgot_password_sent"),
}
