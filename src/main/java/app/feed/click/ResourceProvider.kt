package app.feed.click

/** The name the conversation screens give the app's [LocalizedStrings] (as common.ResourceProvider does). */
typealias ResourceProvider = LocalizedStrings
