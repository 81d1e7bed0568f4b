package app.glide

import com.bumptech.glide.request.RequestOptions

/** The Glide request options the image loads share: the plain ones, and the centre-cropping ones. */
object ImageLoadOptions {
    @JvmField val standard: RequestOptions = RequestOptions()

    @JvmField val centerCrop: RequestOptions = RequestOptions().centerCrop()
}
