/*
 * Implements collect by dispatching on branchType. Branches 0 and 1 forward collection of a
 * SourceFlow through a PredicateCollector. Every other value combines an array of flows into the
 * given collector.
 */
package app.explore.filter

import Ke.h_2
import Ke.i_2
import Le.u_2
import Le.w_2
import app.beacon2.ConjunctionLambda
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import app.datapolicy.f_2
import source.SourceFlow
import stringsProvider.ErrorSelection

// A flow whose collect behaviour is picked by branchType; source and arg are interpreted per branch.
public class SwitchingFlow(
    val branchType: Int,
    val source: Any?,
    val arg: Any?
) : h_2<Any?> {

    override suspend fun collect(collector: i_2<Any?>) {
        when (branchType) {
            // Branches 1 and 0 both wrap the collector in a PredicateCollector tagged with the
            // branch number. Branch 1 needs arg to be an Int and branch 0 an
            // ExploreFilterRepository; a wrong type fails with ClassCastException.
            1 -> {
                (source as SourceFlow).collect(PredicateCollector(1, collector, arg as Int))
            }
            0 -> {
                (source as SourceFlow).collect(PredicateCollector(0, collector, arg as ExploreFilterRepository))
            }
            else -> {
                // Here source must be an array of flows and arg a ConjunctionLambda. They feed an
                // ErrorSelection transform and a u_2, which f_2.G runs with a w_2 built from the
                // suspended continuation.
                @Suppress("UNCHECKED_CAST")
                val flows = source as Array<h_2<Any?>>
                val mapper = arg as ConjunctionLambda
                val transform = ErrorSelection(2, mapper, null)
                val channel = u_2(flows, transform, collector, null)
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val coordinator = w_2(continuation, continuation.context)
                    f_2.G(coordinator, coordinator, channel)
                }
            }
        }
    }
}
