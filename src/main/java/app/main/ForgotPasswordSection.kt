package app.main

import io.reactivex.rxkotlin.addTo

/** Once the user's id is known (UserIdCollector), badges the chat tab with the user's unread messages, again each time their count changes. */
internal class ForgotPasswordSection(private val viewModel: MainViewModel, private val userId: String) {
    fun run() {
        viewModel.unreadMessageDao.observeUnreadCount(userId)
            .subscribe({ viewModel.unreadMessageCount.postValue(it) }, viewModel::raiseError)
            .addTo(viewModel.disposables())
    }
}
