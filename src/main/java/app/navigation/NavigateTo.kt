package app.navigation

import androidx.navigation.NavController

/** Goes to [route] as the only copy on the back stack: a finished add or verify flow returns to the channel list. */
fun NavController.navigateTo(route: String) = navigate(route) {
    popUpTo(route) { inclusive = true }
    launchSingleTop = true
}
