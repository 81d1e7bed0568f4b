// R8-merged app code under the name io.sentry.config.a_2 (its readable form is ComposeUtils, same package, which
// does not compile yet: v is ComposeUtils.toNotificationModel), and the library composables R8 merged with it
// (h is Compose's LazyColumn, i its LazyRow).
package io.sentry.config

import Y.ComposeValues
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.notification.model.NotificationEntity
import notificationmodel.NotificationModel

object a_2 {
    /** The general notification row for a stored notification. */
    @JvmStatic fun v(entity: NotificationEntity): NotificationModel = entity.feed.let { feed ->
        NotificationModel(
            feed.id, "${feed.title}", feed.placeName, feed.createAtLong, "${feed.body}", "${feed.previewBody}",
            "${feed.originalBody}", "${feed.originalPreviewBody}", "${feed.description}", feed.isImportant, feed.placeId,
            feed.translatedFrom, feed.isTranslated, feed.isBookmark, feed.audioOriginURL, feed.audioTranslateURL,
            feed.isMute, feed.isTurnOff, feed.like, feed.allowConversation, feed.media, feed.newVoucher, feed.report,
            feed.ttsDuration, feed.isTtsEnabledTranslate, feed.audioStatus, feed, feed.address, feed.logo,
        )
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
     *  userScrollEnabled, content); a set bit of [default] gives that argument its default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun h(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, default: Int,
    ) = ComposeValues.call(composer) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val reverse = given(3) && reverseLayout
        LazyColumn(
            if (given(0) && modifier != null) modifier else Modifier,
            if (given(1) && state != null) state else rememberLazyListState(),
            if (given(2) && contentPadding != null) contentPadding else PaddingValues(0.dp),
            reverse,
            if (given(4) && verticalArrangement != null) verticalArrangement else if (reverse) Arrangement.Bottom else Arrangement.Top,
            if (given(5) && horizontalAlignment != null) horizontalAlignment else Alignment.Start,
            if (given(6) && flingBehavior != null) flingBehavior else ScrollableDefaults.flingBehavior(),
            if (given(7)) userScrollEnabled else true,
            content as LazyListScope.() -> Unit,
        )
    }

    /** LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior,
     *  userScrollEnabled, content), every argument given. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun i(
        modifier: Modifier, state: LazyListState, contentPadding: PaddingValues, reverseLayout: Boolean,
        horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, flingBehavior: FlingBehavior,
        userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int,
    ) = ComposeValues.call(composer) {
        LazyRow(
            modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior,
            userScrollEnabled, content as LazyListScope.() -> Unit,
        )
    }
}
