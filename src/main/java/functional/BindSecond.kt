package functional

/** This two-argument function with its second argument fixed to [second]. */
fun <A, B, R> ((A, B) -> R).bindSecond(second: B): (A) -> R = { first -> this(first, second) }
