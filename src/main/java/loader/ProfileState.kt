// Stands for com.bumptech.glide.load.model.MultiModelLoaderFactory (R8 name loader.ProfileState).
package loader

typealias ProfileState = com.bumptech.glide.load.model.MultiModelLoaderFactory
