package app.payload

import android.os.Bundle

/** A list row's change payload (SubscriptionItem): an empty Bundle, so that a changed row is rebound in place. */
object ChangePayloads {
    @JvmStatic
    fun createBundle(other: Any?): Bundle = Bundle()
}
