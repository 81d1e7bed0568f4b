package config

/**
 * The app's environment settings (App.envRepository, kept by app.bootstrap.AppPreferences): the backend
 * environment, the notification design and Chucker flags, and whether startup verified this install.
 */
interface EnvRepository {
    suspend fun setNewNotificationDesign(newDesign: Boolean): Boolean

    suspend fun setEnvironment(env: Environment?): Boolean

    fun getEnvironment(): Environment

    fun isChuckerEnabled(): Boolean

    fun setChuckerFlag(enabled: Boolean): Boolean

    fun currentEnvironment(): Environment = getEnvironment()

    fun currentEnv(): Environment = getEnvironment()

    fun environment(): Environment = getEnvironment()

    fun isMockEnabled(): Boolean = getEnvironment() == Environment.MOCK

    /** Set once per process by app.startup.StartupLambda from the install's signature check. */
    fun setVerified(verified: Boolean) {
        Verification.verified = verified
    }

    fun isVerified(): Boolean = Verification.verified

    object Verification {
        @Volatile
        @JvmField
        var verified: Boolean = false
    }
}
