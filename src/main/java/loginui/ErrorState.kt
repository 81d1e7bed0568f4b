/*
 * Feed row that carries an error as a triple: flag, title resource and detail resource.
 */
package loginui

import kotlin.Triple

data class ErrorState(@JvmField val data: Triple<Boolean, Int, Int>) : FeedRow() {
    override fun toString(): String {
        return "Error(data=$data)"
    }
}
