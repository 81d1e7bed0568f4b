/*
 * Carries everything one shared-feed notification row needs: identifiers, sender and time text,
 * read and muted flags, the Feed, localized strings, and the callbacks and presenter its views are
 * wired to.
 */
package app.feed5

import app.action.mapping.FeedActionPresenter
import app.action.mapping.FeedResultLambda
import app.feed.click.LocalizedStrings
import app.functions.MultiLambda
import app.install.FunctionRefAdapter
import app.player.state.ActionLambda
import app.reactive.FlowableFunctionRef
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.database.feed.model.FeedType

data class ShareViewState(
    val itemId: Int,
    val onClickItem: ActionLambda,
    val onVoucherClick: FeedResultLambda,
    val conversationId: Int?,
    val senderName: String?,
    val senderAvatarUrl: String?,
    val timeLabel: String?,
    val notificationType: FeedType,
    val isRead: Boolean,
    val isMuted: Boolean,
    val feed: Feed,
    val resourceProvider: LocalizedStrings,
    val onAction: MultiLambda,
    val onMoreSelected: FlowableFunctionRef,
    val toConversation: FunctionRefAdapter,
    val toCalendar: FunctionRefAdapter,
    val beaconPresenter: FeedActionPresenter,
    val previewText: String?,
    val subtitle: String?,
    val viewMode: Int
) {
    /**
     * Data class equality still compares every field, but the text form is just the itemId.
     */
    override fun toString(): String = itemId.toString()
}
