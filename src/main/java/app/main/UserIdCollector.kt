/*
 * Stores the id of each successful profile sync response in the shared IntRef, then runs a
 * ForgotPasswordSection for that id in the view model's scope.
 */
package app.main

import androidx.lifecycle.viewModelScope
import cloud.fenvatia.network.NetworkResponse
import cloud.fenvatia.notifyme.api.model.editprofile.ProfileDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class UserIdCollector(
    private val userIdRef: Ref.IntRef,
    private val viewModel: MainViewModel
) : FlowCollector<NetworkResponse<*, *>> {
    override suspend fun emit(value: NetworkResponse<*, *>) {
        // Responses without a ProfileDto body or without an id leave the ref unchanged.
        if (value is NetworkResponse.Success<*> && (value.body as? ProfileDto)?.id != null) {
            userIdRef.element = (value.body as ProfileDto).id!!
            val userId = userIdRef.element.toString()
            // Launching here means emit returns without waiting for the section to finish.
            viewModel.viewModelScope.launch {
                ForgotPasswordSection(viewModel, userId).run()
            }
        }
    }
}
