package configStoreHolder

// Stands for androidx.room.EmptyResultSetException (room-rxjava2): a query expected a row and found none.
class EmptyResultException(message: String?) : RuntimeException(message) {
    constructor(message: String?, unused: Int) : this(message)
}
