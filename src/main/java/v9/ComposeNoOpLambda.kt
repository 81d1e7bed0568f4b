/*
 * Two shared instances of a two-argument callback that draws nothing. Kind 0 ignores both
 * arguments. Kind 1 reads them as a composer and changed flags and can only ask the composer to
 * skip its group.
 */
package v9

import runtime.Composer
import runtime.ComposerImpl

class ComposeNoOpLambda(
    @JvmField val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(ignoredFirstArg: Any?, ignoredSecondArg: Any?) {
        when (kind) {
            0 -> Unit
            else -> {
                val composer = ignoredFirstArg as Composer
                val changed = (ignoredSecondArg as Number).toInt()
                // Example: changed 2 masked by 0xb stays 2, so a skipping composer jumps to the
                // group end. Changed 3 gives 3 and the call just returns.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val ignoringStrings = ComposeNoOpLambda(0)

        @JvmField
        val ignoringComposer = ComposeNoOpLambda(1)
    }
}
