/*
 * Holds an optional push token, its target environment and a message.
 */
package cloud.fenvatia.notifyme.api.model

import app.config.Environment as PushEnvironment

data class AnalyticPushReceiveRequest(
        val token: String?,
        val environment: PushEnvironment,
        val message: String
)
