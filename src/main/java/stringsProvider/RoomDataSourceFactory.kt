package stringsProvider

// The androidx.paging.DataSource.Factory that a Room DAO implementation returns for a paged query (generated code);
// the data sources it creates read the DAO's column converters through [dao].
abstract class RoomDataSourceFactory(@JvmField val dao: Any) : androidx.paging.DataSource.Factory<Int, Any>()
