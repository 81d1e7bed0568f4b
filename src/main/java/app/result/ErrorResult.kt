package app.result

data class ErrorResult(val throwable: Throwable) : LceResult() {
    override fun toString(): String = "Error(throwable=$throwable)"
}
