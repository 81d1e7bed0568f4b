package app.home

/** The outcome of starting the AppsFlyer SDK: started, or the error code and message it reported. */
sealed interface AttributionErrorType

object AttributionSuccess : AttributionErrorType {
    override fun toString(): String = "Success"
}
