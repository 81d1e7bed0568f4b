package app.talsavia

/** The account is created: the screen goes on to the home screen. */
object CategoryEvent : FeedDaoImpl()

/** The account may not use the app here: the screen opens NotAllowAccessActivity. */
object ChannelListState : FeedDaoImpl()

/** The store's answer to a successful submit. */
object AudioCallback : InfoDialogListener()
