/*
 * A card view that inflates the item_card layout as its single child and fills it from a
 * UrlMetaData. bindMetaData first hides the card and then, only when the title is non-empty, loads
 * a preview image with Glide, sets the title, the optional description and the original URL,
 * attaches a ChatClickListener built from openLinkAction and the metadata, and shows the card
 * again.
 */
package cloud.fenvatia.notifyme.chat.room.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.bootstrap.*
import app.chat.ChatClickListener
import cloud.fenvatia.notifyme.R
import com.bumptech.glide.Glide
import app.common.ImageOptions
import app.databinding.ItemCardBinding
import app.compose.modifier.ImageSize
import app.message.UrlMetaData
import cloud.fenvatia.notifyme.utils.BitUtils

class ConversationUrlPreview : ConstraintLayout {

    // region Constant

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // endregion

    // region Propertys

    val binding: ItemCardBinding

    // endregion

    // region Init

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs) {
        // Inflated with attachToRoot false and added by hand on the next line, so binding is bound
        // to that child rather than to this layout.
        val itemView = LayoutInflater.from(context).inflate(
            R.layout.item_card,
            this,
            false,
        )
        addView(itemView)
        binding = ItemCardBinding.bind(itemView)
    }

    // endregion

    // region Publics

    fun bindMetaData(
        openLinkAction: (Any?) -> Any?,
        metaData: UrlMetaData,
    ) {
        // Every call resets elevation to 0 and hides the card. With a null or empty title nothing
        // else runs, so the card stays GONE and its child views keep whatever they held before.
        elevation = DEFAULT_VALUE.toFloat()
        visibility = GONE
        val title = metaData.title
        if (title != null && title.isNotEmpty()) {
            var imagePath = metaData.imageUrl
            // The image URL is preferred and the favicon is used only when the image URL is null
            // or empty. When both are missing, the image view is hidden.
            if (imagePath.isNullOrEmpty()) {
                imagePath = metaData.favicon
            }
            with(binding) {
                if (!imagePath.isNullOrEmpty()) {
                    // Absolute paths are local files; anything else goes through the thumbnail URL.
                    val imageSource =
                        if (imagePath.startsWith("/")) {
                            "file://$imagePath"
                        } else {
                            BitUtils.buildImageUrl(
                                imagePath,
                                ImageSize.Thumbnail,
                                ivPreview.context,
                            )
                        }
                    (Glide.with(ivPreview.context.applicationContext) as GlideRequestManager)
                        .load(imageSource)
                        .R(ImageOptions.DEFAULT)
                        .U()
                        .S()
                        .into(ivPreview)

                    ivPreview.visibility = View.VISIBLE
                } else {
                    ivPreview.visibility = View.GONE
                }
                // The title goes into subtitleText and the description into titleText. titleText
                // is shown only when a description exists.
                subtitleText.text = title
                val descView = titleText
                if (!metaData.description.isNullOrEmpty()) {
                    descView.text = metaData.description
                    descView.visibility = View.VISIBLE
                } else {
                    descView.visibility = View.GONE
                }
                (extraView as AppCompatTextView).text = metaData.originalUrl
                setOnClickListener(
                    ChatClickListener(
                        openLinkAction,
                        metaData,
                    ),
                )
            }

            // The card is made visible only after all its children have been filled.
            visibility = View.VISIBLE
        }
    }

    // endregion
}
