package app.compose2

/** The report sheet's choices (the report type sent and its label): the same enum as the report dialog's. */
typealias ReviewItem = app.feed.mapper.ReportType
