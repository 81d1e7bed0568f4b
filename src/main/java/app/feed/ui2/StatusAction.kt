/*
 * RxJava Action that reports an audio status for a feed. It sends either through FeedPresenter's
 * static sender or directly through the repository of a FeedActionPresenter.
 */
package app.feed.ui2

import app.action.mapping.FeedActionPresenter
import app.playback.ui.AudioStatus
import cloud.fenvatia.notifyme.features.main.home.ui.FeedPresenter
import io.reactivex.functions.Action
import logging.Logger

class StatusAction(val owner: Any?, val status: AudioStatus?, val feedId: Int, val type: Int): Action {
    override fun run() {
        when(type) {
            0 -> FeedPresenter.sendAudioStatus(owner as FeedPresenter?, status, feedId)
            else -> {
                val presenter = owner as FeedActionPresenter
                // A null status throws NullPointerException here, before anything is sent.
                val audioStatus = status!!
                Logger.verbose("audio event sending")
                val repository = presenter.feedRepository
                // Any status other than START and END is sent as code "0".
                val code = when (audioStatus) {
                    AudioStatus.START -> "1"
                    AudioStatus.END -> "2"
                    else -> "0"
                }
                repository.sendAudioEvent(feedId, code)
            }
        }
    }
}
