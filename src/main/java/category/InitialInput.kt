/*
 * Carries the categories the screen was opened with. The value is null when none were passed, and
 * initialState treats null as an empty list.
 */
package category

import java.util.ArrayList

data class InitialInput(
    val categories: ArrayList<Any>?
)
