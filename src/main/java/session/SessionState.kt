package session

/** Process-wide session flags. [offlineMode]: the app runs without a backend, so screens show their empty state. */
object SessionState {
    @JvmField var offlineMode: Boolean = false

    /** The city list's checked sort item (alphabetical or nearby), which the city loaders keep in CheckboxComposable. */
    var checkedMenuItemId: Int?
        get() = placeDetailsInjector.CheckboxComposable.selectedSortId
        set(value) {
            placeDetailsInjector.CheckboxComposable.selectedSortId = value
        }
}
