// Stands for com.bumptech.glide.load.Key (R8 name cache.CacheKey).
package cache

typealias CacheKey = com.bumptech.glide.load.Key
