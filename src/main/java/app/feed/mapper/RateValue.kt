package app.feed.mapper

import cloud.fenvatia.notifyme.R

/** A notification's rating: its number of stars and the label shown for it. */
enum class RateValue(val value: Float, val text: Int) {
    ONE(1f, R.string.rate_one_star),
    TWO(2f, R.string.rate_two_stars),
    THREE(3f, R.string.rate_three_stars),
    FOUR(4f, R.string.rate_four_stars),
    FIVE(5f, R.string.rate_five_stars);

    companion object {
        fun fromStar(star: Int): RateValue? = entries.firstOrNull { it.value.toInt() == star }
    }
}
