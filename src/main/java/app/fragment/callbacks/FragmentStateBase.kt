package app.fragment.callbacks

// Stands for androidx.viewpager2.adapter.FragmentStateAdapter (constructed from a fragment manager and a lifecycle).
typealias FragmentStateBase = androidx.viewpager2.adapter.FragmentStateAdapter
