// Invented names of androidx.collection.MutableScatterMap and ScatterMap.
package collection

typealias MutableScatterMap<K, V> = androidx.collection.MutableScatterMap<K, V>
typealias ScatterMap<K, V> = androidx.collection.ScatterMap<K, V>
