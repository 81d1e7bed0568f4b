/*
 * Holds a row view and an optional, reassignable ActionHandler binding.
 */
package app.placedetails

import android.view.View
import app.auth2.ActionHandler
import app.delegate.BaseViewHolder

class ItemViewHolder(val view: View) : BaseViewHolder(view) {
    var binding: ActionHandler? = null
}
