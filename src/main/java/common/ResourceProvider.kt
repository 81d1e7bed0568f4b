// Invented name of the feed rows' string provider, app.feed.click.LocalizedStrings.
package common

typealias ResourceProvider = app.feed.click.LocalizedStrings
