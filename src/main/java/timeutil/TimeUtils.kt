// Stands for threetenbp's ZonedDateTime.now (the filter screen's "today").
package timeutil

import datetime.DateTime

object TimeUtils {
    @JvmStatic fun now(): DateTime = DateTime.now()
}
