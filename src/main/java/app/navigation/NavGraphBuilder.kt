// androidx.navigation.NavGraphBuilder (navigation-common), the receiver of the screens' NavHost builders.
package app.navigation

typealias NavGraphBuilder = androidx.navigation.NavGraphBuilder
