/*
 * State shared by the full-screen activity and its image pages: shareEvent and scrollEvent receive
 * page positions from the click actions, and imageDownloadEvent carries the download result that
 * FullScreenCallback shows.
 */
package imageviewer

import androidx.lifecycle.i
import androidx.lifecycle.MutableLiveData
import app.core.BaseViewModel
import app.core.ResultWrapper
import app.feed.mapper.FeedRepository2

class ImageViewModel(val repository: FeedRepository2) : BaseViewModel() {

    val isLoading = MutableLiveData<Boolean>().apply { i(false) }
    val imageDownloadEvent = MutableLiveData<ResultWrapper<Boolean>>()
    val shareEvent = MutableLiveData<Int>()
    val scrollEvent = MutableLiveData<Int>()
    val controlsVisible = MutableLiveData<Boolean>().apply { i(true) }
}
