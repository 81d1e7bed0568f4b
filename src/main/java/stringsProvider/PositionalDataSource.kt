package stringsProvider

// Stands for androidx.paging.PositionalDataSource (legacy paging: a count plus position/size ranges); the Int is the
// R8-kept key type argument of the base DataSource and is not needed by the public class.
abstract class PositionalDataSource<T : Any>(keyType: Int) : androidx.paging.PositionalDataSource<T>()

// Stands for androidx.paging.PositionalDataSource.LoadInitialParams.
typealias LoadParams = androidx.paging.PositionalDataSource.LoadInitialParams
