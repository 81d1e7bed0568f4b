package app.featureflag

/** The feature toggles of the Unleash proxy that the app asks about, by name. */
object FeatureFlags {
    const val boiAlphaTest = "boi_alpha_test"
    const val enablePasskeyMobile = "enable_passkey_mobile"
}

/** Tells whether a feature toggle is on. */
interface FeatureFlagManager {
    fun isEnabled(name: String): Boolean

    fun isEnabled(flag: (FeatureFlags) -> String): Boolean = isEnabled(flag(FeatureFlags))

    /** Whether passkey sign-in is offered. */
    fun enablePasskey(): Boolean = isEnabled(FeatureFlags.enablePasskeyMobile)
}
