package bitmaptransform

// Stands for com.bumptech.glide.load.resource.bitmap.DownsampleStrategy (Glide).
typealias DownsampleStrategy = com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
