package app.resetpassword.state

data class Alert(
    val data: Triple<Boolean, Int, Int>,
    val errorMessage: String?,
)
