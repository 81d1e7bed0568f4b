package app.auth.register

/** What the sign-up state store tells its screen: go on to the code check, or show an error. */
abstract class RegisterEvent

/** What the sign-up screen asks its state store to do. */
abstract class RegisterAction

/** The sign-up screen's submit tap (the register screen's first action lambda). */
data object InfoDialogListener : RegisterAction()

/** The switch between email and phone number (the second action lambda). */
data object AudioCallback : RegisterAction()

/** The shown alert was closed (the third action lambda). */
data object IndexedClickListener : RegisterAction()
