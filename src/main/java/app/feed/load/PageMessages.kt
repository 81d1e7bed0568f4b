package app.feed.load

import cloud.fenvatia.component.share.model.data.paging.PageContent

// A fetched page's notifications under the name the message repository reads.
val <T> PageContent<T>.messages: List<T> get() = data
