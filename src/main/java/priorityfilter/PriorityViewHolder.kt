/*
 * Holds the checkbox and title views that a priority row binds its model into, looked up once per
 * holder.
 */
package priorityfilter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import app.delegate.BaseViewHolder

class PriorityViewHolder(view: View) : BaseViewHolder(view) {

    val checkBox = view.findViewById<CheckBox>(2131362146)
    val titleView = view.findViewById<TextView>(2131363268)
}
