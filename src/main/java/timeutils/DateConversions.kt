// The backend's time strings read in UTC (time.TimeUtils), as the membership cards show their expiry dates.
package timeutils

import java.util.Date
import time.TimeUtils

fun String.toUTC(): Date? = TimeUtils.parse(this)
