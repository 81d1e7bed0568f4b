package I2

// androidx.paging.LoadState.Loading under its R8 name (a load is running).
typealias A0_2 = androidx.paging.LoadState.Loading
