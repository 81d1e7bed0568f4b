package app.home

/** The outcome of AppsFlyer's unified deep link: the deep link found, or why there is none. */
sealed interface DeepLinkResult
