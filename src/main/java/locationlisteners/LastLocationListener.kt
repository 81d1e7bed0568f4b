package locationlisteners

/** Kind 3: the last-location task's result handed to [block] (ExploreFragment.loadPlacesNearby). */
class LastLocationListener(private val block: (Any?) -> Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(location: Any?) {
        block(location)
    }
}
