package mapping

/** A mapping read from the remote config: texts containing (or matching) one of [keywords] map to [value]. */
class KeywordMapping(val key: String, val keywords: List<String>, val value: String) {
    companion object {
        private val all = ArrayList<KeywordMapping>()

        @JvmStatic
        fun getAll(): MutableList<KeywordMapping> = all
    }
}
