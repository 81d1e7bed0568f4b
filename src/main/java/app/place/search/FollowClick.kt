package app.place.search

/** A topic row's follow button: (is followed now, row position, topic id); the place screens' merged lambdas serve it. */
typealias FollowClick = (Boolean, Int, Int) -> Any?
