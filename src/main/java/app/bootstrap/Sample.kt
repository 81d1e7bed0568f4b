package app.bootstrap

/** A place's stored subscribe status ([locationEntry]) with the rate limit held for it (LocationViewModel.loadLocationEntry). */
data class Sample(val locationEntry: Int?, val rateLimit: Int)
