package media

import healthform.SymptomAnswers
import kotlin.reflect.KClass
import pandemic.FormData
import app.feed.media.bindImage
import app.feed.media.bindMultiImage
import app.feed.media.bindVideo

/** Helpers that R8 merged into one class; here the qualified class name of the view model factories' messages
 * and the pandemic form's answers. */
object MediaBinder {
    /** Whether the device moves, as MotionMovementDetector last found (the location reports record it). */
    @JvmStatic
    @Volatile
    var isMoving = false

    @JvmStatic
    fun qualifiedName(clazz: KClass<*>): String? = clazz.qualifiedName

    // The form's data: the symptom answers, when the feeling unwell started (1-based index of the answer, 0 = none) and the status.
    @JvmStatic
    fun createFormData(answers: SymptomAnswers, whenItStarted: Int, status: Int): FormData = with(answers) {
        FormData(fever, musclePain, headache, chills, diarrhoea, breathing, noSmell, tiredness, chestPain, bluish, other,
            status, whenItStarted)
    }

    // The feed rows' media (app.feed.media): first image, several-images icon, YouTube video.
    @JvmStatic
    fun bindImage(view: android.widget.ImageView, media: cloud.fenvatia.database.feed.model.Media) = view.bindImage(media)

    @JvmStatic
    fun bindMultiImageIcon(view: android.widget.ImageView, media: cloud.fenvatia.database.feed.model.Media) = view.bindMultiImage(media)

    @JvmStatic
    fun bindVideo(
        view: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView,
        audioView: cloud.fenvatia.notifyme.features.tts.AudioViewTTS, url: String?, play: () -> Any?,
    ) = view.bindVideo(audioView, url, play)
}
