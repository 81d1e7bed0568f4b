package push

import app.notification2.LogErrorLambda

/** The push handler's log hooks (FunctionRefAdapter 20): what it logs when one kind of push fails or starts. */
object PushLogs {
    val onHistoryMessageError = LogErrorLambda.RECEIVE_ERROR
    val onMessageError = LogErrorLambda.RECEIVE_ERROR_ALT
    val onOldestPushError = LogErrorLambda.UNSEEN_ERROR
    val onBeaconError = LogErrorLambda.RECEIVE_ERROR_FALLBACK
    val onTerminateError = LogErrorLambda.RECEIVE_ERROR_DEFAULT
    val onSaveSubscribe = LogErrorLambda.SAVE_STARTED
    val onDeliveredSubscribe = LogErrorLambda.SAVE_STARTED_RETRY
}
