package app.notify.ui2

import runtime.Composer
import runtime.ComposeHelpers
import components.CityRepositoryHelper
import kotlin.Function2

/**
 * Lambda that replays a captured call to [CityRepositoryHelper.render] with the given composer,
 * passing the captured flags through [ComposeHelpers.updateChangedFlags].
 */
class ParameterizedCallLambda(
    val code: Int,
    val enabled: Boolean,
    val tint: Long,
    val onClick: () -> Unit,
    val modifierFlags: Int,
    val scale: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val nn = ComposeHelpers.updateChangedFlags(modifierFlags or 1)
        CityRepositoryHelper.render(code, enabled, tint, onClick, p1, nn, scale)
    }
}
