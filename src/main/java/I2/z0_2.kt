package I2

// androidx.paging.LoadState.Error under its R8 name (the load failed).
typealias z0_2 = androidx.paging.LoadState.Error
