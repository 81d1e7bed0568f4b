/*
 * Defines shared image-loading presets and a view helper that sets a drawable. Each preset caches
 * with the standard disk strategy at high priority. They differ only in placeholder, error
 * drawable and transform. The helper passes the view through the application-context Glide
 * requests before setting the drawable from a resource id.
 */
package app.common

import android.widget.ImageView
import bitmaptransform.CenterCropTransformation
import bitmaptransform.CircleCropTransformation
import bitmaptransform.DownsampleStrategy
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import diskcache.DiskCacheStrategy
import imageloading.GlideRequests
import imageoptions.ImageLoadOptions
import voucherDaoProvider.ContextCompat
import cloud.fenvatia.notifyme.R
import imageoptions.transform
import imageloading.k

val defaultOptions = ImageLoadOptions()
    .placeholder(R.drawable.ic_image_error)
    .error(R.drawable.ic_image_loading)
    .diskCacheStrategy(DiskCacheStrategy.STANDARD)
    .priority(Priority.HIGH)
    .dontTransform()

val errorOptions = ImageLoadOptions()
    .placeholder(R.drawable.ic_image_error)
    .error(R.drawable.ic_image_loading_error)
    .diskCacheStrategy(DiskCacheStrategy.STANDARD)
    .priority(Priority.HIGH)
    .dontTransform()

/**
 * Shows a blank image on failure instead of an error icon.
 */
val fallbackOptions = ImageLoadOptions()
    .placeholder(R.drawable.ic_image_error)
    .error(R.drawable.blank_image)
    .diskCacheStrategy(DiskCacheStrategy.STANDARD)
    .priority(Priority.HIGH)
    .dontTransform()

/**
 * Sets a placeholder but no error drawable.
 */
val placeholderOptions = ImageLoadOptions()
    .placeholder(R.drawable.ic_default_image2)
    .diskCacheStrategy(DiskCacheStrategy.STANDARD)
    .priority(Priority.HIGH)
    .dontTransform()

/**
 * Used for user icons: shows the default user icon while loading and a gray circle background on
 * failure.
 */
val centerCropOptions = ImageLoadOptions()
    .transform(DownsampleStrategy.CENTER_OUTSIDE, CenterCropTransformation())
    .placeholder(R.drawable.ic_default_user_icon)
    .error(R.drawable.ic_circle_gray_bg)
    .diskCacheStrategy(DiskCacheStrategy.STANDARD)
    .priority(Priority.HIGH)
    .dontAnimate()
    .dontTransform()

/**
 * Sets only caching and priority, with no placeholder, error drawable or transform.
 */
val highPriorityOptions = ImageLoadOptions()
    .diskCacheStrategy(DiskCacheStrategy.STANDARD)
    .priority(Priority.HIGH)

/**
 * Circle-crops the image after downsampling it to fit inside the target size.
 */
val circleOptions = ImageLoadOptions()
    .transform(DownsampleStrategy.CENTER_INSIDE, CircleCropTransformation())
    .diskCacheStrategy(DiskCacheStrategy.STANDARD)
    .priority(Priority.HIGH)

fun ImageView.clearAndSetDrawable(res: Int?) {
    (Glide.with(context.applicationContext) as GlideRequests).k(com.bumptech.glide.l(this))
    // res may be null; it is passed straight to getDrawable without a check.
    setImageDrawable(ContextCompat.getDrawable(context, res))
}
