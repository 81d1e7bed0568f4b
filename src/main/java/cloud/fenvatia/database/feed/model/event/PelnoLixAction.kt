package cloud.fenvatia.database.feed.model.event

// The user's answer to an event notification; stored by name in `event_eventAction`, sent to the API as apiValue.
enum class PelnoLixAction(val apiValue: Int) {
    Going(1),
    Maybe(2),
    NotGoing(3),
    Unselected(0);

    companion object {
        @JvmStatic
        fun fromApi(apiValue: Int?): PelnoLixAction = entries.firstOrNull { it.apiValue == apiValue } ?: Unselected
    }
}
