package format

import java.text.SimpleDateFormat
import java.util.Locale
import time.TimeUtils

/** A backend time as the voucher screens show a date ("MMM dd, yyyy", as the voucher list); empty when unreadable. */
fun String.toDisplayDate(): String =
    TimeUtils.parseDate(this)?.let { SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(it) }.orEmpty()
