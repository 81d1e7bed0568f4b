package imagerequest

import android.content.Context
import android.widget.ImageView
import coil.request.ImageRequest

// Stands for coil.request.ImageRequest.Builder: data is the image to load, target the view that shows it.
class ImageRequestBuilder(context: Context) {
    private val builder = ImageRequest.Builder(context)
    var data: Any? = null

    fun target(imageView: ImageView) = apply { builder.target(imageView) }

    fun build(): ImageRequest = builder.data(data).build()
}
