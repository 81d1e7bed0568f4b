/*
 * Callback for a finished upload: it hands a Success with no body, paired with the new image
 * string, to liveData.k, then emits the profile update socket event carrying the integer argument.
 */
package profile

import sockets.SocketEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.k
import cloud.fenvatia.network.NetworkResponse

class ProfileImageUploadLambda(
    private val liveData: MutableLiveData<Pair<NetworkResponse<Any?, *>, String>>,
    private val viewModel: ProfileViewModel,
) : (String, Int) -> Unit {
    override fun invoke(profileNewImage: String, intValue: Int) {
        liveData.k(Pair(NetworkResponse.Success(null), profileNewImage))
        viewModel.socketInteractor.socket.emit(
            SocketEvent.EMIT_USER_PROFILE_UPDATE.event, intValue
        )
    }
}
