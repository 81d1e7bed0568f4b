package app.featureflag

import io.getunleash.UnleashClient

/** Asks the Unleash [client] (set up by the app's service factory); without one every toggle is off. */
class FeatureFlagManagerImpl : FeatureFlagManager {
    var client: UnleashClient? = null

    val unleashClient: UnleashClient? get() = client

    override fun isEnabled(name: String): Boolean = client?.isEnabled(name, false) ?: false
}
