package app.place.topics

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView

/** The daily form's symptom list: one check box per entry of [items] (ActionClickListener 0 reads the boxes in order). */
class TopicChipAdapter(val items: List<String>) : RecyclerView.Adapter<TopicChipAdapter.CheckHolder>() {

    class CheckHolder(val checkBox: AppCompatCheckBox) : RecyclerView.ViewHolder(checkBox)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CheckHolder(AppCompatCheckBox(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun onBindViewHolder(holder: CheckHolder, position: Int) {
        holder.checkBox.text = items[position]
    }

    override fun getItemCount() = items.size
}
