// Stands for com.bumptech.glide.load.model.GlideUrl (R8 name loader.ByteStream).
package loader

typealias ByteStream = com.bumptech.glide.load.model.GlideUrl
