package profile

/** Event asking a screen to (re)load its content state: registered with the ActionDispatcher by its class, dispatched as this object. */
object ContentStateEvent
