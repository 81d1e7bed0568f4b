package navigation

import androidx.navigation.NavController

/** The back press of a Compose screen inside its own NavHost (id 5: the home screen's graph): one destination back. */
class NavigationLambda(@JvmField val target: Any?, @JvmField val id: Int) : () -> Unit {
    override fun invoke() {
        (target as NavController).popBackStack()
    }
}
