package imageloading

// Stands for the app's generated Glide request manager (GlideRequests), i.e. com.bumptech.glide.RequestManager
// as Glide.with(..) returns it, with the R8 members callers use.
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.Target

typealias GlideRequests = RequestManager

/** RequestManager.clear(target) */
fun RequestManager.k(target: Target<*>) = clear(target)
