/*
 * Sends each ChannelModel it receives to the stored handler; both kind values take the same path.
 */
package v9

import account.ChannelModel

class ForwardingLambda(
    @JvmField val handler: io.sentry.okhttp.h_2,
    @JvmField val kind: Int,
) : (ChannelModel) -> Unit {
    override fun invoke(it: ChannelModel) {
        when (kind) {
            0 -> handler.invoke(it)
            else -> handler.invoke(it)
        }
    }
}
