package app.helper

/** A list that is missing or holds nothing (a search without category filter). */
fun List<*>?.isEmptyList(): Boolean = isNullOrEmpty()
