package ml

// Invented name of the Facebook SDK's com.facebook.appevents.ml.ModelManager.Task (MTML_INTEGRITY_DETECT, ...).
typealias IndexedClickListener = com.facebook.appevents.ml.ModelManager.Task
