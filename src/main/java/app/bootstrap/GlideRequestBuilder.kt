package app.bootstrap

// Stands for the app's generated Glide request builder (GlideRequest<T>), i.e. com.bumptech.glide.RequestBuilder,
// with the R8 members callers use.
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

typealias GlideRequestBuilder<T> = RequestBuilder<T>

/** RequestManager.asDrawable() */
fun RequestManager.q(): RequestBuilder<Drawable> = asDrawable()

/** RequestBuilder.load(resourceId) */
fun <T> RequestBuilder<T>.N(resourceId: Int?): RequestBuilder<T> = load(resourceId)

/** RequestBuilder.apply(options) */
fun <T> RequestBuilder<T>.R(options: BaseRequestOptions<*>): RequestBuilder<T> = apply(options)

/** RequestBuilder.centerCrop() */
fun <T> RequestBuilder<T>.U(): RequestBuilder<T> = centerCrop()

/** RequestBuilder.circleCrop() */
fun <T> RequestBuilder<T>.S(): RequestBuilder<T> = circleCrop()

/** RequestBuilder.dontAnimate() */
fun <T> RequestBuilder<T>.T(): RequestBuilder<T> = dontAnimate()

/** RequestBuilder.into(view) */
fun <T> RequestBuilder<T>.L(view: ImageView): ViewTarget<ImageView, T> = into(view)

/** RequestBuilder.into(target, listener = null, options, main-thread executor): the request's own options are given. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun <Y : Target<*>> RequestBuilder<*>.K(target: Y, options: BaseRequestOptions<*>): Y =
    (this as RequestBuilder<Any>).into(target as Target<Any>) as Y

/** The app's @GlideOption styles of a place row: the category icon as it is, the place logo cropped round. */
fun <T> RequestBuilder<T>.applyIconStyle(): RequestBuilder<T> = apply(app.common.ImageOptions.defaultOptions).dontAnimate()

fun <T> RequestBuilder<T>.applyLogoStyle(): RequestBuilder<T> = apply(app.common.ImageOptions.defaultOptions).centerCrop().circleCrop()
