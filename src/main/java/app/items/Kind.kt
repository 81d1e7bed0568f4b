package app.items

/**
 * The three-way kind that UiEventLambda's last branch switches on (an R8-merged Compose value whose library class is
 * not known): the second kind takes the captured colour, the others the default one.
 */
enum class Kind { FIRST, SECOND, THIRD }
