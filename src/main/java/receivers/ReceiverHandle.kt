package receivers

// The receiver LocationService's observer registers (ReceiverCanceller kind 1 unregisters it); only its
// BroadcastReceiver side is used.
typealias ReceiverHandle = android.content.BroadcastReceiver
