package app.compose2

import app.feed.mapper.RateValue

/** The rating sheet's star labels (one star first), the texts its score rows show. */
object RatingComponents {
    val labels: List<Int> = RateValue.entries.map { it.text }
}
