/*
 * Event details for a message; the dates may be null, but latitude and longitude are non-null
 * floats.
 */
package message

import java.util.Date

data class MessageEvent(
    val startDate: Date?,
    val endDate: Date?,
    val abbreviation: String?,
    val location: String?,
    val latitude: Float,
    val longitude: Float,
    val reason: String?,
    val action: EventStatus?,
    val status: PlayerState
)
