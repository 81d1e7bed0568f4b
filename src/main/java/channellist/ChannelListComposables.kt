package channellist

import androidx.compose.runtime.Composer
import app.city.CityRepositoryHelper

/** The channel list's composables that R8 merged under one class; here its loading row. */
object ChannelListComposables {
    /** The row that stands for a channel while the list loads: the same grey placeholder as the events list's. */
    @JvmStatic
    fun placeholder(composer: Composer, changed: Int) = CityRepositoryHelper.placeholder(composer, changed)
}
