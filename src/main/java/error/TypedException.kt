/*
 * Wraps a ChannelErrorType in a throwable whose message is always null.
 */
package error

class TypedException(val type: ChannelErrorType) : Throwable() {
    override val message: String?
        get() = null
}
