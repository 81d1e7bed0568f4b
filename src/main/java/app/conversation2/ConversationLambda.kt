/*
 * Acts as a one-argument function whose behaviour depends on kind: kind 0 ignores the argument and
 * returns the captured list, kind 1 launches navigation to the maintenance destination on the Main
 * dispatcher, and any other kind logs a preview failure.
 */
package app.conversation2

import app.message.MessageEntity
import app.bootstrap.MaintenanceDestination
import app.navigation4.NavigationController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import java.util.ArrayList

internal class ConversationLambda(
    private val captured: Any,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                return captured as ArrayList<*>
            }
            1 -> {
                val navigationController = captured as NavigationController
                CoroutineScope(Dispatchers.Main).launch {
                    navigationController.navigate(MaintenanceDestination())
                }
                return Unit
            }
            else -> {
                // Other kinds expect a Throwable argument and a captured MessageEntity; anything
                // else throws ClassCastException.
                p1 as Throwable
                captured as MessageEntity
                Logger.log("Cannot fetch preview for message: ${captured.message} error: $p1")
                return Unit
            }
        }
    }
}
