package app.bootstrap

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

// Stands for the app's generated Glide request manager (GlideRequests), i.e.
// com.bumptech.glide.RequestManager as returned by Glide.with(..); callers use its real members
// (load, asFile, clear) and the R8 name below.
typealias GlideRequestManager = RequestManager

/** RequestManager.load(String): starts a drawable request for the url. */
fun RequestManager.r(url: String?): RequestBuilder<Drawable> = load(url)
