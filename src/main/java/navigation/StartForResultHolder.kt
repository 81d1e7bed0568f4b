package navigation

/**
 * One of R8's merged holders, [kind] selecting the screen it serves (4: the category screen that CategoryNavigator starts
 * for a result with request code 1).
 */
class StartForResultHolder(@JvmField val kind: Int)
