/*
 * A no-op navigation builder, shared through one companion instance.
 */
package app.navigation3

import app.navigation.SettingItem

class EmptyNavBuilder : (SettingItem) -> Unit {

    override fun invoke(item: SettingItem) = Unit

    companion object {
        val empty = EmptyNavBuilder()
    }
}
