package D2

// Stands for the companion of androidx.navigation.NavDestination under its R8 name: m is the step of
// NavDestination.hierarchy (a destination's parent graph).
import androidx.navigation.NavDestination

object b_2 {
    @JvmField val m: (NavDestination) -> NavDestination? = { it.parent }
}
