package mapping

/** Maps each element of a list (CallbackDispatcher maps them through its target function). */
interface ListMapper {
    fun mapList(list: List<Any?>): Any
}
