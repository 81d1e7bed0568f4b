/*
 * Register event whose Triple is read elsewhere as a success flag plus two string ids.
 */
package app.auth.register

data class ErrorEvent(val data: Triple<Boolean, Int, Int>) : RegisterEvent() {
    override fun toString(): String = "Error(data=$data)"
}
