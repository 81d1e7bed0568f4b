// Stand-in for io.getunleash:unleash-android-proxy-sdk (the registry doesn't serve it): the context that the
// toggles are evaluated for (app name, user, session, properties).
package io.getunleash

/**
 * The user, session and properties sent with toggle lookups; each Builder setter makes a new copy,
 * and remoteAddress has no setter.
 */
data class UnleashContext(
    val userId: String? = null,
    val sessionId: String? = null,
    val remoteAddress: String? = null,
    val properties: Map<String, String> = emptyMap(),
    val appName: String? = null,
    val environment: String? = null,
) {
    class Builder(private var context: UnleashContext = UnleashContext()) {
        fun appName(appName: String) = apply { context = context.copy(appName = appName) }
        fun userId(userId: String) = apply { context = context.copy(userId = userId) }
        fun sessionId(sessionId: String) = apply { context = context.copy(sessionId = sessionId) }
        fun environment(environment: String) = apply { context = context.copy(environment = environment) }
        fun properties(properties: Map<String, String>) = apply { context = context.copy(properties = properties) }
        fun build(): UnleashContext = context
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
