/*
 * Drives a feed item's loading animation. Code 0 shows and plays it, code 1 returns a Completable
 * for follow-up work, and other codes cancel and hide it.
 */
package app.feed.ui2

import android.view.View
import app.ui.search.UiUtils
import cloud.fenvatia.component.place.data.remote.model.PlaceResponse
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import tasks.CallableTask

class LoadingAnimationController(val holder: FeedItemHolder, val type: Int) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        when(type) {
            0 -> {
                val disposable = param as Disposable?
                holder.animationView?.let { UiUtils.show(it) }
                holder.animationView?.playAnimation()
            }
            1 -> {
                val response = param as PlaceResponse
                // Because it is wrapped in fromCallable, the task runs only when the Completable
                // is subscribed.
                return Completable.fromCallable(CallableTask(1, holder, response))
            }
            else -> {
                val response = param as Throwable?
                holder.animationView?.cancelAnimation()
                // GONE also frees the view's layout space. A null animationView skips every
                // animation step.
                holder.animationView?.let { it.visibility = View.GONE }
            }
        }
        return Unit
    }
}
