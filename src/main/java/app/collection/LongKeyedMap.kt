package app.collection

// Stands for androidx.collection.LongSparseArray (the map from a relation's key to its rows).
typealias LongKeyedMap = androidx.collection.LongSparseArray<Any?>
