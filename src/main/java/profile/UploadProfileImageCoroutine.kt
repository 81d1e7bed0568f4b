/*
 * Sends a local image file as a base64 JPEG data URI under the picture key and feeds the resulting
 * flow into the screen live data. A null path does nothing.
 */
package profile

import app.bootstrap.ResultForwarder
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import cloud.fenvatia.network.NetworkResponse
import java.io.File
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun uploadProfileImage(
    image: String?,
    host: ProfileViewModel,
    screenLiveData: MutableLiveData<Pair<NetworkResponse<Any?, *>, String>>,
) {
    if (image == null) return
    // Base64.DEFAULT wraps lines, so the newlines are stripped below, and a missing file throws
    // from readBytes to the caller.
    val binaryString = Base64.encodeToString(File(image).readBytes(), Base64.DEFAULT)
    val map = mapOf("picture".to("data:image/jpeg;base64,${binaryString}".replace("\n", "").toRequestBody()))
    host.profileRepository.updateProfile(
        map, ProfileImageUploadLambda(
            screenLiveData, host
        )
    ).collect(ResultForwarder(screenLiveData as MutableLiveData<Any?>, 5))
}
