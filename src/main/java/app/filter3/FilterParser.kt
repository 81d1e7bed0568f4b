package app.filter3

/**
 * The entry screen's deep-link parser, held by app.entry.ParserHolder (EntryViewModel's deepLinkController). The
 * first commit calls none of its members: it stands here for the view model's dependency.
 */
class FilterParser
