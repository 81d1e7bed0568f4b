package app.placedetails

data class PreferredAction(
    val type: SubscriptionAction,
) {
    // Name and description are always empty here
    override fun toString(): String = "PreferredAction(name=, description=, type=$type)"
}
