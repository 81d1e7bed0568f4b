// The member name that lowered files use on androidx.navigation.NavOptionsBuilder (app.navigation.SettingItem),
// mapped to the real API. Declared in a default-imported package, like TransitionNames.kt, so that every file sees it.
@file:JvmName("NavOptionsNamesKt")

package kotlin

import androidx.navigation.NavOptionsBuilder

/** launchSingleTop */
var NavOptionsBuilder.singleTop: Boolean
    get() = launchSingleTop
    set(value) { launchSingleTop = value }
