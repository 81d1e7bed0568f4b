package I2

// androidx.paging.LoadState.NotLoading under its R8 name (no load running).
typealias B0_2 = androidx.paging.LoadState.NotLoading
