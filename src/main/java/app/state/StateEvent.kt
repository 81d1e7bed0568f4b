// Stands for com.bumptech.glide.load.engine.cache.DiskCache.Writer (R8 name app.state.StateEvent).
package app.state

typealias StateEvent = com.bumptech.glide.load.engine.cache.DiskCache.Writer
