/*
 * City row holder whose clickListener is assigned only when the adapter attaches it to the window.
 */
package app.ui.countrycity

import android.view.View
import app.delegate.BaseViewHolder
import app.functions.MultiLambda

data class CityViewHolder(val view: View): BaseViewHolder(view) {

    lateinit var clickListener : MultiLambda

}
