package app.text

import java.util.Locale

/**
 * Turns a filter option's API value into the label the explore filter shows ("newest" -> "Newest");
 * FilterSubmitAction lowercases the chosen label back into the API value. [kind] is R8's tag of the merged class.
 */
class FilterConverter(@Suppress("unused") private val kind: Int) {
    fun convert(value: String): String = value.replaceFirstChar { it.titlecase(Locale.ROOT) }
}
