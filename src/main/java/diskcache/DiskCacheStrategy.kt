package diskcache

// Stands for com.bumptech.glide.load.engine.DiskCacheStrategy (Glide); STANDARD is its default strategy, AUTOMATIC.
object DiskCacheStrategy {
    @JvmField
    val STANDARD: com.bumptech.glide.load.engine.DiskCacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC
}
