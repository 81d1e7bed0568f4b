/*
 * Packs thirteen composable or callback bodies into one class, selected by an index fixed at
 * construction; the companion holds one shared instance for each of indices 0 to 12. Composable
 * branches take a Composer and change flags, and skip their group when the flags masked with 11
 * equal 2 on a skipping composer. The branches draw a placeholder, a styled title, a Back image, a
 * top bar, a ten-entry sample list, a cached Add vector, a plain text and a sample passkey item.
 * Indices 5 and 11 only check that both arguments are Strings, and index 9 draws nothing.
 */
package passkey.ui

import r8.*
import A.L0_2
import U0.N_2
import Y.A4_2
import Y.C4
import Y.M1_2
import Y.y4_2
import androidx.compose.runtime.Composer
import app.beacon.NavigationHelper
import passkeylist.PasskeyListScreen
import model.EntryInfo
import model.PasskeyListEntry
import placeholder.PasskeyPlaceholder
import t0.U

/**
 * Each call runs the branch for the stored index; the arguments are cast per branch, so wrong
 * argument types throw ClassCastException.
 */
class PasskeyContentLambda(private val index: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any {
        // Read on every call, though only the image branches 2 and 7 use it.
        val modifier = m0.m.a
        return when (index) {
            0 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                // For changed = 2, 2 and 11 = 2, so a skipping composer skips the group; for
                // changed = 3, 3 and 11 = 3, so the placeholder is drawn.
                if ((changed and 11) == 2 && composer.skipping) composer.skipToGroupEnd()
                else PasskeyPlaceholder.passkeyPlaceholder(true, UnitLambda.noOpFirst, UnitLambda.noOpSecond, composer, 438)
                Unit
            }
            1 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                if ((changed and 11) != 2 || !composer.skipping) {
                    val title = Zc.q_2.L(composer, 2132018490)
                    val typography = C4.a
                    // The style passed to y4_2.b is built by N_2.a from the g field of the value
                    // consumed under C4.a, together with the value read for resource 2131100915.
                    y4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        N_2.a((composer.consume(typography) as A4_2).g, Tc.b_2.q(composer, 2131100915), 0L, null, null, 0L, 0, 0L, null, null, 16777214),
                        composer, 0, 3120, 55294)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                if ((changed and 11) != 2 || !composer.skipping) {
                    val iconModifier = androidx.compose.foundation.layout.c_2.l(modifier, 20)
                    // Draws the image for resource 2131231288 with the content description Back
                    // and the modifier that c_2.l returns for 20.
                    Zc.u_2.b(U9.a_2.u(2131231288, composer, 0), "Back", iconModifier, null, null, 0.0f, null, composer, 440, 120)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                if ((changed and 11) != 2 || !composer.skipping) {
                    // The top bar receives a no-op callback, so it triggers no action here.
                    NavigationHelper.topBar(UnitLambda.noOpThird, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                if ((changed and 11) != 2 || !composer.skipping) {
                    val title = Zc.q_2.L(composer, 2132018490)
                    val typography = C4.a
                    // Same title rendering as branch 1, so indices 1 and 4 produce identical
                    // output.
                    y4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        N_2.a((composer.consume(typography) as A4_2).g, Tc.b_2.q(composer, 2131100915), 0L, null, null, 0L, 0, 0L, null, null, 16777214),
                        composer, 0, 3120, 55294)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                first as String
                second as String
                Unit
            }
            6 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                if ((changed and 11) != 2 || !composer.skipping) {
                    // Sample entries; every even-numbered one is flagged
                    val list = IntRange(1, 10).map { number ->
                        val id = number.toString()
                        val name = g1.a_2.j(number, "#PASSKEY ")
                        val info = EntryInfo("Jan 23, 2024", "6:10 PM")
                        // For number 4 this builds an entry with id "4", the flag set to true and
                        // the fixed date and time strings; for number 3 the flag is false.
                        PasskeyListEntry(number, name, info, number % 2 == 0, id)
                    }
                    // The screen gets the ten sample entries, ConsumerAction.DISPLAY, and no-op
                    // callbacks. Its String-pair callback is branch 5 of this class, which only
                    // type-checks its arguments.
                    PasskeyListScreen.passkeyList(UnitConsumerLambda.unitConsumerFirst, true, list, null, ConsumerAction.DISPLAY, false, UnitLambda.noOpFourth, UnitLambda.noOpFifth, UnitLambda.noOpSixth, PasskeyContentLambda.contentLambdaSixth, UnitLambda.noOpSeventh, UnitConsumerLambda.unitConsumerSecond, UnitLambda.noOpEighth, composer, 920350262, 438)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                if ((changed and 11) != 2 || !composer.skipping) {
                    val iconModifier = androidx.compose.foundation.layout.c_2.l(modifier, 20)
                    // Identical to branch 2.
                    Zc.u_2.b(U9.a_2.u(2131231288, composer, 0), "Back", iconModifier, null, null, 0.0f, null, composer, 440, 120)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                if ((changed and 11) != 2 || !composer.skipping) {
                    // The "Add" vector is built once and cached
                    var cachedAddIcon: z0.e_2? = lf.i_2.c
                    if (cachedAddIcon == null) {
                        // The vector is named Filled.Add and receives four 24.0f dimensions.
                        val addSources = z0.d_2("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val emptyPath = z0.H_2.a
                        val fill = U(t0.v_2.b)
                        val pathData = L0_2(5)
                        pathData.g(19.0f, 13.0f)
                        pathData.d(-6.0f)
                        pathData.i(6.0f)
                        pathData.d(-2.0f)
                        pathData.i(-6.0f)
                        // nodes is the builder's own list, so the z0.k_2 and z0.z_2 nodes added
                        // directly fall into order between the builder's calls.
                        val nodes = pathData.a
                        nodes.add(z0.k_2(5.0f))
                        pathData.i(-2.0f)
                        pathData.d(6.0f)
                        nodes.add(z0.z_2(5.0f))
                        pathData.d(2.0f)
                        pathData.i(6.0f)
                        pathData.d(6.0f)
                        pathData.i(2.0f)
                        pathData.a()
                        // The finished node list and fill are attached before b() produces the
                        // vector that gets stored in the cache.
                        z0.d_2.a(addSources, nodes, fill)
                        cachedAddIcon = addSources.b()
                        lf.i_2.c = cachedAddIcon
                    }
                    // Draws the cached vector with the content description Add.
                    M1_2.b(cachedAddIcon, "Add", null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                // Whether it skips or not, this branch emits nothing.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                if ((changed and 11) != 2 || !composer.skipping) {
                    // Plain text from resource 2132018188, with every optional argument left at
                    // the values shown.
                    y4_2.b(Zc.q_2.L(composer, 2132018188), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                // Like branch 5, this branch only type-checks two Strings; it is the callback
                // handed to the sample item in the else branch.
                first as String
                second as String
                Unit
            }
            else -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                if ((changed and 11) != 2 || !composer.skipping) {
                    // Every index from 12 upward lands here. It draws one sample item from fixed
                    // strings and true, and passes branch 11 as its callback.
                    PasskeyListScreen.passkeyItem("JSllJ_Kjs", "Passkey #1", "Jan 23,2024", "6:10 PM", true, PasskeyContentLambda.passkeyInfoLambda, composer, 224694)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }

    /**
     * Each field is the shared instance for one index. For example, backButtonLambda runs branch
     * 0, the placeholder, and passkeyInfoLambda runs branch 11, the String check.
     */
    companion object {
        @JvmField
        val backButtonLambda = PasskeyContentLambda(0)
        @JvmField
        val addButtonLambda = PasskeyContentLambda(1)
        @JvmField
        val passkeyButtonLambda = PasskeyContentLambda(2)
        @JvmField
        val contentLambdaFourth = PasskeyContentLambda(3)
        @JvmField
        val contentLambdaFifth = PasskeyContentLambda(4)
        @JvmField
        val contentLambdaSixth = PasskeyContentLambda(5)
        @JvmField
        val passkeyListLambda = PasskeyContentLambda(6)
        @JvmField
        val contentLambdaEighth = PasskeyContentLambda(7)
        @JvmField
        val contentLambdaNinth = PasskeyContentLambda(8)
        @JvmField
        val contentLambdaTenth = PasskeyContentLambda(9)
        @JvmField
        val contentLambdaEleventh = PasskeyContentLambda(10)
        @JvmField
        val passkeyInfoLambda = PasskeyContentLambda(11)
        @JvmField
        val contentLambdaTwelfth = PasskeyContentLambda(12)
    }
}
