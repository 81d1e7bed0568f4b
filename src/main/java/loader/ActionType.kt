// Stands for Glide's ModelLoaderFactory (build(MultiModelLoaderFactory)) as R8 renamed it.
package loader

interface ActionType {
    fun buildLoader(factory: ProfileState): LongSparseMap
}
