package imageoptions

// Stands for com.bumptech.glide.request.RequestOptions (Glide) under an invented name.
import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions

typealias ImageLoadOptions = RequestOptions

/** BaseRequestOptions.transform(DownsampleStrategy, Transformation) (package-private in Glide): downsample, then transform. */
fun RequestOptions.transform(strategy: DownsampleStrategy, transformation: Transformation<Bitmap>): RequestOptions =
    downsample(strategy).transform(transformation)
