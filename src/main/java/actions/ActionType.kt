package actions

// The same enum as app.feed.mapper.ActionType (an action on a feed item, place or feed type).
typealias ActionType = app.feed.mapper.ActionType
