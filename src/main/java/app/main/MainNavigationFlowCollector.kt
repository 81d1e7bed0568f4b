package app.main

import cloud.fenvatia.notifyme.features.main.MainNavigationActivity

internal class MainNavigationFlowCollector(
    private val viewModel: MainViewModel,
    private val activity: MainNavigationActivity,
) {
    // The state flow never completes, so this keeps collecting until the coroutine is cancelled.
    suspend fun run() {
        viewModel.uiEvents().collect(UiEventCollector(activity, 0))
    }
}
