// Invented name of the Compose runtime helper that stores a layout node's composite key hash (remember it, then
// apply SetCompositeKeyHash to the node): see N2.a_2.t.
package nodeupdates

import androidx.compose.runtime.Composer

object NodeUpdates {
    @JvmStatic
    fun applyCompositeKeyHash(value: Int, composer: Composer, key: Int, block: Function2<*, *, *>) = N2.a_2.t(value, composer, key, block)

    @JvmStatic
    fun setCompositeKeyHash(value: Int, composer: Composer, key: Int, block: Function2<*, *, *>) = N2.a_2.t(value, composer, key, block)
}
