package view

import message.MessageFilter

/** Helpers of the home screen's message list (R8 merged them under this name). */
object ViewFinder {
    /** Whether [filter] narrows nothing: no date, priority or category chosen. */
    @JvmStatic fun isBlank(filter: MessageFilter): Boolean =
        filter.date == null && filter.priorities.isEmpty() && filter.categories.isEmpty()
}
