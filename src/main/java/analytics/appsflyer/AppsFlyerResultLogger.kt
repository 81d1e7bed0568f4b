/*
 * Reacts to an attribution result: an AttributionError is handed whole to a_2.c, an
 * AttributionSuccess sends a fixed start message to a_2.f, and any other AttributionErrorType does
 * nothing.
 */
package analytics.appsflyer

import app.home.AttributionError
import app.home.AttributionErrorType
import app.home.AttributionSuccess
import yf.a_2

object AppsFlyerResultLogger : (AttributionErrorType) -> Unit {
    override operator fun invoke(result: AttributionErrorType) {
        if (result is AttributionError) {
            a_2.c(result)
        } else if (result is AttributionSuccess) {
            a_2.f("Start appsflyer success")
        }
    }
}
