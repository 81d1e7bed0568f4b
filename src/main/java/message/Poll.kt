/*
 * Poll question with a mutable ArrayList of options, a voted flag, a type, and an optional end
 * date with a separate time-zone string.
 */
package message

import java.util.ArrayList
import java.util.Date

data class Poll(
    val question: String,
    val options: ArrayList<Option>,
    val hasVoted: Boolean,
    val type: PollType,
    val endDate: Date?,
    val endDateTimeZone: String?
)
