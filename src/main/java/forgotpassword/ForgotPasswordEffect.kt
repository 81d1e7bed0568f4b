package forgotpassword

/** What the forgot-password controller tells its screen to show once. */
abstract class ForgotPasswordEffect

/** The reset was sent. */
data object ForgotPasswordSentState : ForgotPasswordEffect()
