/*
 * Sends pandemic data to the service and fetches it, building each endpoint URL by appending a
 * versioned path to the configured base URL. Place symptoms flow from the service through the API
 * mapper into the DAO, while the post methods only send.
 */
package pandemic

import androidx.fragment.app.f0_2
import androidx.lifecycle.n0_2
import app.dao.DaoHolder
import cloud.fenvatia.notifyme.api.model.BluetoothModel
import cloud.fenvatia.notifyme.api.model.LocationRequestModel
import cloud.fenvatia.notifyme.api.model.toSymptomRequest
import pandemic.FormData
import network.ApiResult
import notify.remote.PandemicApi
import app.ui.actions3.DailyStatus

class PandemicRepository(
  private val pandemicService: PandemicApi,
  private val pandemicDataDao: DaoHolder,
  private val pandemicServerUrl: ReportContinuation,
  private val pandemicApiMapper: f0_2,
  pandemicDBMapper: n0_2
) {
  suspend fun fetchPlaceSymptoms(placeId: Int) {
    // Any failure in the request, mapping or database calls is caught and discarded here, so
    // callers get no error.
    runCatching {
      val url = "${pandemicServerUrl.baseUrl()}v1/places/$placeId/carechek/symptoms"
      pandemicService.getPandemicList(url).data.map { pandemicApiMapper.v(it) }.toList().apply {
        // Stored data is only replaced when the server returned entries
        if (this.isNotEmpty()) {
          // Clearing before inserting leaves only this response's entries stored.
          pandemicDataDao.deleteAll()
          pandemicDataDao.insertList(this)
        }
      }
    }
  }

  suspend fun postBluetooth(apiModel: BluetoothModel): ApiResult<Unit> {
    val url = pandemicServerUrl.baseUrl().plus("v1/carechek/bluetooth")
    // The response is not read, and a thrown exception propagates to the caller instead of
    // reaching the returned result.
    pandemicService.uploadBluetoothData(url, apiModel)
    return ApiResult(Unit, 7)
  }

  suspend fun postLocation(apiModel: LocationRequestModel): ApiResult<Unit> {
    val url = pandemicServerUrl.baseUrl().plus("v1/carechek/locations")
    pandemicService.reportLocation(url, apiModel)
    return ApiResult(Unit, 7)
  }

  suspend fun postSymptoms(symptoms: FormData, dailyStatus: DailyStatus): ApiResult<Unit> {
    val url = pandemicServerUrl.baseUrl().plus("v1/carechek/symptoms")
    pandemicService.reportSymptoms(url, symptoms.toSymptomRequest(dailyStatus))
    return ApiResult(Unit, 7)
  }
}
