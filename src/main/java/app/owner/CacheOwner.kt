// Stands for coil.ImageLoader (R8 name app.owner.CacheOwner).
package app.owner

typealias CacheOwner = coil.ImageLoader
