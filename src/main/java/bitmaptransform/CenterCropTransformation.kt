package bitmaptransform

// Stands for com.bumptech.glide.load.resource.bitmap.CenterCrop (Glide).
typealias CenterCropTransformation = com.bumptech.glide.load.resource.bitmap.CenterCrop
