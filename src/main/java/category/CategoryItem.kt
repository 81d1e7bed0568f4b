package category

/** A category shown as a closable chip over a search's results: its [name], and whether its chip is shown. */
data class CategoryItem(val name: String, val isVisible: Boolean = true)
