package app.account

/** The edit-profile screen's OTP page was shown: its code is requested. */
data object ProfileSignal : ProfileEvent()
