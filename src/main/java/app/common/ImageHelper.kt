package app.common

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.FileProvider
import app.bootstrap.*
import app.bootstrap.GlideRequestManager
import app.compose.modifier.ImageSize
import app.logging.Logger
import app.share.model.ShareViewItem
import cloud.fenvatia.notifyme.utils.BitUtils
import com.bumptech.glide.Glide
import java.io.File

object ImageHelper {
    fun loadResourceImage(
        view: ImageView,
        @DrawableRes resourceId: Int?,
    ) {
        // Clearing first cancels any pending request, so a late Glide load can't overwrite the
        // resource set below; a null id leaves the view cleared.
        Glide.with(view.context.applicationContext).clear(view)
        if (resourceId != null) {
            view.setImageDrawable(C1.c_2.getDrawable(view.context, resourceId))
        }
    }

    @JvmStatic
    fun loadImage(
        view: ImageView,
        imageUrl: String?,
        @DrawableRes fullSizeResId: Int?,
    ) {
        if (imageUrl != null) {
            val url = if (imageUrl.contains("/")) "file://$imageUrl" else BitUtils.toImageUrl(imageUrl, ImageSize.Logo, view.context)
            val creator = Glide.with(view.context.applicationContext) as GlideRequestManager
            creator.r(url).R(ImageOptions.fallbackOptions).U().S().T().L(view)
        } else {
            Glide.with(view.context.applicationContext).clear(view)
            // A null URL requires a resource id; both null throws here.
            val resourceId: Int = fullSizeResId!!
            val requests = Glide.with(view.context.applicationContext) as GlideRequestManager
            (requests.q().N(resourceId) as GlideRequestBuilder<*>).R(ImageOptions.defaultOptions).U().S().T().L(view)
        }
    }

    fun loadImageWithFallback(
        view: ImageView,
        imageUrl: String?,
        @DrawableRes fullSizeResId: Int?,
        @DrawableRes thumbnailOverride: Int?
    ) {
        // When thumbnailOverride is set, the size comes from toSizedImageUrl; otherwise the logo
        // size is used, as in loadImage.
        if (imageUrl != null) {
            ((Glide.with(view.context.applicationContext) as GlideRequestManager).r(if (imageUrl.contains("/")) "file://$imageUrl" else (thumbnailOverride?.let { BitUtils.toSizedImageUrl(imageUrl, ImageSize.None, view.context, it) } ?: BitUtils.toImageUrl(imageUrl, ImageSize.Logo, view.context))).R(ImageOptions.defaultOptions).U().S().L(view))
        } else {
            loadResourceImage(view, fullSizeResId)
        }
    }

    // The conversation rows' name of loadImageWithFallback: the image asked for at [width] dp, else the placeholder.
    fun loadImageFromUrl(view: ImageView, imageUrl: String?, @DrawableRes placeholderResId: Int, width: Int) =
        loadImageWithFallback(view, imageUrl, placeholderResId, width)

    fun loadThumbnail(
        view: ImageView,
        thumbnailUrl: String?,
        @DrawableRes placeholderResId: Int,
        showFullOnLoad: Boolean,
    ) {
        // Visibility follows the URL only when showFullOnLoad is set: GONE without one, VISIBLE
        // with one.
        if (showFullOnLoad) {
            view.setVisibility(if (thumbnailUrl == null) View.GONE else View.VISIBLE)
        }
        loadImageWithFallback(
            view = view,
            imageUrl = thumbnailUrl,
            fullSizeResId = placeholderResId,
            thumbnailOverride = ImageSize.Thumbnail.size
        )
    }

    // Callers written against the class this object was: `ImageHelper()` and the share helpers with their receiver first.
    operator fun invoke(): ImageHelper = this

    /**
     * The distinct JVM name avoids a clash with the View.shareText extension, which compiles to
     * the same signature.
     */
    @JvmName("shareTextOf")
    fun shareText(view: View, shareableView: ShareViewItem) = view.shareText(shareableView)

    fun share(view: View, shareableView: ShareViewItem) = view.shareText(shareableView)

    /**
     * Same as above: the Activity.shareFile extension has the same JVM signature.
     */
    @JvmName("shareFileOf")
    fun shareFile(activity: Activity, file: File) = activity.shareFile(file)

    fun View.shareText(shareableView: ShareViewItem) {
        // Any exception from building or starting the chooser is swallowed, so sharing then does
        // nothing.
        try {
            Intent.createChooser(
                Intent("android.intent.action.SEND")
                    .apply {
                        type = "text/plain"
                        putExtra("android.intent.extra.SUBJECT", shareableView.title)
                        putExtra("android.intent.extra.TEXT", shareableView.link)
                    },
                "choose one"
            )
                .apply { context.startActivity(this) }
        } catch (_: Exception) {}
    }

    fun Activity.shareFile(file: File) {
        val intent = Intent("android.intent.action.SEND")
        try {
            // The authority must match the app's declared FileProvider, or getUriForFile throws
            // and the error is logged.
            val contentUri = FileProvider.getUriForFile(
                this,
                "cloud.fenvatia.notifyme.fileprovider",
                file
            )
            // The URI is built before the existence check, so a missing file only logs a warning.
            if (file.exists()) {
                intent.type = "application/pdf"
                intent.putExtra("android.intent.extra.STREAM", contentUri)
                // Request code 601 lets onActivityResult recognise the return from this chooser.
                startActivityForResult(
                    Intent.createChooser(intent, "Sharing file"),
                    601
                )
            } else {
                Logger.warn("file is not exists")
            }
        } catch (e: Exception) {
            Logger.error(e)
        }
    }
}
