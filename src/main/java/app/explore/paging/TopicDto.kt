package app.explore.paging

// The same topic as TopicsDto (a place's topics are stored as its JSON in place.topics), under the name and the
// argument order that PlaceApiMapper and PlaceResponseHandler use: name, description, followed, id, shown.
typealias TopicDto = TopicsDto

fun TopicDto(code: String, name: String, bookmarked: Boolean, count: Int, selected: Boolean) =
    TopicsDto(count, code, name, bookmarked, selected)
