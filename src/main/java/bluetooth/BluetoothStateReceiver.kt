package bluetooth

/** The app's Bluetooth on/off receiver (app.feed.dao.AppComponents): [app.receivers.MultiReceiver] of kind 9. */
typealias BluetoothStateReceiver = app.receivers.MultiReceiver
