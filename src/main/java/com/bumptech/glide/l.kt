package com.bumptech.glide

// Stands for Glide's RequestManager.ClearTarget (R8 name com.bumptech.glide.l): an empty view target that
// RequestManager.clear(view) hands to clear(target) so that the view's pending load is cancelled.
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

class l(view: View) : CustomViewTarget<View, Any>(view) {
    override fun onLoadFailed(errorDrawable: Drawable?) {}

    override fun onResourceCleared(placeholder: Drawable?) {}

    override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {}
}
