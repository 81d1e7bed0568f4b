// R8 name of androidx.recyclerview.widget.RecyclerView.ViewHolder (its field a is itemView: see kotlin/ComposeScopeNames.kt).
package S2

typealias B0_2 = androidx.recyclerview.widget.RecyclerView.ViewHolder
