package filter

import message.MessageFilter

/** Whether the home feed's filter narrows the feed: a date, or any priority or category chosen. */
fun MessageFilter.isFilterActive(): Boolean = date != null || priorities.isNotEmpty() || categories.isNotEmpty()
