package app.resetpassword.state

data class Alert(
    val data: Triple<Boolean, Int, Int>,
    val errorMessage: String?,
) {
    /** The alert's text as the source screen reads it. */
    val message: String? get() = errorMessage
}
