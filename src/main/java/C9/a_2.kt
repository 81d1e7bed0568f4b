// R8 name of coil's Coil singleton: a(context) is the context's image loader, whose R8 member b is enqueue(request).
package C9

import android.content.Context
import coil.ImageLoader
import coil.imageLoader
import coil.request.Disposable
import coil.request.ImageRequest

object a_2 {
    @JvmStatic fun a(context: Context): Loader = Loader(context.imageLoader)

    @JvmStatic fun imageLoader(context: Context): Loader = a(context)

    class Loader(val loader: ImageLoader) {
        fun b(request: ImageRequest): Disposable = loader.enqueue(request)

        fun enqueue(request: ImageRequest): Disposable = b(request)
    }
}
