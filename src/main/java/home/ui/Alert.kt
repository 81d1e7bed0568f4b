package home.ui

data class Alert(
    val isError: Boolean,
    val message: Pair<Int, String>,
    val additions: Int? = null
) : HomeEvent()
