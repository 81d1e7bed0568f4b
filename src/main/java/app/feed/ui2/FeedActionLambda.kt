/*
 * Wraps a two-argument block in one lambda class whose classId picks which of nine bodies runs
 * when it is invoked. Ids 0 to 2 take a feedback dialog and a Feed and pass the Feed to the block
 * with a MUTE, RATE or FLAG action type. The other ids take a composer and a number, and either
 * skip their work or build content around the block. invoke calls the block directly at most once,
 * so the arguments the block must accept follow from the classId chosen at construction.
 */
package app.feed.ui2

import r8.*
import app.feed.feedback.MuteDialog
import app.feed.feedback.RateDialog
import app.feed.feedback.ReportDialog
import app.feed.mapper.ActionType
import cloud.fenvatia.database.feed.model.Feed
import composeutil.ComposeOutlines
import kotlin.jvm.internal.Lambda

/**
 * Lambda<Any>(2) declares an arity of 2, and Function2 lets callers invoke the instance as (p1,
 * p2). Neither field changes after construction, so one instance always runs the same branch.
 */
class FeedActionLambda(
    private val block: Function2<Any?, Any?, Any?>,
    private val classId: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    /**
     * Each branch casts its arguments before calling the block, so a wrong type throws
     * ClassCastException, a null throws NullPointerException, and in either case the block is not
     * reached. Every branch yields Unit, which is what invoke returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // classId selects the body to run
        return when (this.classId) {
            // Only this branch dismisses its dialog, and it does so after the block returns, so a
            // throwing block leaves the dialog open.
            0 -> {
                val sheet = p1 as MuteDialog
                val updatedFeed = p2 as Feed
                this.block.invoke(updatedFeed, ActionType.MUTE)
                sheet.dismiss()
                Unit
            }

            1 -> {
                // p1 is cast only to check that it is a RateDialog and is not used after that.
                p1 as RateDialog
                val updatedFeed = p2 as Feed
                this.block.invoke(updatedFeed, ActionType.RATE)
                Unit
            }

            2 -> {
                // As in branch 1, p1 is only type-checked, here as a ReportDialog, and the action
                // type passed is FLAG.
                p1 as ReportDialog
                val updatedFeed = p2 as Feed
                this.block.invoke(updatedFeed, ActionType.FLAG)
                Unit
            }

            3 -> {
                val composer = p1 as a0.m
                // skip when nothing changed and the composer may skip
                if (((p2 as Number).toInt() and 3) == 2 && (composer as a0.q_2).A()) {
                    composer.O()
                } else {
                    // This branch's modifier applies androidx.compose.foundation.layout.a_2.g to
                    // m0.m.a with Y.h_2.d, then passes the result with m0.b_2.n through G.A_2.a.a.
                    val sizedModifier = androidx.compose.foundation.layout.a_2.g(m0.m.a, Y.h_2.d)
                    val horizontal = m0.b_2.n
                    val modifier = G.A_2.a.a(sizedModifier, horizontal)
                    val composerImpl = composer as a0.q_2
                    // From here to the last r call, branches 3, 4, 5, 6 and the else branch run
                    // the same steps. They differ only in the modifier and in the alignment,
                    // boolean and int passed to G.q_2.f, so keeping them matched means editing all
                    // five.
                    composerImpl.V(733328855)
                    val measurePolicy = G.q_2.f(m0.b_2.a, false, composerImpl, 0)
                    composerImpl.V(-1323940314)
                    // P is read once, before Y() and the node calls, and is compared against J()
                    // further down.
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val nodeFactory = L0.j_2.b
                    val materializer = J0.e0_2.k(modifier)
                    composerImpl.Y()
                    // O chooses between l(nodeFactory) and h0(). The key hash check below also
                    // tests O.
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.h0()
                    }
                    a0.d_2.I(composerImpl, measurePolicy, L0.j_2.f)
                    a0.d_2.I(composerImpl, localMap, L0.j_2.e)
                    val setKeyHash = L0.j_2.i
                    // updateCompositeKeyHash runs when O is true or J() no longer equals the P
                    // value read above. For example, P = 5 and J() = 5 with O false skips the
                    // call, while J() = 7 makes it.
                    if (composerImpl.O || composerImpl.J() != compositeKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(
                            compositeKeyHash,
                            composerImpl,
                            compositeKeyHash,
                            setKeyHash
                        )
                    }
                    // The materializer built from this branch's modifier is invoked with
                    // composerImpl wrapped by a0.F0_2, and that happens before the block runs.
                    ComposeOutlines.invokeMaterializer(0, materializer, a0.F0_2(composerImpl), composerImpl, 2058660585)
                    // The block receives composerImpl and 0, so for ids 3 to 6 and the else branch
                    // it must accept a composer as its first argument.
                    this.block.invoke(composerImpl, 0)
                    // After the block returns, the four r calls run in the order false, true,
                    // false, false in every layout branch; if the block throws, none of them run.
                    composerImpl.r(false)
                    composerImpl.r(true)
                    composerImpl.r(false)
                    composerImpl.r(false)
                }
                Unit
            }

            4 -> {
                val composer = p1 as a0.m
                if (((p2 as Number).toInt() and 3) == 2 && (composer as a0.q_2).A()) {
                    composer.O()
                } else {
                    // Here the modifier starts from scope.b(false) instead of m0.m.a, goes through
                    // layout.a_2.g with Y.h_2.f, and ends with scope.a using m0.b_2.m.
                    val scope = G.A_2.a
                    val modifier = scope.a(
                        androidx.compose.foundation.layout.a_2.g(
                            scope.b(false),
                            Y.h_2.f
                        ),
                        m0.b_2.m
                    )
                    val composerImpl = composer as a0.q_2
                    composerImpl.V(733328855)
                    val measurePolicy = G.q_2.f(m0.b_2.a, false, composerImpl, 0)
                    composerImpl.V(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val nodeFactory = L0.j_2.b
                    val materializer = J0.e0_2.k(modifier)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.h0()
                    }
                    a0.d_2.I(composerImpl, measurePolicy, L0.j_2.f)
                    a0.d_2.I(composerImpl, localMap, L0.j_2.e)
                    val setKeyHash = L0.j_2.i
                    if (composerImpl.O || composerImpl.J() != compositeKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(
                            compositeKeyHash,
                            composerImpl,
                            compositeKeyHash,
                            setKeyHash
                        )
                    }
                    ComposeOutlines.invokeMaterializer(0, materializer, a0.F0_2(composerImpl), composerImpl, 2058660585)
                    this.block.invoke(composerImpl, 0)
                    composerImpl.r(false)
                    composerImpl.r(true)
                    composerImpl.r(false)
                    composerImpl.r(false)
                }
                Unit
            }

            5 -> {
                val composer = p1 as a0.m
                if (((p2 as Number).toInt() and 3) == 2 && (composer as a0.q_2).A()) {
                    composer.O()
                } else {
                    // weight 1.0f asks the enclosing row to give this box a share of the leftover
                    // width in proportion to its weight of 1 against its siblings' weights, so the
                    // modifier only has meaning inside a row.
                    val modifier = layout.RowScopeInstance.weight(m0.m.a, 1.0f)
                    val composerImpl = composer as a0.q_2
                    composerImpl.V(733328855)
                    val measurePolicy = G.q_2.f(m0.b_2.a, false, composerImpl, 0)
                    composerImpl.V(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val nodeFactory = L0.j_2.b
                    val materializer = J0.e0_2.k(modifier)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.h0()
                    }
                    a0.d_2.I(composerImpl, measurePolicy, L0.j_2.f)
                    a0.d_2.I(composerImpl, localMap, L0.j_2.e)
                    val setKeyHash = L0.j_2.i
                    if (composerImpl.O || composerImpl.J() != compositeKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(
                            compositeKeyHash,
                            composerImpl,
                            compositeKeyHash,
                            setKeyHash
                        )
                    }
                    ComposeOutlines.invokeMaterializer(0, materializer, a0.F0_2(composerImpl), composerImpl, 2058660585)
                    this.block.invoke(composerImpl, 0)
                    composerImpl.r(false)
                    composerImpl.r(true)
                    composerImpl.r(false)
                    composerImpl.r(false)
                }
                Unit
            }

            6 -> {
                val composer = p1 as a0.m
                if (((p2 as Number).toInt() and 3) == 2 && (composer as a0.q_2).A()) {
                    composer.O()
                } else {
                    // Unlike the other layout branches, this one passes m0.b_2.g as the alignment
                    // and 6 as the last argument to G.q_2.f, and uses the bare m0.m.a as its
                    // modifier.
                    val alignment = m0.b_2.g
                    val composerImpl = composer as a0.q_2
                    composerImpl.V(733328855)
                    val modifier = m0.m.a
                    val measurePolicy = G.q_2.f(alignment, false, composerImpl, 6)
                    composerImpl.V(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val nodeFactory = L0.j_2.b
                    val materializer = J0.e0_2.k(modifier)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.h0()
                    }
                    a0.d_2.I(composerImpl, measurePolicy, L0.j_2.f)
                    a0.d_2.I(composerImpl, localMap, L0.j_2.e)
                    val setKeyHash = L0.j_2.i
                    if (composerImpl.O || composerImpl.J() != compositeKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(
                            compositeKeyHash,
                            composerImpl,
                            compositeKeyHash,
                            setKeyHash
                        )
                    }
                    ComposeOutlines.invokeMaterializer(0, materializer, a0.F0_2(composerImpl), composerImpl, 2058660585)
                    this.block.invoke(composerImpl, 0)
                    composerImpl.r(false)
                    composerImpl.r(true)
                    composerImpl.r(false)
                    composerImpl.r(false)
                }
                Unit
            }

            7 -> {
                val composer = p1 as a0.m
                if (((p2 as Number).toInt() and 3) == 2 && (composer as a0.q_2).A()) {
                    composer.O()
                } else {
                    // This branch builds no node itself. It reads Y.C4.a from the composer through
                    // k, casts the value to Y.A4_2, combines it with Z.u_2.d, passes that through
                    // U0.N_2.a with the listed arguments, and hands the result and the block
                    // itself to Y.y4_2.a. Any call of the block therefore happens inside Y.y4_2.a.
                    val typographyLocal = Y.C4.a
                    Y.y4_2.a(
                        U0.N_2.a(
                            Y.C4.a((composer as a0.q_2).k(typographyLocal) as Y.A4_2, Z.u_2.d),
                            0L, 0L, null, null, 0L, 3, 0L, null, null, 16744447
                        ),
                        this.block,
                        composer,
                        0
                    )
                }
                Unit
            }

            else -> {
                // This branch covers every classId other than 0 through 7, including negative
                // ones.
                val composer = p1 as a0.m
                if (((p2 as Number).toInt() and 3) == 2 && (composer as a0.q_2).A()) {
                    composer.O()
                } else {
                    // The modifier comes from passing m0.m.a and the string Container to
                    // androidx.compose.ui.layout.a_2.c. Only this branch passes true to G.q_2.f,
                    // with 48 as the last argument.
                    val modifier = androidx.compose.ui.layout.a_2.c(m0.m.a, "Container")
                    val composerImpl = composer as a0.q_2
                    composerImpl.V(733328855)
                    val measurePolicy = G.q_2.f(m0.b_2.a, true, composerImpl, 48)
                    composerImpl.V(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val nodeFactory = L0.j_2.b
                    val materializer = J0.e0_2.k(modifier)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.h0()
                    }
                    a0.d_2.I(composerImpl, measurePolicy, L0.j_2.f)
                    a0.d_2.I(composerImpl, localMap, L0.j_2.e)
                    val setKeyHash = L0.j_2.i
                    if (composerImpl.O || composerImpl.J() != compositeKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(
                            compositeKeyHash,
                            composerImpl,
                            compositeKeyHash,
                            setKeyHash
                        )
                    }
                    ComposeOutlines.invokeMaterializer(0, materializer, a0.F0_2(composerImpl), composerImpl, 2058660585)
                    this.block.invoke(composerImpl, 0)
                    composerImpl.r(false)
                    composerImpl.r(true)
                    composerImpl.r(false)
                    composerImpl.r(false)
                }
                Unit
            }
        }
    }
}
