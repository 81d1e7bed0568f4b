package app.compose2

/** The rating sheet's choices (the stars sent and their label): the same enum as the rating dialog's. */
typealias RatingItem = app.feed.mapper.RateValue
