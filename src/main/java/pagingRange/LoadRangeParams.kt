package pagingRange

// Stands for androidx.paging.PositionalDataSource.LoadRangeParams.
typealias LoadRangeParams = androidx.paging.PositionalDataSource.LoadRangeParams
