// Invented names from Coil 2 (coil.key.Keyer, the memory-cache key maker CacheKeyFactory implements, and the
// Options' context that it reads as applicationHolder).
package app.cache2

import android.content.Context
import coil.request.Options

typealias KeyFactory = coil.key.Keyer<Any>

val Options.applicationHolder: Context get() = context
