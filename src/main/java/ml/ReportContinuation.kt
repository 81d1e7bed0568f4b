package ml

// Invented name of the Facebook SDK's com.facebook.appevents.ml.ModelManager (predict(task, dense, texts)).
typealias ReportContinuation = com.facebook.appevents.ml.ModelManager
