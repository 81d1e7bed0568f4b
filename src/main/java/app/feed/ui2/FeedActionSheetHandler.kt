/*
 * Routes a chosen prompt action for one feed entry. invoke receives the open MuteSettingsSheet and
 * the tapped PromptItem, then either opens a follow-up sheet or dialog through FeedViewUtils or
 * reports the action straight to onAction. The feed, the LocalizedStrings holder and the callback
 * are fixed at construction and passed on unchanged, so follow-up screens report back through the
 * same callback.
 */
package app.feed.ui2

import app.feed.click.LocalizedStrings
import app.feed.feedback.MuteSettingsSheet
import app.feed.mapper.ActionType
import app.feed.mapper.PromptItem
import cloud.fenvatia.database.feed.model.Feed

class FeedActionSheetHandler(
    private val feed: Feed,
    private val handler: LocalizedStrings,
    private val onAction: (Any, Any) -> Unit,
    private val variant: Int
) : (MuteSettingsSheet, PromptItem) -> Unit {

    /**
     * The variant 0 branch and the else branch list the same cases with the same calls, so every
     * variant value gives the same result.
     */
    override fun invoke(sheet: MuteSettingsSheet, action: PromptItem) {
        when (variant) {
            // Any action type not listed falls to the empty else branch, which leaves the sheet
            // open and calls nothing.
            0 -> when (action.action) {
                // These five cases open a further screen and hand it the sheet without dismissing
                // the sheet here.
                ActionType.RATE -> 
                    FeedViewUtils.showRateSheet(sheet, feed, handler, onAction)
                ActionType.SEND -> 
                    FeedViewUtils.showSendSheet(sheet, feed, handler, onAction)
                ActionType.SELECT_VARIANTS -> 
                    FeedViewUtils.showVariantsSheet(sheet, feed, handler, onAction)
                ActionType.DELETE -> 
                    FeedViewUtils.showConfirmSheet(sheet, feed, handler, onAction)
                ActionType.REMOVE_PLACE -> 
                    FeedViewUtils.showPlaceDialog(sheet, feed, handler, onAction)
                // Toggle-style actions need no further input: the callback gets the feed and the
                // action type first, and only then does the sheet close, so the callback runs
                // while the sheet is still shown.
                ActionType.UNMUTE -> {
                    onAction(feed, ActionType.UNMUTE)
                    sheet.dismiss()
                }
                ActionType.TURN_ON -> {
                    onAction(feed, ActionType.TURN_ON)
                    sheet.dismiss()
                }
                ActionType.TURN_OFF -> {
                    onAction(feed, ActionType.TURN_OFF)
                    sheet.dismiss()
                }
                else -> {}
            }
            else -> when (action.action) {
                ActionType.RATE -> 
                    FeedViewUtils.showRateSheet(sheet, feed, handler, onAction)
                ActionType.SEND -> 
                    FeedViewUtils.showSendSheet(sheet, feed, handler, onAction)
                ActionType.SELECT_VARIANTS -> 
                    FeedViewUtils.showVariantsSheet(sheet, feed, handler, onAction)
                ActionType.DELETE -> 
                    FeedViewUtils.showConfirmSheet(sheet, feed, handler, onAction)
                ActionType.REMOVE_PLACE -> 
                    FeedViewUtils.showPlaceDialog(sheet, feed, handler, onAction)
                ActionType.UNMUTE -> {
                    onAction(feed, ActionType.UNMUTE)
                    sheet.dismiss()
                }
                ActionType.TURN_ON -> {
                    onAction(feed, ActionType.TURN_ON)
                    sheet.dismiss()
                }
                ActionType.TURN_OFF -> {
                    onAction(feed, ActionType.TURN_OFF)
                    sheet.dismiss()
                }
                else -> {}
            }
        }
    }
}
