package application

import android.app.Application
import android.content.Context

/** The application behind a context (ConversationFragment reads the App's component through it). */
object AppContexts {
    @JvmStatic
    fun getApplication(context: Context): Application = context.applicationContext as Application
}
