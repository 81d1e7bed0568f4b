package stringsProvider

import android.content.Intent
import android.os.Parcelable

/** Puts a screen's input into its intent (R8 merged these helpers; [kind] 2: the categories CategoryActivity reads as "INPUT"). */
class CategoryIntentExtras(private val kind: Int, private val value: Any?) : (Intent) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(intent: Intent) {
        when (kind) {
            2 -> intent.putParcelableArrayListExtra("INPUT", value as ArrayList<out Parcelable>?)
            else -> throw IllegalArgumentException("no intent extras for kind $kind")
        }
    }
}
