package home

import app.home.AttributionResult

/** Receives each result of AppsFlyer's conversion listener. */
fun interface AttributionCallback {
    fun invoke(result: AttributionResult)
}
