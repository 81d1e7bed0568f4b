/*
 * Deep-link result for a failure, with a reason text that cannot be null.
 */
package app.home

data class DeepLinkFail(val reason: String) : DeepLinkResult {
    override fun toString(): String {
        return "Fail(reason=$reason)"
    }
}
