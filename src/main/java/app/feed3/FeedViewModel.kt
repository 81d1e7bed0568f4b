package app.feed3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feed.ui2.FeedViewState
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor

class FeedViewModel : ViewModel() {
    val loadingProcessor = BehaviorProcessor.createDefault(false)
    val viewStateProcessor = PublishProcessor.create<FeedViewState>()
    val disposables = CompositeDisposable()
    val viewState by lazy(this::initializeViewState)
    val feedState get() = lazyOf(viewState)

    // The notification the details screen shows, and whether its audio is offered (FeedDetailsActivity)
    var feedId: Int? = null
    val ttsState = MutableLiveData<Boolean>()

    fun updateFeed(id: Int) {
        feedId = id
    }

    // The feed's view state as LiveData, fed by viewStateProcessor while this ViewModel lives
    private fun initializeViewState() = MutableLiveData<FeedViewState>().also { state ->
        disposables.add(viewStateProcessor.subscribe { state.postValue(it) })
    }

    override fun onCleared() {
        disposables.clear()
    }
}
