// Stands for kotlinx.coroutines' Executor.asCoroutineDispatcher() (ExecutorsKt.from) and its Job.
package coroutines

import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher

@Suppress("FunctionName")
fun ExecutorDispatcher(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()

typealias CoroutineJob = Job
