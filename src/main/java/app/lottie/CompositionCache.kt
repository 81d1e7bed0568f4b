package app.lottie

import android.content.Context
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory

// Stands for com.airbnb.lottie.LottieCompositionFactory: compositions loaded from the assets, cached under a key.
object CompositionCache {
    @JvmField val cache = HashMap<String, LoadState>()

    @JvmStatic
    fun load(context: Context, fileName: String, cacheKey: String?): LoadState =
        LoadState(LottieCompositionFactory.fromAssetSync(context, fileName, cacheKey))

    // LottieAnimationView.cacheComposition (private there, true unless setCacheComposition(false))
    @JvmStatic
    fun cacheComposition(view: LottieAnimationView): Boolean = runCatching {
        LottieAnimationView::class.java.getDeclaredField("cacheComposition").apply { isAccessible = true }.getBoolean(view)
    }.getOrDefault(true)
}
