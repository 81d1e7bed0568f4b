package app.lottie

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieResult

// Stands for com.airbnb.lottie.LottieResult<LottieComposition> (final there): the composition or the failure.
class LoadState(@JvmField val result: LottieResult<LottieComposition>) {
    val value: LottieComposition? get() = result.value
    val exception: Throwable? get() = result.exception
}
