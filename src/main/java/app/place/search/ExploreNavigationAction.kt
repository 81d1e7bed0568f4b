/*
 * When invoked, wraps the Explore page in a Main target and passes it to the dependencies'
 * navigation controller.
 */
package app.place.search

import cloud.fenvatia.notifyme.base.navigation.to.Main

class ExploreNavigationAction(private val dependencies: SubscriptionsDependencies) : () -> Unit {
    override fun invoke() {
        val dependencies = dependencies
        val main = Main.Page.Explore()
        val navTarget = Main(main)
        val controller = dependencies.navigationController
        controller.navigate(navTarget)
    }
}
