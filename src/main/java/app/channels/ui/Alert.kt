/*
 * Wraps an alert effect as a flag, a string id and an optional second id.
 */
package app.channels.ui

internal data class Alert(
    val data: Triple<Boolean, Int, Int?>
): ChannelsEffect()
