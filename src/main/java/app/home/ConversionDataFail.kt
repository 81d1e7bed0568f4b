/*
 * Attribution result for failed conversion data, with an optional reason text.
 */
package app.home

data class ConversionDataFail(val reason: String?) : AttributionResult {
    override fun toString(): String {
        return "ConversionDataFail(reason=$reason)"
    }
}
