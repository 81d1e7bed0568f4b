/*
 * Builds an unconnected GoogleApiClient for the location services API, with the service receiving
 * both connection callbacks and connection failures; the caller must call connect().
 */
package app.location.tasks

import cloud.fenvatia.notifyme.location.movementService.LocationListenerService
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices

class GoogleApiClientFactory(private val service: LocationListenerService) : () -> GoogleApiClient {
    override fun invoke(): GoogleApiClient = GoogleApiClient.Builder(service)
        .addApi(LocationServices.API)
        .addConnectionCallbacks(service)
        .addOnConnectionFailedListener(service).build()
}
