// Stand-in for io.getunleash:unleash-android-proxy-sdk (the registry doesn't serve it). The proxy can't be reached
// here, so the toggles live in memory: a toggle that was never set answers the caller's default.
package io.getunleash

class UnleashClient(val unleashConfig: UnleashConfig, var unleashContext: UnleashContext = UnleashContext()) {
    private val toggles = java.util.concurrent.ConcurrentHashMap<String, Boolean>()

    fun isEnabled(toggleName: String, defaultValue: Boolean = false): Boolean = toggles[toggleName] ?: defaultValue

    /** Sets the toggles, as a fetch from the proxy would. */
    fun updateToggles(values: Map<String, Boolean>) {
        toggles.clear()
        toggles.putAll(values)
    }

    fun updateContext(context: UnleashContext) {
        unleashContext = context
    }

    fun close() = Unit
}
