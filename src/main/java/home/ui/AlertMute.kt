/*
 * Home event for a muted alert; its string form always reports isError=false.
 */
package home.ui

data class AlertMute(
    val message: Pair<Int, Int?>,
    val additions: Int?
) : HomeEvent() {
    override fun toString(): String {
        return "AlertMute(isError=false, message=$message, additions=$additions)"
    }
}
