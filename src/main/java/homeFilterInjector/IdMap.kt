package homeFilterInjector

import androidx.collection.LongSparseArray

// Stands for androidx.collection.LongSparseArray: the DAOs' relation maps, id -> rows of the related table.
class IdMap<E>(capacity: Int) : LongSparseArray<E>(capacity) {
    constructor(marker: Any?) : this(10)
}
