package functional

/** This function with its first argument fixed to [first]. */
fun <A, R> ((A) -> R).partially1(first: A): () -> R = { this(first) }

/** This function with its second argument fixed to [second]. */
fun <A, B, C, D, E, R> ((A, B, C, D, E) -> R).partially2(second: B): (A, C, D, E) -> R = { a, c, d, e -> this(a, second, c, d, e) }

fun <A, B, C, D, R> ((A, B, C, D) -> R).partially2(second: B): (A, C, D) -> R = { a, c, d -> this(a, second, c, d) }

fun <A, B, C, R> ((A, B, C) -> R).partially2(second: B): (A, C) -> R = { a, c -> this(a, second, c) }

/** The last step leaves a function of the paged source's rows, which are untyped (Any). */
@Suppress("UNCHECKED_CAST")
fun <A, B, R> ((A, B) -> R).partially2(second: B): (Any) -> R = { a -> this(a as A, second) }
