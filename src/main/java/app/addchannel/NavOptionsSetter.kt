/*
 * Navigation option builder that sets singleTop on the builder it receives; with a private
 * constructor, the companion's two shared instances are the only ones.
 */
package app.addchannel

import r8.*
import app.navigation.SettingItem
import kotlin.Function1

internal class NavOptionsSetter private constructor(
    private val optionType: Int
) : Function1<SettingItem, Unit> {

    override fun invoke(builder: SettingItem) {
        when (optionType) {
            0 -> builder.singleTop = true
            else -> builder.singleTop = true
        }
    }

    companion object {
        val popUpInclusive = NavOptionsSetter(optionType = 1)

        val singleTopOptions = NavOptionsSetter(optionType = 0)
    }
}
