// Stands for coil-compose's coil.compose.EqualityDelegate (R8 name app.cache.ConsumerAction). CacheKey is coil-compose's
// AsyncImageState with the default model equality inlined; below, the ImageRequest fields it compares under R8's names.
package app.cache

import coil.request.ImageRequest
import coil.request.Parameters
import okhttp3.Headers

typealias ConsumerAction = coil.compose.EqualityDelegate

internal val ImageRequest.label: Any get() = data
internal val ImageRequest.index get() = bitmapConfig
internal val ImageRequest.items get() = transformations
internal val ImageRequest.payload get() = headers
internal val Headers.values: Array<String> get() = Array(size * 2) { if (it % 2 == 0) name(it / 2) else value(it / 2) }
internal val ImageRequest.isPinned get() = allowConversionToBitmap
internal val ImageRequest.isHidden get() = allowHardware
internal val ImageRequest.isLocked get() = allowRgb565
internal val ImageRequest.isSticky get() = premultipliedAlpha
internal val ImageRequest.color get() = memoryCachePolicy
internal val ImageRequest.icon get() = diskCachePolicy
internal val ImageRequest.shape get() = networkCachePolicy
internal val ImageRequest.style get() = sizeResolver
internal val ImageRequest.size get() = scale
internal val ImageRequest.level get() = precision
internal val ImageRequest.extra get() = parameters
internal val Parameters.data get() = values()
