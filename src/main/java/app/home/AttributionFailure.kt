/*
 * Attribution result for a failure, with an optional reason text.
 */
package app.home

data class AttributionFailure(val reason: String?) : AttributionResult
