/*
 * Draws CityRepositoryHelper.placeholder for every index. When p4 and 641 equals 128 and A() is
 * true, it only calls O().
 */
package app.events

import r8.*
import a0.q_2
import androidx.compose.foundation.lazy.LazyItemScope
import app.city.CityRepositoryHelper
import kotlin.Function4
import kotlin.jvm.internal.Lambda

object ItemContentLambda : Lambda<Unit>(4), Function4<LazyItemScope, Int, a0.m, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Int, p3: a0.m, p4: Int) {
        if (p4 and 641 != 128 || !(p3 as q_2).A()) {
            CityRepositoryHelper.placeholder(p3, 0)
        } else {
            (p3 as q_2).O()
        }
    }
}
