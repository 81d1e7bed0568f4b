package app.di

import android.app.Application

/** The component's application module: holds the Application the bindings are made for. */
class AppContainer(@JvmField val app: Application) {
    val application: Application
        get() = app
}
