package app.home

/** What AppsFlyer's conversion listener hands on: the app-open attribution, the conversion data, or their failures. */
sealed interface AttributionResult
