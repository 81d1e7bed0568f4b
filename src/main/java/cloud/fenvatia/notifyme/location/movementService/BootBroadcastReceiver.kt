/*
 * Starts location work after device boot or on a custom service action, but only for a logged-in
 * user. The work runs in BootLocationStarter, given this receiver and the context, on a new IO
 * coroutine scope that onReceive does not wait for.
 */
package cloud.fenvatia.notifyme.location.movementService

import auth.AuthStore
import base.BaseBroadcastReceiver
import app.location.tasks.BootLocationStarter
import app.pandemic.location.PandemicLocationRepository
import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BootBroadcastReceiver : BaseBroadcastReceiver() {

    @Inject
    lateinit var locationEntryRepository: PandemicLocationRepository

    @Inject
    lateinit var authStore: AuthStore

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)

        if (authStore.isLoggedIn()) {
            // A null intent or any other action falls through the when and does nothing.
            when (intent?.action) {

                "com.fenvatia.cloud.cc.service",
                Intent.ACTION_BOOT_COMPLETED,
                -> CoroutineScope(Dispatchers.IO).launch(block = BootLocationStarter(this, context))
            }
        }
    }
}
