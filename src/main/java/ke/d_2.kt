// R8 name of dagger.internal.MapFactory: provides a Map<K, V> by getting each value from its provider.
// b: the static dagger touches before building the map.
package ke

class d_2<K, V>(private val contributions: Map<K, javax.inject.Provider<V>>) : dagger.internal.Factory<Map<K, V>> {
    override fun get(): Map<K, V> {
        val result = LinkedHashMap<K, V>(contributions.size)
        for ((key, provider) in contributions) result[key] = provider.get()
        return java.util.Collections.unmodifiableMap(result)
    }

    companion object {
        @JvmField
        val b: Int = 0
    }
}
