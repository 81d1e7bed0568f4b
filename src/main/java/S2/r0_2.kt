package S2

// androidx.recyclerview.widget.RecyclerView.RecycledViewPool under its R8 name (app.delegate.AdapterPayload).
typealias r0_2 = androidx.recyclerview.widget.RecyclerView.RecycledViewPool
