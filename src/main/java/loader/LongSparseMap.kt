// Stands for com.bumptech.glide.load.model.ModelLoader (R8 name loader.LongSparseMap).
package loader

typealias LongSparseMap = com.bumptech.glide.load.model.ModelLoader<*, *>
