/*
 * Pairs the local profile settings store with the remote account API for privacy updates.
 */
package app.privacy

import notify.remote.AccountApi
import app.database.profile.ProfileSettingsStore

class ProfileRepository(
    val profileDao: ProfileSettingsStore,
    val userService: AccountApi,
)
