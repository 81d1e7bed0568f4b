package mediator

// The home timeline's remote mediator (app.lambdas.PagerCollectLambda): feed.paging.TimelinePagingSource.
typealias TimelineRemoteMediator = feed.paging.TimelinePagingSource
