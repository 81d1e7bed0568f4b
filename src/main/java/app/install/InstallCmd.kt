/*
 * Holds two ReceiverDispatchFunction values, one for install and one for cancel.
 */
package app.install

import pelnolix.ReceiverDispatchFunction

data class InstallCmd (
    val installRelay: ReceiverDispatchFunction,
    val cancelRelay: ReceiverDispatchFunction
)
