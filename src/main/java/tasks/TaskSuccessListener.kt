package tasks

/** A Play services task's success listener calling a function (listeners.SuccessListenerAdapter). */
typealias TaskSuccessListener = listeners.SuccessListenerAdapter
