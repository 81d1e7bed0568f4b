/*
 * Fills one list slot. Variant 0 draws LocationRepository.loadStateFooter only when items exist.
 * Any other variant draws TimeUtils.bottomSpace with 150 whatever the count.
 */
package app.events

import r8.*
import a0.q_2
import androidx.compose.foundation.lazy.LazyItemScope
import app.background.LocationRepository
import app.util.time.TimeUtils
import kotlin.Function3
import kotlin.jvm.internal.Lambda

class PagingHeaderLambda(
    val pagingItems: J2.b_2,
    val flags: Int,
    val variant: Int
) : Lambda<Unit>(3), Function3<LazyItemScope, a0.m, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: a0.m, p3: Int) {
        when (variant) {
            0 -> {
                if (p3 and 81 != 16 || !(p2 as q_2).A()) {
                    val items = pagingItems
                    if (items.b() > 0) {
                        // For example, flags = 48 gives 6 and 14 = 6, then 6 or 8 = 14.
                        LocationRepository.loadStateFooter(items, p2, flags shr 3 and 14 or 8)
                    }
                } else {
                    (p2 as q_2).O()
                }
            }

            else -> {
                if (p3 and 81 != 16 || !(p2 as q_2).A()) {
                    // For example, flags = 48 gives 6, then 6 or 440 = 446.
                    TimeUtils.bottomSpace(pagingItems, 150, p2, flags shr 3 and 14 or 440)
                } else {
                    (p2 as q_2).O()
                }
            }
        }
    }
}
