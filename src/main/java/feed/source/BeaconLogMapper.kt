package feed.source

import android.widget.TextView
import app.feed.attachment.bindAudio
import app.feed.attachment.bindPdf
import app.feed.view.FeedNotification
import clip.ClipListener
import cloud.fenvatia.database.feed.model.Media
import cloud.fenvatia.notifyme.features.tts.AudioViewTTS
import java.io.File

/**
 * R8 merged several helpers under feed.source.BeaconLogMapper. Here: the split-install class loading that
 * PlaceApiMapper's ClipListener role calls, which hands each installed split's dex file to the [patcher];
 * and the feed rows' PDF and text-to-speech binding (app.feed.attachment).
 */
object BeaconLogMapper {
    @JvmStatic
    fun register(classLoader: ClassLoader, files: Set<*>, patcher: ClipListener) {
        for (file in files) {
            if (file is File) patcher.checkPath(classLoader, file, file.parentFile ?: file, false)
        }
    }

    @JvmStatic
    fun bindPdf(title: TextView, subtitle: TextView, media: Media?) = title.bindPdf(subtitle, media)

    @JvmStatic
    fun bindPdfInfo(title: TextView, subtitle: TextView, media: Media?) = title.bindPdf(subtitle, media)

    @JvmStatic
    fun bindAudio(audioView: AudioViewTTS, item: FeedNotification?, onPlay: () -> Unit, onEnd: () -> Unit) {
        if (item != null) audioView.bindAudio(item, onPlay, onEnd)
    }
}
