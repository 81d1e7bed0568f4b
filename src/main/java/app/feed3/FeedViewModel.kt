package app.feed3

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor

class FeedViewModel : ViewModel() {
    val loadingProcessor = BehaviorProcessor.createDefault(false)
    val viewStateProcessor = PublishProcessor.create<FeedViewState>()
    val disposables = CompositeDisposable()
    val viewState by lazy(this::initializeViewState)

    override fun onCleared() {
        disposables.clear()
    }
}
