package helpers

import app.helper.isEmptyList

/** List checks the view code calls under this name (the tree's app.helper list helpers). */
object ListHelper {
    @JvmStatic
    fun isEmptyList(list: List<*>?): Boolean = list.isEmptyList()
}
