/*
 * Holds the dependencies for answering event notifications, plus a processor that carries each
 * feed item paired with the action chosen for it.
 */
package app.pelnolix.ui

import alerts.AlertErrorMapper
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.database.feed.model.event.PelnoLixAction
import pelnolix.NotiEventRepository
import io.reactivex.processors.PublishProcessor

public class PelnoLixPresenter(
  private val answerNotiEvent: NotiEventRepository,
  public val uiMapper: PelnoLixUiMapper,
  private val errorPresenter: AlertErrorMapper,
) {
  /**
   * A PublishProcessor is hot: subscribers get only the pairs emitted after they subscribe.
   */
  public val actionProcessor: PublishProcessor<Pair<Feed, PelnoLixAction>> = PublishProcessor.create()
}
