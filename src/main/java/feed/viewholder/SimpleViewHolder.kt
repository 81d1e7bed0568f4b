/*
 * Wraps any view in a RecyclerView holder with no binding logic.
 */
package feed.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SimpleViewHolder constructor(val view: View) : RecyclerView.ViewHolder(view)
