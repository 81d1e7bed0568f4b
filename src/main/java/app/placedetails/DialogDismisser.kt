/*
 * Casts its argument to MuteSettingsSheet and dismisses it; any other type throws.
 */
package app.placedetails

import app.feed.feedback.MuteSettingsSheet

object DialogDismisser : (Any) -> Unit {
    override fun invoke(p1: Any) {
        p1 as MuteSettingsSheet
        p1.dismiss();
    }
}
