package cloud.fenvatia.notifyme.api.model

import push.PushEnvironment

data class AnalyticPushReceiveRequest(
        val token: String?,
        val environment: PushEnvironment,
        val message: String
)
