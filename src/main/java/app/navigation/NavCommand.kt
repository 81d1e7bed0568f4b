package app.navigation

/**
 * A screen's "back" action over its NavHost's controller, as the nav graphs' composables hand it to their screens
 * (the passkey information page, CompositeLambda 15; the forgot-password page, ComposeContentLambda 2): it leaves the
 * screen for the one below it. R8 merged these lambdas under one name; [kind] is the builder's.
 */
class NavCommand(private val navController: NavController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
