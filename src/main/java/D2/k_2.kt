// R8 name of androidx.navigation.NavBackStackEntry (a nav graph destination's content receives it).
package D2

typealias k_2 = androidx.navigation.NavBackStackEntry
