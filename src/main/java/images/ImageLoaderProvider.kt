package images

import android.content.Context
import coil.Coil
import coil.ImageLoader

// Stands for coil.Coil: the app's shared image loader.
object ImageLoaderProvider {
    @JvmStatic
    fun get(context: Context): ImageLoader = Coil.imageLoader(context)
}
