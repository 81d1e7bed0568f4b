package cloud.fenvatia.core.base.recycleview.horizontal

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** The linear layout manager of a section's inner list; [orientation] 0 = RecyclerView.HORIZONTAL. */
class HorizontalAttachLayoutManager(orientation: Int) : LinearLayoutManager(null as Context?, orientation, false)
