package sqlutil

/** The values as a quoted SQL list for an IN (...) clause: 'a','b'; empty when there are none. */
fun Collection<*>?.joinQuoted(): String = this?.joinToString(",") { "'$it'" } ?: ""
