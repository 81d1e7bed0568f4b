package loadstate

/** A list's loaded rows (a lone pageitems.ErrorItem when the load failed). */
data class ContentState(val items: List<Any?>)
