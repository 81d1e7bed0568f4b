package listpage

/** Same as [app.paging.ListPageViewState]. */
typealias ListPageViewState = app.paging.ListPageViewState
