package S2

// androidx.recyclerview.widget.RecyclerView.State under its R8 name.
typealias x0_2 = androidx.recyclerview.widget.RecyclerView.State
