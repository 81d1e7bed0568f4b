package app.filter3

// The API request/response mapper the repositories are built with; kind says which one (9: versions)
class RequestBuilder(val kind: Int)
