package app.delegates

import app.database.profile.ProfileQueryCallable
import app.database.profile.ProfileSettingsStore
import cloud.fenvatia.notifyme.db.AppDatabase
import configStoreHolder.RoomDbUtil

/**
 * One of the app's `() -> Any?` lambdas that R8 merged under this name (ProfileSyncRepository's lazy values):
 * [id] selects the body, [receiver] is what it captured.
 */
class DelegateLambda(@JvmField val receiver: Any?, @JvmField val id: Int) : () -> Any? {
    override fun invoke(): Any? = when (id) {
        // the stored profile, re-read each time the profile table changes
        16 -> {
            val store = (receiver as app.database.profile.ProfileSyncRepository).lazyDatabase.value as ProfileSettingsStore
            RoomDbUtil.createFlowable(
                store.database, arrayOf("profile"),
                ProfileQueryCallable(store, RoomDbUtil.acquire(0, "SELECT * FROM profile LIMIT 1"), 0),
            )
        }
        // the profile table's DAO
        else -> (receiver as AppDatabase).filterDao()
    }
}
