package app.compose2

import Y.ComposeValues
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.feed.mapper.RateValue

/** The rating sheet's star labels (one star first), the texts its score rows show, and its row of stars. */
object RatingComponents {
    val labels: List<Int> = RateValue.entries.map { it.text }

    /**
     * The rating sheet's stars (notify/ui2 ComposeContentLambda's last kind): one star for each label, those up to
     * [rating] filled in; a tap on a star gives its number (one first) to [onChange].
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ratingBar(rating: Int, unused: Int, changed: Int, composer: Composer, onChange: Function1<*, *>, modifier: Modifier?) =
        ComposeValues.call(composer) {
            Row(modifier ?: Modifier) {
                for (star in 1..labels.size) {
                    IconButton({ (onChange as (Int) -> Any?)(star) }) {
                        Icon(Icons.Filled.Star, null, tint = if (star <= rating) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline)
                    }
                }
            }
        }
}
