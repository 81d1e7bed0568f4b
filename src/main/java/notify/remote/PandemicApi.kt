/*
 * Pandemic endpoints whose full address the caller passes through @Url: an absolute URL replaces
 * the base URL, and a relative one resolves against it. The three write calls return Unit, so only
 * success or a thrown error reaches the caller.
 */
package notify.remote

import cloud.fenvatia.notifyme.api.model.BluetoothModel
import cloud.fenvatia.notifyme.api.model.LocationRequestModel
import cloud.fenvatia.notifyme.api.model.PandemicListResponse
import cloud.fenvatia.notifyme.api.model.SymptomsRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Url

interface PandemicApi {
    @GET
    suspend fun getPandemicList(@Url url: String): PandemicListResponse

    @PATCH
    suspend fun uploadBluetoothData(@Url url: String,@Body body: BluetoothModel)

    @POST
    suspend fun reportSymptoms(@Url url: String,@Body symptoms: SymptomsRequest)

    @POST
    suspend fun reportLocation(@Url url: String,@Body request: LocationRequestModel)
}
