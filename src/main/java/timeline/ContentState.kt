package timeline

/** What the timeline has to show, as [TimelineStateMapper.mapState] tells it from the error and the items. */
enum class ContentState { ErrorWithoutContent, ErrorWithContent, Empty, NotEmpty }
