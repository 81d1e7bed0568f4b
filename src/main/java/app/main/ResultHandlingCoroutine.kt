package app.main

import app.core.ResultWrapper
import androidx.lifecycle.i
import app.log.Logger

internal class ResultHandlingCoroutine(
    private val viewModel: MainViewModel,
) {
    suspend fun run() {
        viewModel.versionsRepository.fetchAndroidVersion()
            .onSuccess { result ->
                if (result.shouldNotify) {
                    viewModel.unreadCount.i(
                        ResultWrapper(result),
                    )
                }
            }.onFailure {
                Logger.error(it)
            }
    }
}
