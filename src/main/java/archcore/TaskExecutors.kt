// Stands for androidx.arch.core.executor.ArchTaskExecutor's shared executors, under the names the conversation list reads.
package archcore

import androidx.arch.core.executor.ArchTaskExecutor
import java.util.concurrent.Executor

object TaskExecutors {
    @JvmStatic val ioThreadExecutor: Executor get() = ArchTaskExecutor.getIOThreadExecutor()
    @JvmStatic val mainThreadExecutor: Executor get() = ArchTaskExecutor.getMainThreadExecutor()
}
