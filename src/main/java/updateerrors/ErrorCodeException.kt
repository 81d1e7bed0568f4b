// Invented name of Play app update's com.google.android.play.core.install.InstallException (error code as in InstallErrorCode).
package updateerrors

typealias ErrorCodeException = com.google.android.play.core.install.InstallException
