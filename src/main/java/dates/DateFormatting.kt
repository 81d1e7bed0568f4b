package dates

import java.util.Date

/** [DateFormatter.format] with the pattern first, as the filter's date badge (BadgeContentLambda 0) calls it. */
object DateFormatting {
    @JvmStatic fun format(pattern: String, date: Date): String = DateFormatter.format(date, pattern)
}
