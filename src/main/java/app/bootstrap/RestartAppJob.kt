/*
 * Saves the chosen environment, starts the launch activity and ends the process, but only when the
 * installer signature check passes; otherwise nothing happens.
 */
package app.bootstrap

import android.content.Intent
import cloud.fenvatia.notifyme.App
import config.Environment

class RestartAppJob(
    private val app: App,
    private val env: Environment
) {
    suspend operator fun invoke() {
        val isValidApk = app.installerInfoProvider.hasValidSignature()
        if (isValidApk) {
            app.envRepository.setEnvironment(env)
            getAppRestartIntent().let(app::startActivity)
            exitProcess()
        }
    }
    private fun exitProcess(code: Int = 0) {
        Runtime.getRuntime().exit(code)
    }
    private fun getAppRestartIntent(): Intent? {
        return app.packageManager.getLaunchIntentForPackage(app.packageName)?.apply {
            // NEW_TASK lets a non-activity context start the activity, and CLEAR_TASK removes the
            // old task so the app starts over.
            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }
}
