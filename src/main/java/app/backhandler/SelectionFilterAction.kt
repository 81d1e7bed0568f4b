package app.backhandler

// Stands for the default contentType lambda `{ null }` of androidx.compose.foundation.lazy's
// LazyListScope.items(items: List<T>, ...), the singleton that R8 kept under this name.
object SelectionFilterAction : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null

    @JvmStatic val sortFilter: (Any?) -> Any? get() = this
    @JvmStatic val CONTENT_TYPE: (Any?) -> Any? get() = this
}
