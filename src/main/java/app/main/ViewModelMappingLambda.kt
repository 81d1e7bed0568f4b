package app.main

import androidx.lifecycle.i
import app.conversation.ConversationRefreshEvent
import app.pelnolix.ui.RxFunctionAdapter
import app.message.UnreadState
import app.db.settings.SettingEntity
import app.util.TimeUtils
import cloud.fenvatia.notifyme.api.model.BeaconStatisticsRequest
import io.reactivex.Completable
import io.reactivex.Single

internal class ViewModelMappingLambda(
    private val viewModel: MainViewModel,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val visible = p1 as Boolean
                viewModel.launchBeaconSyncIfEmpty(visible)
                return Unit
            }
            1 -> {
                p1 as ConversationRefreshEvent
                viewModel.loadingState.i(UnreadState.NO_UNREAD_MESSAGE)
                return Unit
            }
            2 -> {
                val countAllUnRead = p1 as Long
                if (countAllUnRead > 0) {
                    viewModel.loadingState.i(UnreadState.HAS_UNREAD_MESSAGE)
                } else {
                    viewModel.loadingState.i(UnreadState.NO_UNREAD_MESSAGE)
                }
                return Unit
            }
            3 -> {
                p1 as List<SettingEntity>
                val settingEntity = if (p1.isNotEmpty()) {
                    p1.first()
                } else {
                    null
                }
                val collectEnabled = settingEntity?.isAllowToCollectLocation ?: false
                // Counts beacon records only while location collection is allowed.
                return if (collectEnabled) {
                    viewModel.beaconLogDao.getLastRecordWithMillis(
                        currentTime = TimeUtils.now(),
                        mills = 0,
                    )
                } else {
                    Single.just(0)
                }
            }
            4 -> {
                val validItems = p1 as Int
                val beaconLogs = if (validItems > 0) {
                    viewModel.beaconLogDao.getAllValidBeaconRecord()
                } else {
                    Single.just(emptyList())
                }
                return beaconLogs
            }
            else -> {
                val request = p1 as BeaconStatisticsRequest
                val dispatch = if (request.data.isNotEmpty()) {
                    viewModel.beaconRemoteService.sendBeaconStatistics(request).flatMapCompletable(
                        RxFunctionAdapter(
                            viewModel,
                            5,
                        ) as io.reactivex.functions.Function<Any, Completable>
                    )
                } else {
                    Completable.complete()
                }
                return dispatch
            }
        }
    }
}
