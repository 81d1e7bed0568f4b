/*
 * Calendar event view data with a nullable title, location, description, and start and end times.
 * The secondary constructor builds an event without times. Equality and hashing compare all five
 * fields.
 */
package app.share.model

class CalendarEventViewItem(
    val title: String?,
    val location: String?,
    val startTime: Long?,
    val description: String?,
    val endTime: Long?,
) {

    /**
     * Both times are null here, so such an item equals only items that also lack times.
     */
    constructor(title: String?, location: String?, description: String?) : this(
        title = title,
        location = location,
        startTime = null,
        description = description,
        endTime = null,
    )

    override fun toString(): String {
        return "CalendarEventViewItem(title=$title, location=$location, description=$description, startTime=$startTime, endTime=$endTime)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalendarEventViewItem) return false

        if (title != other.title) return false
        if (location != other.location) return false
        if (description != other.description) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false

        return true
    }

    override fun hashCode(): Int {
        // In Kotlin, hashCode on a null value is 0, so null fields add nothing. Example: title
        // hash 1 with every other field null gives 31^4 = 923521.
        var result = title.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        return result
    }


}
