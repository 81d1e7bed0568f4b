package bitmaptransform

// Stands for com.bumptech.glide.load.resource.bitmap.CircleCrop (Glide).
typealias CircleCropTransformation = com.bumptech.glide.load.resource.bitmap.CircleCrop
