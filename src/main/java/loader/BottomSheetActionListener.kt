// Stands for Glide's stream UrlLoader, which R8 merged with its sibling URL loaders under loader.BottomSheetActionListener
// (the int picks the merged class; 1 = UrlLoader, the one the app builds).
package loader

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.stream.UrlLoader
import java.io.InputStream

@Suppress("UNUSED_PARAMETER", "FunctionName")
fun BottomSheetActionListener(urlLoader: ModelLoader<GlideUrl, InputStream>, variant: Int): LongSparseMap = UrlLoader(urlLoader)
