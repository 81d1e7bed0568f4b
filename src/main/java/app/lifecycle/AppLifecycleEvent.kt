package app.lifecycle

/** Whether the app went to the background (no activity started) or came back to the foreground. */
enum class AppLifecycleEvent { BACKGROUND, FOREGROUND }
