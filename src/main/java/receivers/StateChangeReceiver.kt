package receivers

/** The location service's Bluetooth state receiver: [app.receivers.MultiReceiver] of kind 2. */
typealias StateChangeReceiver = app.receivers.MultiReceiver
