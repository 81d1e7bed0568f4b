/*
 * Saves the id from each successful profile sync response as text in the auth store's user id
 * preference; other responses change nothing.
 */
package app.main

import app.prefs.SharedStringPref
import cloud.fenvatia.network.NetworkResponse
import cloud.fenvatia.notifyme.api.model.editprofile.ProfileDto
import kotlinx.coroutines.flow.FlowCollector

/** Stores the authenticated user's id once the profile sync succeeds. */
internal class AuthIdCollector(
    private val viewModel: MainViewModel
) : FlowCollector<NetworkResponse<*, *>> {
    override suspend fun emit(value: NetworkResponse<*, *>) {
        if (value is NetworkResponse.Success<*>) {
            // A body that is not a ProfileDto, or one with a null id, is stored as the text
            // "null".
            val id = (value.body as? ProfileDto)?.id
            (viewModel.authStore.userIdPreference.value as SharedStringPref).setValue(id.toString())
        }
    }
}
