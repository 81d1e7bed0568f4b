package app.delegate

import androidx.recyclerview.widget.RecyclerView

// Stands for androidx.recyclerview.widget.RecyclerView.RecycledViewPool: the pool that ItemAdapter
// keeps from onAttachedToRecyclerView and hands to each item whose view holder it creates.
typealias AdapterPayload = RecyclerView.RecycledViewPool
