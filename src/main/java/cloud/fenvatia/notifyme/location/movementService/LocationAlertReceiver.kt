/*
 * Handles the alarm that LocationListenerService repeats every fifteen minutes. Each broadcast
 * passes PlaceAlertSync, built from this receiver, to NavigationHelper.runBlockingOn with the IO
 * dispatcher.
 */
package cloud.fenvatia.notifyme.location.movementService

import base.BaseBroadcastReceiver
import app.beacon.NavigationHelper
import app.location.tasks.PlaceAlertSync
import pandemic.PandemicRepository
import app.pandemic.location.PandemicLocationRepository
import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

@AndroidEntryPoint
class LocationAlertReceiver : BaseBroadcastReceiver() {

    @Inject
    lateinit var locationEntryRepository: PandemicLocationRepository

    @Inject
    lateinit var placePandemicRepository: PandemicRepository

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)

        NavigationHelper.runBlockingOn(Dispatchers.IO, PlaceAlertSync(this))
    }
}
