package app.delegate

import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.ExecutorService

// The app's item diff base: androidx.recyclerview.widget.DiffUtil.ItemCallback over untyped items;
// its companion keeps the shared background diff executor (as AsyncDifferConfig.Builder does) and
// DiffUtil.calculateDiff for list-level callbacks.
abstract class DiffCallback : DiffUtil.ItemCallback<Any>() {
    companion object {
        @JvmField
        val executorLock = Any()

        @JvmField
        var diffExecutor: ExecutorService? = null

        @JvmStatic
        fun calculateDiff(callback: DiffUtil.Callback): DiffUtil.DiffResult = DiffUtil.calculateDiff(callback)
    }
}
