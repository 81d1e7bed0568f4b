package app.auth2

import auth.AuthStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import logging.Logger

/**
 * Signs the user out on this device through [LogoutManager] (services stopped, database, tokens and files cleared).
 * Each logout emits true when done, to its caller and to those that [observeLogout].
 */
class LogoutRepository(
    private val logoutManager: LogoutManager,
    val authStore: AuthStore,
) {
    private val logouts = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    @Suppress("UNCHECKED_CAST")
    fun logout(): Flow<Boolean> = flow {
        emitAll(logoutManager.logout() as Flow<Boolean>)
        logouts.tryEmit(true)
    }

    /** The local part of signing out, once the server has been told. */
    fun clearSession(): Flow<Boolean> = logout()

    /** Emits true after each logout. */
    fun observeLogout(): Flow<Boolean> = logouts

    /** Signs the user out now; [title] names the caller in the log. */
    suspend fun deleteKDataStore(title: String): Result<Boolean> = runCatching {
        Logger.info("$title: signing out")
        logout().toList().all { it }
    }
}
