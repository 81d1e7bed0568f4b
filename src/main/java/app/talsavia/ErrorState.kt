/*
 * Holds the error flag, title resource and message resource for a dialog.
 */
package app.talsavia

data class ErrorState(val data: Triple<Boolean, Int, Int>) : FeedDaoImpl() {
    override fun toString(): String = "Error(data=$data)"
}
