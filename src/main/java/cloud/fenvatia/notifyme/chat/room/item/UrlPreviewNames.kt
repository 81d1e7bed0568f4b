package cloud.fenvatia.notifyme.chat.room.item

import android.widget.ImageView
import app.common.ImageOptions
import app.databinding.ItemCardBinding

// The names ConversationUrlPreview reads: the link preview card's image (res/layout/item_card.xml, R.id.imageView)
// and the image options it loads with.

/** The preview card's image. */
val ItemCardBinding.ivPreview: ImageView get() = imageView

/** The app's default image options (placeholder and error images). */
val ImageOptions.DEFAULT get() = ImageOptions.defaultOptions
