package app.common

/** The clock the chat room dates a message it sends by. */
object TimeUtils {
    fun now(): Long = DateTimeDefaults.nowMillis()
}
