// R8 name of androidx.paging.compose.LazyPagingItems (paging-compose), held in [items]: the callers name it only
// fully qualified, so its R8 members are members here. b() = itemCount; c is its item presenter, whose c(index) is
// get(index) (the read that tells paging which item is shown); d is the item snapshot state (getValue():
// itemSnapshotList).
package J2

import androidx.paging.ItemSnapshotList
import androidx.paging.compose.LazyPagingItems

class b_2(val items: LazyPagingItems<Any>) {
    fun b(): Int = items.itemCount

    val c: b_2 get() = this

    fun c(index: Int): Any? = items[index]

    val d: SnapshotState get() = SnapshotState()

    inner class SnapshotState {
        fun getValue(): ItemSnapshotList<Any> = items.itemSnapshotList
    }
}
