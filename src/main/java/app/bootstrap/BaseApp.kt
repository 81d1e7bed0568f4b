package app.bootstrap

import android.app.Application
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging.Logger

/**
 * The application base: [applicationScope] is the process-wide scope that the startup jobs and the
 * application-scoped bindings run in; a failing job is logged and leaves the others running.
 */
abstract class BaseApp : Application() {
    val applicationScope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Default + CoroutineExceptionHandler { _, e -> Logger.error(e, "Startup job failed") })
}
