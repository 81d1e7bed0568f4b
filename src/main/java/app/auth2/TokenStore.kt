package app.auth2

/** The sign-in token's keeper as ServiceFactory2 (19) builds it and ReminderScheduler takes it: it signs out through [provider]. */
class TokenStore(val provider: LogoutManager)
