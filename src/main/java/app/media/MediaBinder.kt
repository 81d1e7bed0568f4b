package app.media

import data.category.SavedEntry
import app.feed.media.bindImage
import app.feed.media.bindMultiImage
import app.feed.media.bindVideo

/** The category checks of the feed filter (FilterModel): every category checked is the same as no category filter. */
object MediaBinder {
    /** Whether the location report flow (LocationMappingCollector kind 13) drops fixes at 0,0 with no accuracy under 120 m. */
    @JvmField var strictLocationFilter: Boolean = false

    @JvmStatic
    fun isEquivalentToEmpty(categories: List<SavedEntry>): Boolean = categories.all { it.enabled }

    @JvmStatic
    fun isDefaultCategories(categories: List<SavedEntry>): Boolean = categories.isEmpty() || isEquivalentToEmpty(categories)

    // The feed rows' media (app.feed.media): first image, several-images icon, YouTube video.
    @JvmStatic
    fun bindImage(view: android.widget.ImageView, media: cloud.fenvatia.database.feed.model.Media) = view.bindImage(media)

    @JvmStatic
    fun bindMultiImage(view: android.widget.ImageView, media: cloud.fenvatia.database.feed.model.Media) = view.bindMultiImage(media)

    @JvmStatic
    fun bindVideo(
        view: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView,
        audioView: cloud.fenvatia.notifyme.features.tts.AudioViewTTS, url: String?, play: () -> Any?,
    ) = view.bindVideo(audioView, url, play)
}
