/*
 * Attribution result that holds the app-open attribute map, which may be null.
 */
package app.home

data class AppOpenAttribution(val attributes: Map<*, *>?) : AttributionResult
