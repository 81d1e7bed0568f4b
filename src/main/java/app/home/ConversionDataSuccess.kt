/*
 * Attribution result that holds the conversion data map, which may be null.
 */
package app.home

data class ConversionDataSuccess(val conversionData: Map<*, *>?) : AttributionResult
