package profile

import androidx.lifecycle.MutableLiveData
import cloud.fenvatia.network.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * The answer of the profile picture's removal (ProfileUpdateLambda 3): once the server removed it, the stored profile
 * loses its picture too; [result] tells the profile tab (ProfileUpdateLambda 2) whether it went through.
 */
class RemoveImageResultCollector(
    private val result: MutableLiveData<Result<Any?>>,
    private val viewModel: ProfileViewModel,
) : FlowCollector<NetworkResponse<*, *>> {
    override suspend fun emit(value: NetworkResponse<*, *>) {
        if (value is NetworkResponse.Success) {
            viewModel.profileRepository.profileDao.updateProfilePicture("")
            result.postValue(Result.success(value.body))
        } else {
            result.postValue(Result.failure(IllegalStateException("The profile picture was not removed: $value")))
        }
    }
}
