/*
 * Puts topic names into Chip views inflated from item_topic_chip. setTopics swaps in the new list
 * and redraws every row through notifyDataSetChanged, since no per-item diff is made.
 */
package chips

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.api.model.TopicChipDto
import com.google.android.material.chip.Chip

// The topics of a notification, one chip each (laid out by a ChipsLayoutManager on the feed details screen)
class TopicChipAdapter(var items: List<TopicChipDto>) : RecyclerView.Adapter<TopicChipAdapter.ChipHolder>() {

    class ChipHolder(val chip: Chip) : RecyclerView.ViewHolder(chip)

    fun setTopics(topics: List<TopicChipDto>) {
        items = topics
        refresh()
    }

    fun refresh() = notifyDataSetChanged()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChipHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_topic_chip, parent, false) as Chip)

    override fun onBindViewHolder(holder: ChipHolder, position: Int) {
        // Only the topic's name is bound; position comes from RecyclerView and is always below
        // items.size.
        holder.chip.text = items[position].name
    }
}
