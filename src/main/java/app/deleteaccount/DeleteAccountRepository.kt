/*
 * Sends the password-confirmed profile deletion to ProfileApi with a bearer token taken from
 * AuthStore, and wraps the reply in a ResultWrapper. logoutRepository is exposed so the response
 * collector can log out after success.
 */
package app.deleteaccount

import app.auth.AuthStore
import app.auth2.LogoutRepository
import app.cache.ResultWrapper
import app.feed.query2.ValueUtils
import cloud.fenvatia.component.profile.data.remote.model.DeleteProfileRequest
import profile.remote.ProfileApi

class DeleteAccountRepository(
    private val userService: ProfileApi,
    private val authStore: AuthStore,
    val logoutRepository: LogoutRepository
) {
    suspend fun deleteProfile(password: String): ResultWrapper {
        val token = ValueUtils.concatStrings("Bearer ", authStore.getToken())
        return ResultWrapper(userService.deleteProfile("application/json", token, DeleteProfileRequest(password)), 7)
    }
}
