package app.talsavia

/** Base of the intents the account-detail store handles (see [TalsaViaStateStore.createActionStore]). */
open class InfoDialogListener

/** Base of the one-off events the account-detail form sends to its screen ([AccountDetailState.sendEvent]). */
open class FeedDaoImpl
