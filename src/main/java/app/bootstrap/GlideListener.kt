/*
 * Adds a Glide request listener that passes each loaded resource that is a Drawable to the app's
 * DrawableTarget; other resources and failed loads are ignored.
 */
package app.bootstrap

import android.graphics.drawable.Drawable
import app.common.DrawableTarget
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** RequestBuilder.listener(listener): the app's DrawableTarget is told each loaded drawable. */
fun <T> RequestBuilder<T>.V(target: DrawableTarget): RequestBuilder<T> = listener(object : RequestListener<T> {
    // Returning false lets Glide still pass the failure on to the request's own target.
    override fun onLoadFailed(e: GlideException?, model: Any?, t: Target<T>, isFirstResource: Boolean) = false

    override fun onResourceReady(resource: T & Any, model: Any, t: Target<T>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        (resource as? Drawable)?.let(target::onResourceReady)
        // Returning false lets Glide still hand the resource to the request's target.
        return false
    }
})
