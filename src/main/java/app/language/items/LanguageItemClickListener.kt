/*
 * Handles taps on a language row or on its radio button by running the item's optional action, and
 * does nothing when that action is null.
 */
package app.language.items

import android.view.View

/**
 * Click binding for [LanguageDisplayItem]
 */
class LanguageItemClickListener(
    private val item: LanguageDisplayItem,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(type){
            TYPE_CLICK -> item.itemEvent?.invoke()
            else -> item.itemEvent?.invoke()
        }
    }

    companion object {
        const val TYPE_CLICK : Int = 0
        const val TYPE_RADIO : Int = 1
    }

}
