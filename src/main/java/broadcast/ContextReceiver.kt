package broadcast

// The receiver a context registered for the connectivity observers (ReceiverCanceller kind 0 unregisters it);
// only its BroadcastReceiver side is used.
typealias ContextReceiver = android.content.BroadcastReceiver
