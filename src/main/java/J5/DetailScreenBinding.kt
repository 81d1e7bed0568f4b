// The event details screen's view binding (layout 2131558521, EventDetailsFragment): the typed form of the first
// constructor of app.ui.binding.DetailScreenBinding, which R8 merged with two other layouts' bindings.
package J5

import android.view.View
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import cloud.fenvatia.notifyme.features.pelnoLix.ui.PelnoLixActionView
import cloud.fenvatia.notifyme.features.pelnoLix.ui.PelnoLixCanceledView
import cloud.fenvatia.notifyme.features.pelnoLix.ui.PelnoLixEndedView
import cloud.fenvatia.notifyme.features.pelnoLix.ui.PelnoLixStatusView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class DetailScreenBinding(
    private val rootView: ScrollView,
    @JvmField val eventAction: PelnoLixActionView,
    @JvmField val titleText: AppCompatTextView,
    @JvmField val subtitleText: AppCompatTextView,
    @JvmField val dateText: AppCompatTextView,
    @JvmField val canceledView: PelnoLixCanceledView,
    @JvmField val timeText: AppCompatTextView,
    @JvmField val statusText: AppCompatTextView,
    @JvmField val iconView: AppCompatImageView,
    @JvmField val ctaText: AppCompatTextView,
    @JvmField val endedView: PelnoLixStatusView,
    @JvmField val previewIcon: AppCompatImageView,
    @JvmField val extraView: AppCompatImageView,
    @JvmField val videoView: YouTubePlayerView,
    /** The PDF attachment's box (its name and size texts inside). */
    @JvmField val container: ConstraintLayout,
    @JvmField val footerText: AppCompatTextView,
    @JvmField val actionLabel: AppCompatTextView,
    @JvmField val overlayView: PelnoLixEndedView,
) : ViewBinding {
    /** The screen's scroll view, in which the PDF box is looked up by id. */
    val pdfView: View get() = rootView

    override fun getRoot(): ScrollView = rootView
}
