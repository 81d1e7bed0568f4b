package base

import android.app.IntentService

/** Base of the app's intent services: a worker-thread IntentService named [name]. */
@Suppress("DEPRECATION")
abstract class BaseIntentService(name: String) : IntentService(name)
