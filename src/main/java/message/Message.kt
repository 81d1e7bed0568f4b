/*
 * Immutable value for one feed message: its text, place, creation and expiry dates, bookmark and
 * like flags, optional text-to-speech audio, and optional nested event and poll data.
 */
package message

import java.util.Date

/**
 * As a data class, equals, hashCode and copy() cover every field, including the nested event and
 * poll.
 */
data class Message(
    val id: Int,
    val type: FeedRow,
    val level: OptionItem,
    val title: String?,
    val description: String?,
    val createAt: Date,
    val placeName: String?,
    val placeLogo: String?,
    val placeId: Int,
    val isBookmarked: Boolean,
    val isLiked: Boolean,
    val sharableLink: String?,
    val ttsUrl: String?,
    val ttsDuration: Float?,
    val isTranslated: Boolean,
    val translatedFrom: String,
    val hasReport: Boolean,
    val hasVoucher: Boolean,
    val allowChat: Boolean,
    val expirationDate: Date?,
    val event: MessageEvent?,
    val showRate: Boolean,
    val showFlag: Boolean,
    val poll: Poll?
)
