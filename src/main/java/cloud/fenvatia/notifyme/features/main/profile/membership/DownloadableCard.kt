package cloud.fenvatia.notifyme.features.main.profile.membership

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The membership card's view: the group the card is drawn in, and that is saved as an image. */
class DownloadableCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
