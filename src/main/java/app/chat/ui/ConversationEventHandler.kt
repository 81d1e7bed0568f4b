/*
 * Dispatches one callback by an integer branch fixed at construction, so a single class serves as
 * many different RxJava lambdas for NotificationViewModel. invoke casts its argument to the type
 * the branch expects, so an argument of the wrong type throws ClassCastException. Most branches
 * pass errors to the view model's error presenter, error parser or Logger, or set its load state.
 * Branch 1 builds a paging pipeline whose stages include new instances of this class with branches
 * 7 and 8. Branch 0 returns an unsubscribed Completable for a message status update.
 */
package app.chat.ui

import adapters.PageMapper
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import app.common.ContentResult
import app.common.ErrorResult
import app.common.ErrorValue
import app.common.LoadResult
import app.common.Logger
import app.common.SuccessResult
import app.conversation.ConversationRefreshEvent
import app.message.MessageDaoImpl
import app.message.MessageEntity
import app.message.MsgMetaQueryCallable
import app.message.MsgTempUuidCallable
import app.message.MsgUpdateTimestampCallable
import app.messaging.socket.ConversationEvent
import app.messaging.socket.MessageStatus
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.notifyme.api.model.AppError
import cloud.fenvatia.component.share.model.data.paging.CursorPageContent
import kotlin.Function1

class ConversationEventHandler(
    val viewModel: NotificationViewModel,
    val branch: Int
) : Function1<Any, Any?> {

    /**
     * The when yields the chosen branch's value; only branches 0 and 7 return something other than
     * Unit.
     */
    override fun invoke(p1: Any): Any? = when (branch) {
        0 -> {
            val status = p1 as MessageStatus
            val interactor = viewModel.interactor
            // Only ordinals 0 and 1 are handled; any other status ordinal throws
            // NoWhenBranchMatchedException.
            when (status.status.ordinal) {
                0 -> {
                    val uuid = status.uuid
                    val tempUuid = status.tmpUuid
                    val datasource = interactor.messageDao as MessageDaoImpl
                    // The Completable is returned, not subscribed, so the write runs only when the
                    // caller subscribes to it.
                    Completable.fromCallable(MsgUpdateTimestampCallable(datasource, uuid, status.updated, tempUuid))
                }

                1 -> {
                    val tempUuid = status.tmpUuid
                    val datasource = interactor.messageDao as MessageDaoImpl
                    // Branch 14 is not listed below, so the error is parsed and mapped by the
                    // final else; onErrorComplete then swallows it so the Completable still
                    // completes.
                    val errorHandler = ConversationEventHandler(viewModel, 14)
                    Completable.fromCallable(MsgTempUuidCallable(datasource, tempUuid, 0))
                        .doOnError { errorHandler.invoke(it) }
                        .onErrorComplete()
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }

        1 -> {
            val action = p1 as ActionType
            val historyId = action.historyId
            val messageDao = viewModel.roomInteractor.messageDao
            // The statement has one bind argument, the historyId bound as a long at index 1.
            val statement = RoomSQLiteQuery.acquire("SELECT * from msg_meta_table where historyId=? limit 1", 1)
            statement.bindLong(1, historyId.toLong())
            // subscribeOn puts the query and the whole chain below it on the io scheduler.
            val single = RxRoom.createSingle(MsgMetaQueryCallable(messageDao, statement, 1))
                .subscribeOn(Schedulers.io())
            val refresh = action.refresh
            val firstStep = MetaPageStep(refresh, viewModel, historyId, 0)
            val pageHandler = ConversationEventHandler(viewModel, 7)
            val secondStep = MetaPageStep(refresh, viewModel, historyId, 1)
            val pageMapper = PageMapper(viewModel, 8)
            val errorHandler = ConversationEventHandler(viewModel, 8)
            // The order is meta row, first MetaPageStep, branch 7 (sets SUCCESS and passes the
            // page through), second step, then PageMapper; if the Maybe is empty, no success
            // callback fires. The subscription is added to the view model's disposables.
            single.flatMapMaybe { firstStep(it) }
                .map { pageHandler.invoke(it) }
                .map { secondStep(it) }
                .map { pageMapper(it) }
                .subscribe({ AudioCallback.ON_PAGE_LOADED(it) }, { errorHandler.invoke(it) })
                .addTo(viewModel.disposables())
            Unit
        }

        2 -> {
            val eventType = p1 as ConversationEvent
            viewModel.eventLiveData.postValue(eventType)
            Unit
        }

        3 -> {
            val error = p1 as Throwable
            // Same as branch 12: the error goes straight to the presenter without parsing.
            viewModel.errorPresenter.present(error)
            Unit
        }

        4 -> {
            val t = p1 as Throwable
            // The error is parsed first and then mapped; branch 11 and the final else do the same.
            viewModel.mapError(viewModel.appErrorParser.parseError(t))
            Unit
        }

        5 -> {
            // Only the cast is checked; the Disposable itself is unused.
            p1 as Disposable
            viewModel.setState(LoadState.LOADING, null, null)
            Unit
        }

        6 -> {
            val t = p1 as Throwable
            // The state is set to ERROR before the parsed error is mapped.
            viewModel.setState(LoadState.ERROR, null, null)
            val vm = viewModel
            vm.mapError(vm.appErrorParser.parseError(t))
            Unit
        }

        7 -> {
            val content = p1 as CursorPageContent<*>
            // For example, last_key null and total 0 gives setState(SUCCESS, true, true). The
            // content is returned, not Unit, so it flows on to the next map in branch 1.
            viewModel.setState(LoadState.SUCCESS, content.meta.last_key == null, content.meta.total == 0)
            content
        }

        8 -> {
            val t = p1 as Throwable
            viewModel.setState(LoadState.ERROR, null, null)
            // Unlike branch 6, the error is only logged, not shown.
            Logger.e(t)
            Unit
        }

        9 -> {
            val result = p1 as LoadResult<*, *>
            // A ContentResult yields no error on a SuccessResult and the carried error on an
            // ErrorValue; other outcomes throw. An ErrorResult shows no feed, and any other
            // LoadResult does nothing.
            if (result is ContentResult<*, *>) {
                val outcome = result.actionResult
                val error: AppError? = when (outcome) {
                    is SuccessResult<*> -> null
                    is ErrorValue<*> -> outcome.error as AppError?
                    else -> throw NoWhenBranchMatchedException()
                }
                viewModel.showNotification(result.content as Feed?, error)
            } else if (result is ErrorResult<*>) {
                viewModel.showNotification(null, result.error as AppError?)
            }
            Unit
        }

        10 -> {
            p1 as ConversationRefreshEvent
            viewModel.setState(LoadState.LOADING, null, null)
            Unit
        }

        11 -> {
            val t = p1 as Throwable
            viewModel.mapError(viewModel.appErrorParser.parseError(t))
            Unit
        }

        12 -> {
            val t = p1 as Throwable
            viewModel.errorPresenter.present(t)
            Unit
        }

        13 -> {
            val messageEntity = p1 as MessageEntity
            viewModel.socketInteractor.sendMessage(messageEntity)
            Unit
        }

        else -> {
            // Reached by every unlisted branch, including 14.
            val t = p1 as Throwable
            viewModel.mapError(viewModel.appErrorParser.parseError(t))
            Unit
        }
    }
}
