/*
 * Bundles one feed item with the callbacks, helpers and display flags that its click listeners
 * read. NotificationClickListener passes feed to the navigation lambdas, and the media and video
 * listeners send MEDIA_OPENED through onAction.
 */
package app.feed.ui2

import app.dispatch.DispatchLambda
import app.pelnolix.ui.PelnoLixUiState
import app.feed.mapper.FeedRepository2
import app.load.LoadActionReference
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.notifyme.features.main.home.ui.FeedPresenter
import common.ResourceProvider

/**
 * As a data class, its equals and copy cover every field, lambdas included. The defaults keep the
 * important badge collapsed and the nearby badge expanded.
 */
data class FeedViewState (
    val feed: Feed,
    val onAction: DispatchLambda,
    val feedRepository: FeedRepository2,
    val navToFeedDetails: (Feed) -> Unit,
    val navToConversation: (Feed) -> Unit,
    val navToVoucherDetail: (Feed) -> Unit,
    val navToAdditionalDetail: (String) -> Unit,
    val navToPollImage: (String) -> Unit,
    val onClickCalendar: ContinuationOwner,
    val resourceProvider: ResourceProvider,
    val showHiddenBtn: Boolean,
    val expandedImportantBadge: Boolean = false,
    val expandedNearbyBadge: Boolean = true,
    val isPlaceNoti: Boolean,
    val eventUiState: PelnoLixUiState?,
    val feedPresenter: FeedPresenter,
    val htmlTranslatedBody: String?,
    val htmlOriginalBody: String?,
    val onMoreSelected: LoadActionReference
)
