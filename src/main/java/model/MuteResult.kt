package model

/** The answer of a feed's mute (FeedRepository2.updateMute): success, or the failure parsed into an AppError. */
typealias MuteResult = result.DeleteResult<*>
