package util

/** The app's helper that R8 merged under this name: the sign-up code's resend wait, as the pre-register lambdas test it. */
object CursorUtil {
    /** Whether the wait before another code still holds [seconds] (OtpCooldownRepository's remainingCooldown): the code sent stands. */
    @JvmStatic
    fun isCooldownElapsed(seconds: Int): Boolean = seconds > 0
}
