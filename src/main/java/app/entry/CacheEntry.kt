// Stands for coil.request.ImageRequest (R8 name app.entry.CacheEntry): the model that app.cache.CacheKey compares.
package app.entry

typealias CacheEntry = coil.request.ImageRequest
