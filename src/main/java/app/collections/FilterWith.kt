package app.collections

/** Iterable.filter with one of the app's merged predicate lambdas (their value is a Boolean). */
fun <T> Iterable<T>.filterWith(predicate: (Any?) -> Any?): List<T> = filter { predicate(it) as Boolean }
