package I2

// androidx.paging.LoadType under its R8 name.
typealias F0_2 = androidx.paging.LoadType
