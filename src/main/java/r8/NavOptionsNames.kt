// The member name that lowered files use on androidx.navigation.NavOptionsBuilder (app.navigation.SettingItem),
// mapped to the real API. Declared in a package r8 that its callers star-import, like TransitionNames.kt, so that every file sees it.
@file:JvmName("NavOptionsNamesKt")

package r8

import androidx.navigation.NavOptionsBuilder

/** launchSingleTop */
var NavOptionsBuilder.singleTop: Boolean
    get() = launchSingleTop
    set(value) { launchSingleTop = value }
