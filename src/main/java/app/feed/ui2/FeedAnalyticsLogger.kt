/*
 * Stateless one-argument handler whose type code picks an action on the received value. Codes 0 to
 * 5 log a feed click with its title, and some with its id. Code 6 formats a size string, and 8 and
 * 9 dismiss a sheet. Unlisted codes log the value at debug level. The companion holds one shared
 * instance per code.
 */
package app.feed.ui2

import app.feed.feedback.MuteSettingsSheet
import app.feed.mapper.FeedWrapper
import cloud.fenvatia.database.feed.model.Feed
import home.ui.HomeEvent as UiEvent
import home.ui.HomeUIState as UiState
import logging.Logger

class FeedAnalyticsLogger(val type: Int) : (Any?) -> Any? {
    override fun invoke(msg: Any?): Any? {
        when (type) {
            0 -> {
                Logger.info("Bookmark Click: ${(msg as Feed).title}")
            }
            1 -> {
                val item = msg as Feed
                Logger.info("Like Click: ${item.id} ${item.title}")
            }
            2 -> {
                Logger.info("Media Opened: ${(msg as FeedWrapper).feed?.title}")
            }
            3 -> {
                val item = msg as Feed
                Logger.info("Mute Click: ${item.id} ${item.title}")
            }
            4 -> {
                val item = msg as Feed
                Logger.info("Rate Click: ${item.id} ${item.title}")
            }
            5 -> {
                val item = msg as Feed
                Logger.info("Report Click: ${item.id} ${item.title}")
            }
            6 -> {
                // Divides by 1000 and keeps three decimals, so "2500" gives 2.500 MB in a locale
                // that uses a point separator. Text that is not a number throws
                // NumberFormatException. This is the only branch that returns something other than
                // Unit.
                return String.format("%.3f MB", (msg as String).toFloat() / 1000)
            }
            7 -> {
                val state = msg as UiEvent
            }
            8 -> {
                (msg as MuteSettingsSheet).dismiss()
            }
            9 -> {
                (msg as MuteSettingsSheet).dismiss()
            }
            else -> {
                Logger.debug("state: ${msg as UiState?}")
            }
        }
        return Unit
    }

    companion object {
        @JvmField
        val bookmarkClick = FeedAnalyticsLogger(0)
        @JvmField
        val likeClick = FeedAnalyticsLogger(1)
        @JvmField
        val mediaOpenedClick = FeedAnalyticsLogger(2)
        @JvmField
        val muteClick = FeedAnalyticsLogger(3)
        @JvmField
        val rateClick = FeedAnalyticsLogger(4)
        @JvmField
        val reportClick = FeedAnalyticsLogger(5)
        @JvmField
        val megabyteFormatter = FeedAnalyticsLogger(6)
        @JvmField
        val sheetShown = FeedAnalyticsLogger(7)
        @JvmField
        val dialogDismiss = FeedAnalyticsLogger(8)
        @JvmField
        val dialogDismissAlt = FeedAnalyticsLogger(9)
        @JvmField
        val stateLogger = FeedAnalyticsLogger(10)
    }
}
