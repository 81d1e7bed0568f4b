package x

import androidx.collection.LongSparseArray

// androidx.collection.LongSparseArray under its R8 name: b = get, c = indexOfKey, d = isEmpty, e = keyAt, f = put,
// j = size, k = valueAt; r_2(null) has the default capacity.
class r_2<E>(initialCapacity: Int) : LongSparseArray<E>(initialCapacity) {
    constructor(unused: Any?) : this(10)

    fun b(key: Long): E? = get(key)
    fun c(key: Long): Int = indexOfKey(key)
    fun d(): Boolean = isEmpty()
    fun e(index: Int): Long = keyAt(index)
    fun f(key: Long, value: E) = put(key, value)
    fun j(): Int = size()
    fun k(index: Int): E = valueAt(index)
}
