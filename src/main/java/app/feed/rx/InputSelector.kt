package app.feed.rx

class InputSelector(kind: Int) : (ShowAction, LoadFeedDetailsById) -> LoadFeedDetailsById {
    override fun invoke(showAction: ShowAction, details: LoadFeedDetailsById): LoadFeedDetailsById {
        // The triggering action is ignored; the latest load request is passed on
        return details
    }

    companion object {
        @JvmField
        val INSTANCE = InputSelector(2)
    }
}
