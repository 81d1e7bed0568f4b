package app.resetpassword.state

/** What the reset-password screen was opened with (a reset link's user name and code). */
abstract class ResetNavData : resetpassword.ResetPasswordAction
