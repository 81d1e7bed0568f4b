/*
 * When invoked, it detaches an AppsFlyer callback and ignores the throwable it is given.
 */
package app.home

import logging.Logger

class DeepLinkCancelAction(
    val owner: AttributionContext,
    val mode: Int,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Mode 0 unregisters the conversion listener; any other mode clears the deep-link
        // subscription.
        when (mode) {
            0 -> owner.appsFlyer.unregisterConversionListener()
            else -> {
                Logger.log("Cancel Appsflyer UDL getUDLEvent")
                owner.appsFlyer.subscribeForDeepLink(null)
            }
        }
    }
}
