package handlers

/** Handles each value of an indexed flow (withIndex) with its position. */
fun interface IndexedValueHandler {
    suspend fun handle(value: IndexedValue<*>)
}
