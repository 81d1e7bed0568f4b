package navigation

/** The reset-password screen's navigator, as the screen is injected with it. */
class ResetPasswordNavigator
