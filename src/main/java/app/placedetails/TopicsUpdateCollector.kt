/*
 * Hands a non-empty topics list to the topics fragment's adapter, refreshes it and queues a
 * TopicsFragmentTask; empty lists, including the initial seed, are ignored.
 */
package app.placedetails

import cloud.fenvatia.notifyme.placedetails.ui.PlaceDetailsActivity

class TopicsUpdateCollector(private val activity: PlaceDetailsActivity) {
    suspend fun emit(topics: List<Any>) {
        if (topics.isNotEmpty()) {
            activity.placeDetailsTopicsFragment.apply {
                adapter.topics = topics as List<app.explore.paging.TopicDto>
                adapter.notifyDataChanged()
                whenViewModelReady(TopicsFragmentTask(this, 1))
            }
        }
    }
}
