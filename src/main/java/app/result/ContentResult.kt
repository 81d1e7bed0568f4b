package app.result

data class ContentResult<T>(val content: T?) : LceResult() {
    override fun toString(): String = "Content(content=$content)"
}
