package base

import android.app.IntentService
import injection.Injector

/** Base of the app's intent services: a worker-thread IntentService named [name], its members injected when created. */
@Suppress("DEPRECATION")
abstract class BaseIntentService(name: String) : IntentService(name) {
    override fun onCreate() {
        super.onCreate()
        Injector.inject(this)
    }
}
